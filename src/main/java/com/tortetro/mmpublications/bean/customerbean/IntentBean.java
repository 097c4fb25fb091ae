/*
 * Serializable holder of keyed values: strings go into txtMap through put and getTxt, other
 * objects into objMap through putOBJ and getObj.
 */
package com.tortetro.mmpublications.bean.customerbean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class IntentBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public Map<String, String> txtMap = new HashMap<String, String>();

    public Map<String, Object> objMap = new HashMap<String, Object>();

    /**
     * Returns null for an absent key, and a key stored with a null value also yields null.
     */
    public Object getObj(String keyObj) {
        if (!objMap.containsKey(keyObj)) {
            return null;
        }
        return objMap.get(keyObj);
    }

    public String getTxt(String key) {
        if (!txtMap.containsKey(key)) {
            return null;
        }
        return txtMap.get(key);
    }

    public void putOBJ(String key, Object obj) {
        objMap.put(key, obj);
    }

    public void put(String key, String value) {
        txtMap.put(key, value);
    }

}
