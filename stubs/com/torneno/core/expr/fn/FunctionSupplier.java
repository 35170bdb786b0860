// Stand-in for the host platform: the functions a plug-in hands to the expression engine.
package com.torneno.core.expr.fn;

import com.torneno.core.expr.Id;

import java.util.Map;

public record FunctionSupplier(Map<Id, Function> functions) {

    public Function getFunction(Id id) {
        return functions.get(id);
    }
}
