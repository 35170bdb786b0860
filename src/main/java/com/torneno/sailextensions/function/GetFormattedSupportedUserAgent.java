/*
 * An expression function that takes one argument, uses its string form as the key into the
 * component validator's supported user-agent map, and returns the match as a string value.
 */
package com.torneno.sailextensions.function;

import com.appian.componentplugin.validator.v1v2.v2.ComponentValidatorImpl;
import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

/**
 * Returns the supported user-agent that matches the provided input, or null if there is none.
 */
public class GetFormattedSupportedUserAgent extends Function {

	public static final String FN_NAME = "getFormattedSupportedUserAgent_appian_internal";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
    
    @Override
    public boolean hideFromTrace() {
        return true;
    }

	@Override
	public Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) {
		// Requires exactly one argument; the minimum and maximum passed to check are both 1.
		check(value,1,1);
		// A null input returns Java null directly and never reaches the map lookup.
		if (value[0].getValue() == null) {
			return null;
		}
		String userAgent = value[0].getValue().toString();
		// An input with no entry in the map still goes through Type.STRING.valueOf, unlike the
		// null-input branch above, which returns null directly.
		return Type.STRING.valueOf(ComponentValidatorImpl.SUPPORTED_USER_AGENTS.get(userAgent));
	}
}
