// Stand-in for the host platform: what an evaluation runs in.
package com.torneno.core.expr;

import com.torneno.core.expr.portable.common.Session;
import com.torneno.core.expr.portable.environment.ExpressionEnvironment;

import java.util.Locale;

public record AppianScriptContext(ExpressionEnvironment getExpressionEnvironment, Session getSession, Locale getLocale) {
}
