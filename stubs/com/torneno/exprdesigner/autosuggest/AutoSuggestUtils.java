// Stand-in for the host platform: names of the installed extensions for auto-suggest. Here an extension's
// name is its display name, which the host registers under the extension's uuid.
package com.torneno.exprdesigner.autosuggest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSuggestUtils {

    private static final Map<String, String> DISPLAY_NAMES_BY_UUID = new ConcurrentHashMap<>();

    public static void registerExtension(String uuid, String displayName) {
        DISPLAY_NAMES_BY_UUID.put(uuid, displayName);
    }

    public static String getExtensionDisplayNameByUuid(String uuid) {
        return DISPLAY_NAMES_BY_UUID.get(uuid);
    }

    public static String getExtensionNameByDisplayName(String displayName) {
        return displayName;
    }
}
