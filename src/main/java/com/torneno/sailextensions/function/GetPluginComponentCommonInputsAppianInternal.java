/*
 * A public expression function that ignores its arguments and returns the names of the plugin
 * component common inputs as a list of strings.
 */
package com.torneno.sailextensions.function;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.PublicFunction;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.PluginConstants;

/**
 * Returns the list of all plugin component common input names.
 */
public class GetPluginComponentCommonInputsAppianInternal extends PublicFunction {

	public static final Id FN_ID = new Id(Domain.SYS, "getplugincomponentcommoninputs_appian_internal");

	// Get list of strings of all plugin component common inputs.
	private static final String[] PLUGIN_COMPONENT_COMMON_INPUTS = PluginConstants.getPluginComponentCommonInputs().keySet().stream().toArray(String[]::new);


	@Override
	public Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) throws ScriptException {
		// Every call wraps the same shared array.
		return Type.LIST_OF_STRING.valueOf(PLUGIN_COMPONENT_COMMON_INPUTS);
	}
}
