// Stand-in for the host platform: a function's or rule's id, equal when domain and name are equal.
package com.torneno.core.expr;

public record Id(Domain domain, String name) {
}
