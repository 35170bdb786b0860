// Stand-in for the host platform: starts the plug-in as the host does, over sample plug-in component rules,
// and evaluates the function named on the command line with the other words as string arguments.
package com.torneno.host;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.evolution.FunctionEvolutionMetadataProvider;
import com.torneno.core.expr.fn.FunctionSupplier;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.portable.common.Session;
import com.torneno.core.expr.portable.environment.ExpressionEnvironment;
import com.torneno.core.expr.portable.environment.ExpressionEnvironment.EvolutionMetadataProviders;
import com.torneno.core.expr.portable.environment.ExpressionEnvironment.RuleRepository;
import com.torneno.core.expr.rule.PluginComponentRule;
import com.torneno.core.expr.rule.PluginComponentRule.RuleExpression;
import com.torneno.core.expr.rule.RuleType;
import com.torneno.exprdesigner.autosuggest.AutoSuggestUtils;
import com.torneno.plugins.component.ComponentPluginLocalizer;
import com.torneno.sailextensions.SailExtensionsSpringConfig;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class HostExample {

    public static final List<PluginComponentRule> RULES = List.of(
            new PluginComponentRule("6f1d2c3a-signature-pad", "signaturePad", new RuleExpression("signaturePad(penColor: \"blue\")"),
                    RuleType.COMPONENT_PLUGIN, "pen", "https://example.com/pen.png", new String[]{"chrome", "firefox"},
                    "Example Vendor", "https://example.com", new String[]{"en", "fr"}, "support@example.com",
                    "555-0100", "https://example.com/support", "https://example.com/market", true,
                    new String[]{"penColor", "strokeWidth", "allowedColors"},
                    new Type[]{Type.STRING, Type.INTEGER, Type.LIST_OF_STRING}),
            new PluginComponentRule("0b7e4d2f-legacy-signature", "legacySignature", new RuleExpression("legacySignature()"),
                    RuleType.COMPONENT_PLUGIN, null, null, new String[0], "Example Vendor", null, new String[0],
                    null, null, null, null, false, new String[0], new Type[0]),
            new PluginComponentRule("9a3c5e1b-barcode-scanner", "barcodeScanner", new RuleExpression("barcodeScanner()"),
                    RuleType.COMPONENT_PLUGIN, "barcode", null, new String[]{"chrome"}, "Scan Co", null,
                    new String[]{"en"}, null, null, null, null, true, new String[]{"formats"},
                    new Type[]{Type.LIST_OF_STRING}));

    static {
        RULES.forEach(rule -> AutoSuggestUtils.registerExtension(rule.getUuid(), rule.getName()));
    }

    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext spring = start()) {
            Value[] arguments = Arrays.stream(args, 1, args.length).map(Type.STRING::valueOf).toArray(Value[]::new);
            System.out.println(spring.getBean(FunctionSupplier.class).getFunction(new Id(Domain.SYS, args[0]))
                    .eval(new EvalPath(), arguments, context(RULES, Locale.getDefault())));
        }
    }

    /** Starts the plug-in's Spring configuration beside the host's localizer. */
    public static AnnotationConfigApplicationContext start() {
        AnnotationConfigApplicationContext spring = new AnnotationConfigApplicationContext();
        spring.registerBean(ComponentPluginLocalizer.class);
        spring.register(SailExtensionsSpringConfig.class);
        spring.refresh();
        return spring;
    }

    /** A caller's context over these rules, in which legacySignature has been evolved into signaturePad. */
    public static AppianScriptContext context(List<PluginComponentRule> rules, Locale locale) {
        return new AppianScriptContext(new ExpressionEnvironment(new RuleRepository(rules), new EvolutionMetadataProviders(
                new FunctionEvolutionMetadataProvider(Set.of("legacySignature")))), new Session(), locale);
    }
}
