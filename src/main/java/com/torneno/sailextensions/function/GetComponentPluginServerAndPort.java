/*
 * An expression function that takes no arguments and returns the suite configuration's dynamic
 * server-and-port setting as a string value.
 */
package com.torneno.sailextensions.function;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.suite.SuiteConfiguration;
import com.torneno.suite.cfg.ConfigurationFactory;

/**
 * Returns the dynamic server and port from the suite configuration.
 */
public class GetComponentPluginServerAndPort extends Function {

    public static final String FN_NAME = "getComponentPluginServerAndPort_appian_internal";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);

    @Override
    public boolean hideFromTrace() {
        return true;
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) {
        // The configuration is fetched on every evaluation rather than held in a field, so each
        // call reads whatever the factory returns at that moment.
        SuiteConfiguration cfg = ConfigurationFactory.getConfiguration(SuiteConfiguration.class);
        return Type.STRING.valueOf(cfg.getDynamicServerAndPort());
    }
}
