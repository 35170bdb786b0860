/*
 * An expression function that resolves a localized string from a plugin component rule name and a
 * localization key, using the injected localizer and the caller's locale. It requires exactly two
 * arguments. If either argument is null or empty, it returns null without calling the localizer.
 */
package com.torneno.sailextensions.function;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.portable.string.Strings;
import com.torneno.plugins.component.ComponentPluginLocalizer;

/**
 * Returns the localized string for the given plugin component rule name and localization key.
 */
public class GetPluginComponentResource extends Function {

	public static final String FN_NAME = "getplugincomponentresource_appian_internal";
	public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);

	/**
	 * Supplied by the Spring configuration through the constructor, which stores it without
	 * checking it.
	 */
	private final ComponentPluginLocalizer componentPluginLocalizer;

	public GetPluginComponentResource(ComponentPluginLocalizer componentPluginLocalizer) {
		this.componentPluginLocalizer = componentPluginLocalizer;
	}

	@Override
	public boolean hideFromTrace() {
		return true;
	}

	@Override
	public Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) {
		check(value, 2, 2);

		// Each argument becomes its string form, and a null runtime value stays null so the
		// emptiness check below catches it.
		String ruleName = value[0].getRuntimeValue() == null ? null : value[0].getRuntimeValue().toString();
		String localizationKey = value[1].getRuntimeValue() == null ? null : value[1].getRuntimeValue().toString();

		// Example: ("myRule", "") returns null, while ("myRule", "title") asks the localizer for
		// key "title" under "myRule" in the context locale.
		if (!Strings.isNullOrEmpty(ruleName) && !Strings.isNullOrEmpty(localizationKey)) {
			return Type.STRING.valueOf(componentPluginLocalizer.getLocalizedString(ruleName, localizationKey, context.getLocale()));
		}
		return null;
	}

}
