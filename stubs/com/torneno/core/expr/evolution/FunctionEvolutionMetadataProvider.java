// Stand-in for the host platform: which functions were evolved into newer ones.
package com.torneno.core.expr.evolution;

import com.torneno.core.expr.Id;

import java.util.Set;

public record FunctionEvolutionMetadataProvider(Set<String> previouslyEvolvedNames) {

    public String getDisplayName(Id id) {
        return id.name();
    }

    public boolean isPreviouslyEvolvedFunction(String displayName) {
        return previouslyEvolvedNames.contains(displayName);
    }
}
