// Stand-in for the host platform: the name of an extension as a reader sees it.
package com.torneno.expr.server.fn.designview;

import java.util.Locale;

public final class GetFriendlyNameAppianInternal {

    /** Splits a camel-case name into words and capitalizes it: "signaturePad" is "Signature pad". */
    public static String getFriendlyName(String name, Locale locale) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        String words = name.replaceAll("(\\p{Ll})(\\p{Lu})", "$1 $2").toLowerCase(locale);
        return words.substring(0, 1).toUpperCase(locale) + words.substring(1);
    }
}
