/*
 * A public expression function that lists the plugin component rules available for display. It
 * takes the rule repository and the function evolution metadata from the context's expression
 * environment. It drops every rule whose display name the metadata marks as previously evolved,
 * sorts the remaining rules by localized friendly name, and turns each into a dictionary of uuid,
 * typeId and name. The protected getFriendlyNameFromRule supplies the sort key, so a subclass can
 * change it.
 */
package com.torneno.sailextensions.function;

import com.torneno.core.data.Dictionary;
import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.evolution.FunctionEvolutionMetadataProvider;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.PublicFunction;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.portable.environment.ExpressionEnvironment;
import com.torneno.core.expr.rule.PluginComponentRule;
import com.torneno.expr.server.fn.designview.GetFriendlyNameAppianInternal;
import com.torneno.exprdesigner.autosuggest.AutoSuggestUtils;
import com.torneno.type.AppianTypeLong;

import java.util.Comparator;
import java.util.Locale;

/**
 * Returns the plugin component rules that were not previously evolved, sorted by friendly name,
 * as an array of AppianScript Dictionaries.
 */
public class GetPluginComponents extends PublicFunction {

    public static final Id FN_ID = new Id(Domain.SYS, "getplugincomponents_appian_internal");

    @Override
    public Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) throws ScriptException {
        ExpressionEnvironment expressionEnvironment = context.getExpressionEnvironment();
        // The provider is fetched once, before the stream, and is reused by the filter for every
        // rule.
        FunctionEvolutionMetadataProvider functionEvolutionMetadataProvider = expressionEnvironment.getEvolutionMetadataProviders()
                .getFunctionEvolutionMetadataProvider();

        // For the filter, the display name is derived from the rule's id through the provider. A
        // rule stays only if that name is not a previously evolved function.
        Dictionary[] pluginComponentData = expressionEnvironment.getRuleRepository().getPluginComponentRules().stream()
                .filter(pluginRule -> !functionEvolutionMetadataProvider
                        .isPreviouslyEvolvedFunction(functionEvolutionMetadataProvider.getDisplayName(pluginRule.getId())))
                .sorted(Comparator.comparing((PluginComponentRule pluginRule) -> getFriendlyNameFromRule(pluginRule,
                        context.getLocale()))).map(pluginRule -> new Dictionary(new String[]{"uuid", "typeId", "name"},
                        new Value[]{Type.STRING.valueOf(pluginRule.getUuid()),
                                Type.INTEGER.valueOf(AppianTypeLong.CONTENT_FREEFORM_RULE.intValue()),
                                Type.STRING.valueOf(AutoSuggestUtils.getExtensionDisplayNameByUuid(pluginRule.getUuid()))}))
                .toArray(Dictionary[]::new);
        // When no rules exist or all are filtered out, the result is an empty list of
        // dictionaries.
        return Type.LIST_OF_DICTIONARY.valueOf(pluginComponentData);
	 }

    /**
     * The rule's stored name is first mapped to an extension name by display name, then localized
     * for the given locale. This is the only sort key used by eval.
     */
    protected String getFriendlyNameFromRule(PluginComponentRule rule, Locale locale){
        String extensionName = AutoSuggestUtils.getExtensionNameByDisplayName(rule.getName());
        return GetFriendlyNameAppianInternal.getFriendlyName(extensionName, locale);
    }
}
