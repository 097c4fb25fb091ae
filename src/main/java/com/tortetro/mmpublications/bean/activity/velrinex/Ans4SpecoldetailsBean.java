/*
 * Reply for a velrinex details request: a Serializable Response whose rlt_data holds one
 * VelrinexDetailItemBean, itself Serializable, so the payload can be written out together with
 * this object.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;

public class Ans4SpecoldetailsBean extends Response implements Serializable {

    private static final long serialVersionUID = 1L;
    private VelrinexDetailItemBean rlt_data;

    public VelrinexDetailItemBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(VelrinexDetailItemBean rlt_data) {
        this.rlt_data = rlt_data;
    }

}
