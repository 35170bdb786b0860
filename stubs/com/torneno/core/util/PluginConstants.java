// Stand-in for the host platform: the inputs that every component plug-in has, by name.
package com.torneno.core.util;

import com.google.common.collect.ImmutableMap;
import com.torneno.core.expr.portable.Type;

import java.util.Map;

public final class PluginConstants {
    private static final Map<String, Type> PLUGIN_COMPONENT_COMMON_INPUTS = ImmutableMap.of(
            "label", Type.STRING, "instructions", Type.STRING, "height", Type.STRING, "showWhen", Type.STRING);

    public static Map<String, Type> getPluginComponentCommonInputs() {
        return PLUGIN_COMPONENT_COMMON_INPUTS;
    }
}
