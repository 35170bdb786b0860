// Stand-in for the host platform: ids of its types.
package com.torneno.type;

public final class AppianTypeLong {
    public static final Long CONTENT_FREEFORM_RULE = 200L;
}
