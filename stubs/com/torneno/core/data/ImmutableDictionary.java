// Stand-in for the host platform: a dictionary value that cannot change.
package com.torneno.core.data;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ImmutableDictionary extends AbstractMap<String, Object> {
    private final Map<String, Object> entries;

    public ImmutableDictionary(Map<String, ?> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return entries.entrySet();
    }
}
