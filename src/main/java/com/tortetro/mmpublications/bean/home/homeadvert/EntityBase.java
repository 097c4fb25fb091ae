/*
 * Base class giving subclasses a public int id that is 0 until set.
 */
package com.tortetro.mmpublications.bean.home.homeadvert;

/**
 * 数据库实体的基类：提供自增主键 id
 */
public class EntityBase {

    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
