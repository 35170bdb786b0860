// Stand-in for the host platform: the suite's configuration, read from system properties.
package com.torneno.suite;

public class SuiteConfiguration {

    public String getDynamicServerAndPort() {
        return System.getProperty("suite.dynamicServerAndPort");
    }
}
