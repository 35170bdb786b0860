// Stand-in for the host platform: a component plug-in's rule, with what its plug-in declares.
package com.torneno.core.expr.rule;

import com.torneno.core.expr.Domain;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.portable.Type;

public record PluginComponentRule(String getUuid, String getName, RuleExpression getRuleExpression, RuleType getType,
                                  String getIconName, String getIconUrl, String[] getSupportedUserAgents,
                                  String getVendorName, String getVendorUrl, String[] getSupportedLocales,
                                  String getSupportEmail, String getSupportPhone, String getSupportUrl,
                                  String getAppMarketUrl, boolean getSupportedFlag, String[] getParameterNames,
                                  Type[] getParameterTypes) {

    public Id getId() {
        return new Id(Domain.SYS, getName);
    }

    public String getOriginalName() {
        return getName;
    }

    public record RuleExpression(String getDisplayExpression) {
    }
}
