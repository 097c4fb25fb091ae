/*
 * Serializable named cache that holds a list of item strings and a statistics object; both are
 * created along with the object, so neither starts out null.
 */
package com.tortetro.mmpublications.controller.genericache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeneriCache implements Serializable {
    private static final long serialVersionUID = 1L;
    // 模块cache的名字，便于识别、管理
    public String name;
    // 缓存项列表
    public List<String> items = new ArrayList<String>(5);
    // 统计项
    public GeneriCacheStatis statis=new GeneriCacheStatis();


}
