/*
 * Serializable holder for one classification entry, with code name, picture, value, column,
 * hotspot and table strings behind getters and setters, plus a public selection flag.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

public class CourseClassBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after edits that leave
     * the fields compatible, instead of failing on a recomputed id.
     */
    private static final long serialVersionUID = 1L;

    private String codename;
    private String codepic;
    private String codevalue;
    private String columnname;
    private String hotspot;
    private String tablename;
    /**
     * Public and non-transient, so the selection state is read and written directly and is
     * serialized with the rest; it starts false.
     */
    public boolean isSelected;

    public String getCodename() {
        return codename;
    }

    public String getCodepic() {
        return codepic;
    }

    public String getCodevalue() {
        return codevalue;
    }

    public String getColumnname() {
        return columnname;
    }

    public String getHotspot() {
        return hotspot;
    }

    public String getTablename() {
        return tablename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public void setCodepic(String codepic) {
        this.codepic = codepic;
    }

    public void setCodevalue(String codevalue) {
        this.codevalue = codevalue;
    }

    public void setColumnname(String columnname) {
        this.columnname = columnname;
    }

    public void setHotspot(String hotspot) {
        this.hotspot = hotspot;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

}
