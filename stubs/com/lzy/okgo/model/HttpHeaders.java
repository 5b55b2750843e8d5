// Stand-in for OkGo, not the real library: request headers, in the order they were put.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {

    /** A header without a value is left out. */
    @Override
    public String put(String key, String value) {
        return value == null ? null : super.put(key, value);
    }
}
