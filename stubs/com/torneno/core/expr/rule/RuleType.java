// Stand-in for the host platform: the kinds of rules, each with the editor it opens in.
package com.torneno.core.expr.rule;

public enum RuleType {
    COMPONENT_PLUGIN("design"), EXPRESSION("expression");

    private final String preferredEditor;

    RuleType(String preferredEditor) {
        this.preferredEditor = preferredEditor;
    }

    public static String getPreferredEditorByType(RuleType type) {
        return type.preferredEditor;
    }
}
