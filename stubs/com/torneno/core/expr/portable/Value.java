// Stand-in for the host platform: a value of the expression engine, holding a Java object.
package com.torneno.core.expr.portable;

import com.torneno.core.expr.portable.common.Session;

import java.util.Arrays;

public class Value<T> {
    private final T value;

    Value(T value) {
        this.value = value;
    }

    public static Value<Object> valueOf(Session session, Object value) {
        return new Value<>(value);
    }

    public T getValue() {
        return value;
    }

    public T getRuntimeValue() {
        return value;
    }

    @Override
    public String toString() {
        return value instanceof Object[] array ? Arrays.deepToString(array) : String.valueOf(value);
    }
}
