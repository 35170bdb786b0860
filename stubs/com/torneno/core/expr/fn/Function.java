// Stand-in for the host platform: a function that the expression engine evaluates.
package com.torneno.core.expr.fn;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.portable.Value;

public abstract class Function {

    public abstract Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) throws ScriptException;

    public boolean hideFromTrace() {
        return false;
    }

    /** Throws a ScriptException unless there are min to max arguments. */
    protected void check(Value[] value, int min, int max) {
        if (value.length < min || value.length > max) {
            throw new ScriptException("Expected " + min + " to " + max + " arguments but got " + value.length);
        }
    }
}
