/*
 * Holds one page of a catalog listing: paging and course identifiers, two flip counts, a lock
 * status and a list of nested catalog entries, each with an id, name, status, position and
 * picture. Every value is a String stored with no parsing or validation, so numeric fields such as
 * total or the counts must be converted by the caller, and any field never set stays null.
 * DictionaryHomeResultBean carries one instance of this class as its rlt_data.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import java.util.List;

public class DictionaryHomeInfo {

    private String total;
    private String page_id;
    private String course_id;
    private String totalflipcount;
    private String myflipcount;
    private String lock_status;
    /**
     * The setter stores the given list reference itself and the getter returns that same
     * reference, so changes made through either are shared; the field is null, not empty, until
     * set.
     */
    private List<FlipCataloglistBean> flipCataloglist;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTotalflipcount() {
        return totalflipcount;
    }

    public void setTotalflipcount(String totalflipcount) {
        this.totalflipcount = totalflipcount;
    }

    public String getMyflipcount() {
        return myflipcount;
    }

    public void setMyflipcount(String myflipcount) {
        this.myflipcount = myflipcount;
    }

    public String getLock_status() {
        return lock_status;
    }

    public void setLock_status(String lock_status) {
        this.lock_status = lock_status;
    }

    public List<FlipCataloglistBean> getFlipCataloglist() {
        return flipCataloglist;
    }

    public void setFlipCataloglist(List<FlipCataloglistBean> flipCataloglist) {
        this.flipCataloglist = flipCataloglist;
    }

    /**
     * Static nested, so entries can be created without an enclosing DictionaryHomeInfo; holds one
     * catalog entry and, like the outer class, keeps every value as an unchecked String.
     */
    public static class FlipCataloglistBean {

        private String catalog_id;
        private String catalog_name;
        private String catalog_status;
        /**
         * catalog_pos is a String, so ordering by it as text puts "10" before "2"; parse it first
         * if entries must be sorted by number.
         */
        private String catalog_pos;
        private String catalog_pic;

        public String getCatalog_id() {
            return catalog_id;
        }

        public void setCatalog_id(String catalog_id) {
            this.catalog_id = catalog_id;
        }

        public String getCatalog_name() {
            return catalog_name;
        }

        public void setCatalog_name(String catalog_name) {
            this.catalog_name = catalog_name;
        }

        public String getCatalog_status() {
            return catalog_status;
        }

        public void setCatalog_status(String catalog_status) {
            this.catalog_status = catalog_status;
        }

        public String getCatalog_pos() {
            return catalog_pos;
        }

        public void setCatalog_pos(String catalog_pos) {
            this.catalog_pos = catalog_pos;
        }

        public String getCatalog_pic() {
            return catalog_pic;
        }

        public void setCatalog_pic(String catalog_pic) {
            this.catalog_pic = catalog_pic;
        }
    }
}
