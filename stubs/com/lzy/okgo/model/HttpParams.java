// Stand-in for OkGo 3.x (com.lzy.okgo, not served): text and file parameters of a form request.
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams implements Serializable {
    /** Text parameters by name, in the order added. */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** File parameters by name, in the order added. */
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** Replaces the earlier values of key unless isReplace is given as false, which adds another value. */
    public void put(String key, String value, boolean... isReplace) {
        // A null key or value is stored in this stub, unlike OkGo, which skips the put when either
        // is null.
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void put(String key, File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParamsMap.put(key, files);
    }
}
