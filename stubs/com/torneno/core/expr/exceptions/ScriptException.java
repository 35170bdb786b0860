// Stand-in for the host platform: an expression's evaluation failed.
package com.torneno.core.expr.exceptions;

public class ScriptException extends RuntimeException {

    public ScriptException(String message) {
        super(message);
    }
}
