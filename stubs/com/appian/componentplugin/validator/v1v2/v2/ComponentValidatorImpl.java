// Stand-in for the host platform: the user agents that component plug-ins may name, each with its formatted form.
package com.appian.componentplugin.validator.v1v2.v2;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class ComponentValidatorImpl {
    public static final Map<String, String> SUPPORTED_USER_AGENTS = ImmutableMap.of(
            "chrome", "Chrome", "firefox", "Firefox", "safari", "Safari", "edge", "Edge");
}
