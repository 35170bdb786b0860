// Stand-in for the host platform: the rules and evolution metadata that expressions see.
package com.torneno.core.expr.portable.environment;

import com.torneno.core.expr.evolution.FunctionEvolutionMetadataProvider;
import com.torneno.core.expr.rule.PluginComponentRule;

import java.util.List;

public record ExpressionEnvironment(RuleRepository getRuleRepository, EvolutionMetadataProviders getEvolutionMetadataProviders) {

    public record RuleRepository(List<PluginComponentRule> getPluginComponentRules) {

        /** The rule of that uuid, or null where there is none. */
        public PluginComponentRule getRuleByUuid(String uuid) {
            return getPluginComponentRules.stream().filter(rule -> rule.getUuid().equals(uuid)).findFirst().orElse(null);
        }
    }

    public record EvolutionMetadataProviders(FunctionEvolutionMetadataProvider getFunctionEvolutionMetadataProvider) {
    }
}
