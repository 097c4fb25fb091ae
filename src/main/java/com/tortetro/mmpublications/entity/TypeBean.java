/*
 * Serializable bean for one book type, holding its code, name, description and picture as Strings
 * that plain getters and setters read and write without checks.
 */
package com.tortetro.mmpublications.entity;

import java.io.Serializable;

public class TypeBean  implements Serializable  {
    /**
     * A fixed serialVersionUID keeps Java deserialization from rejecting stored instances after
     * class changes that would otherwise alter the computed id.
     */
    private static final long serialVersionUID =-4976121355929209096L;
    private String book_type ;
    private String type_desc;
    private String type_name;
    private String type_pic;

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_pic() {
        return type_pic;
    }

    public void setType_pic(String type_pic) {
        this.type_pic = type_pic;
    }
}
