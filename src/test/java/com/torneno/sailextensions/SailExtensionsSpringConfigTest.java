/*
 * Starts the plug-in's Spring configuration once for the whole class through HostExample and takes
 * the FunctionSupplier bean from it. Each of the six functions is then called by id with string
 * arguments, and its result is checked against HostExample's sample rules. The Spring context and
 * the supplier are shared static state: start opens them before the first test and stop closes
 * them after the last. Most calls run in an English context over all the sample rules, and a few
 * build one with an empty rule list or the French locale.
 */
package com.torneno.sailextensions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torneno.core.data.Dictionary;
import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.FunctionSupplier;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.PluginConstants;
import com.torneno.host.HostExample;
import com.torneno.sailextensions.function.GetComponentPluginServerAndPort;
import com.torneno.sailextensions.function.GetFormattedSupportedUserAgent;
import com.torneno.sailextensions.function.GetPluginComponentByUuid;
import com.torneno.sailextensions.function.GetPluginComponentCommonInputsAppianInternal;
import com.torneno.sailextensions.function.GetPluginComponentResource;
import com.torneno.sailextensions.function.GetPluginComponents;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Evaluates each function as the host does: looked up by its id in the FunctionSupplier of the started configuration.
 */
class SailExtensionsSpringConfigTest {

    /**
     * Built once and shared by every test that needs neither another locale nor another rule list.
     * It covers all three sample rules and marks legacySignature as evolved, which is why that
     * rule is absent from the list test.
     */
    private static final AppianScriptContext ENGLISH = HostExample.context(HostExample.RULES, Locale.ENGLISH);

    /**
     * Static because JUnit's BeforeAll and AfterAll methods must be static by default. Set in
     * start and read by every test through eval.
     */
    private static AnnotationConfigApplicationContext spring;
    private static FunctionSupplier functions;

    @BeforeAll
    static void start() {
        spring = HostExample.start();
        functions = spring.getBean(FunctionSupplier.class);
    }

    @AfterAll
    static void stop() {
        spring.close();
    }

    /**
     * Wraps each string in a STRING Value, in order, and evaluates the function registered under
     * id. getFunction gives null for an unknown id, so eval then fails with a NullPointerException
     * rather than a ScriptException.
     */
    private static Value eval(Id id, AppianScriptContext context, String... arguments) {
        return functions.getFunction(id).eval(new EvalPath(),
                Arrays.stream(arguments).map(Type.STRING::valueOf).toArray(Value[]::new), context);
    }

    /**
     * Unwraps the Java object held by the result, which callers then cast to the shape they
     * expect, such as Dictionary[] or Object[].
     */
    private static Object value(Id id, AppianScriptContext context, String... arguments) {
        return eval(id, context, arguments).getValue();
    }

    @Test
    void exposesAllSixFunctions() {
        // Compares against the whole key set, so adding or dropping a function in the
        // configuration fails this test.
        assertEquals(Set.of(GetComponentPluginServerAndPort.FN_ID, GetPluginComponents.FN_ID, GetPluginComponentByUuid.FN_ID,
                GetPluginComponentCommonInputsAppianInternal.FN_ID, GetPluginComponentResource.FN_ID,
                GetFormattedSupportedUserAgent.FN_ID), functions.functions().keySet());
    }

    @Test
    void serverAndPortFollowsTheSetting() {
        // Setting the property to two values in turn shows that the function reads it on each call
        // rather than once at start. Clearing it afterwards keeps it from reaching other tests.
        System.setProperty("suite.dynamicServerAndPort", "localhost:8080");
        assertEquals("localhost:8080", value(GetComponentPluginServerAndPort.FN_ID, ENGLISH));
        System.setProperty("suite.dynamicServerAndPort", "localhost:9443");
        assertEquals("localhost:9443", value(GetComponentPluginServerAndPort.FN_ID, ENGLISH));
        System.clearProperty("suite.dynamicServerAndPort");
    }

    @Test
    void listsRulesNotEvolvedSortedByFriendlyName() {
        Dictionary[] components = (Dictionary[]) value(GetPluginComponents.FN_ID, ENGLISH);
        // barcodeScanner must come before signaturePad because the friendly names compare as
        // "Barcode scanner" before "Signature pad". legacySignature is left out as evolved, even
        // though it precedes barcodeScanner in RULES.
        assertEquals(List.of("9a3c5e1b-barcode-scanner", "6f1d2c3a-signature-pad"),
                Arrays.stream(components).map(component -> component.get("uuid").getValue()).toList());
        assertEquals("signaturePad", components[1].get("name").getValue());
        // An empty rule list gives an empty array, not null.
        assertEquals(0, ((Object[]) value(GetPluginComponents.FN_ID, HostExample.context(List.of(), Locale.ENGLISH))).length);
    }

    @Test
    void returnsTheRuleOfAUuidWithItsInputs() {
        // Unlike the list's Dictionary entries, this result is an ImmutableDictionary whose values
        // are plain Java objects, so get returns them without getValue.
        ImmutableDictionary rule = (ImmutableDictionary) value(GetPluginComponentByUuid.FN_ID, ENGLISH, "6f1d2c3a-signature-pad");
        assertEquals("signaturePad", rule.get("name"));
        assertEquals("design", rule.get("preferredEditor"));
        // The rule's array of agents comes back as a List, so it is compared with List.of rather
        // than as an array.
        assertEquals(List.of("chrome", "firefox"), rule.get("supportedUserAgents"));
        assertEquals(true, rule.get("supported"));
        // The third parameter, allowedColors, is declared as LIST_OF_STRING, whose type id is 103
        // and which is a list type. That gives typeId 103L and multiple true, and its id is the
        // string "3".
        assertEquals(Map.of("name", "allowedColors", "typeId", 103L, "multiple", true, "id", "3"),
                ((List<?>) rule.get("inputs")).get(2));
    }

    @Test
    void listsTheCommonInputsInTheHostsOrder() {
        // The expected order is taken from the host's own common-input map, so the test follows
        // any change to that map as long as the function keeps its key order.
        assertArrayEquals(PluginConstants.getPluginComponentCommonInputs().keySet().toArray(),
                (Object[]) value(GetPluginComponentCommonInputsAppianInternal.FN_ID, ENGLISH));
    }

    @Test
    void localizesAResourceInTheCallersLocale() {
        // Both calls look up the key title in resource bundles named after the rule, signaturePad,
        // once per locale of the calling context.
        assertEquals("Signature pad", value(GetPluginComponentResource.FN_ID, ENGLISH, "signaturePad", "title"));
        assertEquals("Bloc de signature", value(GetPluginComponentResource.FN_ID,
                HostExample.context(HostExample.RULES, Locale.FRENCH), "signaturePad", "title"));
    }

    @Test
    void formatsASupportedUserAgent() {
        assertEquals("Firefox", value(GetFormattedSupportedUserAgent.FN_ID, ENGLISH, "firefox"));
        // lynx is not among the host's supported user agents, so the function gives null instead
        // of echoing its input.
        assertNull(value(GetFormattedSupportedUserAgent.FN_ID, ENGLISH, "lynx"));
    }

    @Test
    void nullAndEmptyInputsGiveNull() {
        // These use eval, not value, because the function returns a null Value itself rather than
        // a Value holding null. The String cast makes Java pass a one-element array holding null,
        // so the function gets one argument whose value is null, not zero arguments.
        assertNull(eval(GetPluginComponentByUuid.FN_ID, ENGLISH, (String) null));
        assertNull(eval(GetPluginComponentByUuid.FN_ID, ENGLISH, "no-such-uuid"));
        assertNull(eval(GetPluginComponentResource.FN_ID, ENGLISH, null, "title"));
        // An empty key is treated like a null one.
        assertNull(eval(GetPluginComponentResource.FN_ID, ENGLISH, "signaturePad", ""));
        assertNull(eval(GetFormattedSupportedUserAgent.FN_ID, ENGLISH, (String) null));
    }

    @Test
    void wrongNumberOfArgumentsFails() {
        // Each call falls outside the argument count its function accepts (none, one and two
        // arguments here), and the count check throws ScriptException before any lookup.
        assertThrows(ScriptException.class, () -> eval(GetPluginComponentByUuid.FN_ID, ENGLISH));
        assertThrows(ScriptException.class, () -> eval(GetPluginComponentResource.FN_ID, ENGLISH, "signaturePad"));
        assertThrows(ScriptException.class, () -> eval(GetFormattedSupportedUserAgent.FN_ID, ENGLISH, "chrome", "firefox"));
    }
}
