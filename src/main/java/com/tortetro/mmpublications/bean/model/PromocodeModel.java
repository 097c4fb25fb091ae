/*
 * Holds promo-code display state: the constructor calls init to set the invalid-code message, the
 * input prompt and a cleared send flag, and copyToIt pushes all five fields into another instance.
 */
package com.tortetro.mmpublications.bean.model;

public class PromocodeModel {
    public String codeResult;
    public String codeInfo;
    public String status;
    public String discount;
    public boolean isSendMsg;

    public PromocodeModel() {
        init();
    }

    /**
     * Copies from this object into the argument, not the other way round; a null target is
     * ignored.
     */
    public void copyToIt(PromocodeModel model) {
        if (model == null) {
            return;
        }
        model.isSendMsg = isSendMsg;
        model.codeResult = codeResult;
        model.codeInfo = codeInfo;
        model.status = status;
        model.discount = discount;
    }

    /**
     * Leaves status and discount untouched, so after construction they stay null.
     */
    public void init() {
        codeResult = "此优惠码无效";
        codeInfo = "输入优惠码";
        isSendMsg = false;
    }
}
