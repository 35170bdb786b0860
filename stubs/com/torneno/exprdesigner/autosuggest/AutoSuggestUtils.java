// Stand-in for the host platform: names of extensions for auto-suggest. Here an extension's display
// name is its name.
package com.torneno.exprdesigner.autosuggest;

public final class AutoSuggestUtils {

    public static String getExtensionDisplayNameByUuid(String uuid) {
        return uuid;
    }

    public static String getExtensionNameByDisplayName(String displayName) {
        return displayName;
    }
}
