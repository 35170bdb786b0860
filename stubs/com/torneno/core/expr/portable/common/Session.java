// Stand-in for the host platform: the caller's session.
package com.torneno.core.expr.portable.common;

public class Session {
}
