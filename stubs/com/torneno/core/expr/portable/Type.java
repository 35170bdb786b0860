// Stand-in for the host platform: the types of values, each with its id.
package com.torneno.core.expr.portable;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.common.Session;

import java.util.Map;
import java.util.function.UnaryOperator;

public final class Type {
    public static final Type INTEGER = new Type(1L, false, UnaryOperator.identity());
    public static final Type STRING = new Type(3L, false, UnaryOperator.identity());
    public static final Type MAP = new Type(5L, false, map -> new ImmutableDictionary((Map<String, ?>) map));
    public static final Type LIST_OF_STRING = new Type(103L, true, UnaryOperator.identity());
    public static final Type LIST_OF_DICTIONARY = new Type(104L, true, UnaryOperator.identity());

    private final Long typeId;
    private final boolean listType;
    private final UnaryOperator<Object> conversion;

    private Type(Long typeId, boolean listType, UnaryOperator<Object> conversion) {
        this.typeId = typeId;
        this.listType = listType;
        this.conversion = conversion;
    }

    public <T> Value<T> valueOf(T value) {
        return new Value<>(value);
    }

    /** Turns the value into one of this type. */
    @SuppressWarnings("unchecked")
    public <T> Value<T> cast(Value<?> value, Session session) {
        return new Value<>((T) conversion.apply(value.getValue()));
    }

    public Long getTypeId() {
        return typeId;
    }

    public boolean isListType() {
        return listType;
    }
}
