/*
 * A public expression function that takes one uuid and finds the matching rule in the context's
 * rule repository. It converts that rule into an expression value with a
 * ComponentPluginRuleConverter bound to the caller's session. A null argument and an unknown uuid
 * both produce null.
 */
package com.torneno.sailextensions.function;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.fn.PublicFunction;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.rule.PluginComponentRule;
import com.torneno.sailextensions.function.serialization.ComponentPluginRuleConverter;

/**
 * Returns the data associated with the plugin component rule of the given uuid.
 */
public class GetPluginComponentByUuid extends PublicFunction {

	public static final Id FN_ID = new Id(Domain.SYS, "getplugincomponentbyuuid_appian_internal");

	@Override
	public Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) {
		check(value, 1, 1);
        // Reads getRuntimeValue rather than getValue. A null runtime value returns null before any
        // repository lookup.
        if (value[0].getRuntimeValue() == null) {
            return null;
        }
		String uuid = value[0].getRuntimeValue().toString();

		// The cast requires the uuid to name a plugin component rule. A rule of any other kind
		// raises ClassCastException here.
		PluginComponentRule pluginComponentRule = (PluginComponentRule) context.getExpressionEnvironment().getRuleRepository()
				.getRuleByUuid(uuid);
		if (pluginComponentRule == null) {
			return null;
		}
		// A converter is created on each call because it is constructed with the current session.
		ComponentPluginRuleConverter converter = new ComponentPluginRuleConverter(context.getSession());
		return converter.convertRuleToValue(pluginComponentRule);
	}
}
