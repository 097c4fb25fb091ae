/*
 * Wraps the reply to a scan-course-book request as a Response subclass that adds one field, the
 * rlt_data payload object.
 */
package com.tortetro.mmpublications.bean.activity.scancoursebook;

import com.tortetro.mmpublications.bean.Response;

public class Ans4scancoursebookBean extends  Response {

    private Ans4scancoursebookRltData rlt_data;

    public Ans4scancoursebookRltData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Ans4scancoursebookRltData rlt_data) {
        this.rlt_data = rlt_data;
    }

}
