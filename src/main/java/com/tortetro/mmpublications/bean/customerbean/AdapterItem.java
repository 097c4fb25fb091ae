/*
 * Serializable row holder whose string values live in valueMap, alongside two side lists for
 * strings and CmtPhotoItemBean photos, plus lookup helpers that compare a key's value against
 * expected strings.
 */
package com.tortetro.mmpublications.bean.customerbean;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.campaign.CmtPhotoItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public Map<String, String> valueMap = new HashMap<String, String>();

    public List<String> sublist = new ArrayList<String>();

    public List<CmtPhotoItemBean> sublist2 = new ArrayList<CmtPhotoItemBean>();

    /**
     * Returns null both when the key is absent and when it maps to null.
     */
    public String get(String keytxt) {
        if (valueMap != null && valueMap.containsKey(keytxt)) {
            return valueMap.get(keytxt);
        }
        return null;
    }

    /**
     * True only if the key's value passes AppUtils.isNotEmpty and equals one of the given options;
     * with no options it returns false, e.g. value "2" against options "1","2" gives true.
     */
    public boolean isHasList(String key, String... emnu) {
        if (!valueMap.containsKey(key) || !AppUtils.isNotEmpty(valueMap.get(key))) {
            return false;
        }

        String txt = valueMap.get(key);

        for (String xx : emnu) {
            if (txt.equals(xx))
                return true;
        }
        return false;
    }

    /**
     * Same check as isHasList with a single expected value; a null val always gives false because
     * equals is called on the stored value.
     */
    public boolean isHas(String key, String val) {
        if (!valueMap.containsKey(key) || !AppUtils.isNotEmpty(valueMap.get(key))) {
            return false;
        }

        if (!valueMap.get(key).equals(val))
            return false;
        return true;
    }
}
