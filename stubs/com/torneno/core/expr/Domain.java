// Stand-in for the host platform: the domains of ids.
package com.torneno.core.expr;

public enum Domain {
    SYS
}
