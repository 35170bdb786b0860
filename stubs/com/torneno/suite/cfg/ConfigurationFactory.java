// Stand-in for the host platform: hands out configurations by class.
package com.torneno.suite.cfg;

public final class ConfigurationFactory {

    public static <T> T getConfiguration(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
