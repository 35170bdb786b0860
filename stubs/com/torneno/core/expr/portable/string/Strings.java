// Stand-in for the host platform: its string helpers.
package com.torneno.core.expr.portable.string;

public final class Strings {

    public static boolean isNullOrEmpty(String value) {
        return com.google.common.base.Strings.isNullOrEmpty(value);
    }
}
