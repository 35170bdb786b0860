// Stand-in for the host platform: a dictionary value, its keys in order.
package com.torneno.core.data;

import com.torneno.core.expr.portable.Value;

import java.util.LinkedHashMap;

public class Dictionary extends LinkedHashMap<String, Value> {

    public Dictionary(String[] keys, Value[] values) {
        for (int i = 0; i < keys.length; i++) {
            put(keys[i], values[i]);
        }
    }
}
