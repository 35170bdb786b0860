// Stand-in for the host platform: a function that expressions may call.
package com.torneno.core.expr.fn;

public abstract class PublicFunction extends Function {
}
