/*
 * Describes one type-list entry: six private String fields behind getters and setters, plus three
 * public fields with no accessors that callers read and write directly.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

import java.io.Serializable;

public class GetspetypelistItemBean implements Serializable {


    /**
     * serialVersionUID is fixed at 1L, so adding a field still lets older serialized instances
     * load, with the new field left null.
     */
    private static final long serialVersionUID = 1L;
    private String codename;
    private String codevalue;
    private String columnname;
    private String tablename;
    private String codepic;
    private String hotspot;

    /**
     * specolid, velrinexName and istrial sit outside the accessor pattern, so code that copies
     * this object through getters and setters alone skips them. The same three names appear as
     * public fields in VelrinexTabClassBean.
     */
    public String specolid;//专题id
    public String velrinexName;//专题名称
    public String istrial;//试用标识

    public String getCodename() {
        return codename;
    }

    public String getCodevalue() {
        return codevalue;
    }

    public String getColumnname() {
        return columnname;
    }

    public String getTablename() {
        return tablename;
    }

    public String getCodepic() {
        return codepic;
    }

    public String getHotspot() {
        return hotspot;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public void setCodevalue(String codevalue) {
        this.codevalue = codevalue;
    }

    public void setColumnname(String columnname) {
        this.columnname = columnname;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public void setCodepic(String codepic) {
        this.codepic = codepic;
    }

    public void setHotspot(String hotspot) {
        this.hotspot = hotspot;
    }
}
