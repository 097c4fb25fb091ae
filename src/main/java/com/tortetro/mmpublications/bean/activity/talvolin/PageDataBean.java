/*
 * Holds two HashMaps, one for String values and one for Object values. Both are created in the
 * constructor, so neither starts out null.
 */
package com.tortetro.mmpublications.bean.activity.talvolin;

import java.util.HashMap;
import java.util.Map;

public class PageDataBean {
    public Map<String, String> strMap;
    public Map<String, Object> objMap;

    public PageDataBean() {
        strMap = new HashMap<>();
        objMap = new HashMap<>();
    }
}
