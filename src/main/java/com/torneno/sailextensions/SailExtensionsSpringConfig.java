/*
 * Wires six expression functions as Spring beans and publishes them together through a single
 * FunctionSupplier, keyed by each function's static FN_ID. Each function bean comes from its own
 * factory method. Only the resource function takes a constructor argument, the autowired
 * ComponentPluginLocalizer; the others are built with no arguments. The supplier bean receives the
 * six function beans as method parameters and places each one in an immutable map under its
 * identifier.
 */
package com.torneno.sailextensions;

import com.torneno.core.expr.Id;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.fn.FunctionSupplier;
import com.torneno.plugins.component.ComponentPluginLocalizer;
import com.torneno.sailextensions.function.GetComponentPluginServerAndPort;
import com.torneno.sailextensions.function.GetFormattedSupportedUserAgent;
import com.torneno.sailextensions.function.GetPluginComponentByUuid;
import com.torneno.sailextensions.function.GetPluginComponentCommonInputsAppianInternal;
import com.torneno.sailextensions.function.GetPluginComponentResource;
import com.torneno.sailextensions.function.GetPluginComponents;
import com.google.common.collect.ImmutableMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SailExtensionsSpringConfig {

    @Autowired
    public ComponentPluginLocalizer componentPluginLocalizer;

    @Bean
    public GetComponentPluginServerAndPort getComponentPluginServerAndPort() {
        return new GetComponentPluginServerAndPort();
    }

    @Bean
    public GetPluginComponents getPluginComponents() {
        return new GetPluginComponents();
    }

    @Bean
    public GetPluginComponentResource getPluginComponentResource() {
        return new GetPluginComponentResource(componentPluginLocalizer);
    }

    @Bean
    public GetPluginComponentByUuid getPluginComponentByUuid() {
        return new GetPluginComponentByUuid();
    }

    @Bean
    public GetPluginComponentCommonInputsAppianInternal getPluginComponentCommonInputsAppianInternal() {
        return new GetPluginComponentCommonInputsAppianInternal();
    }

    @Bean
    public GetFormattedSupportedUserAgent getFormattedSupportedUserAgent() {
        return new GetFormattedSupportedUserAgent();
    }

    /**
     * Spring resolves these parameters from the beans defined above. The supplier therefore holds
     * the container-managed instances, not separately constructed copies.
     */
    @Bean
    public FunctionSupplier sailExtensionsFunction(GetComponentPluginServerAndPort getComponentPluginServerAndPort,
                                                   GetPluginComponents getPluginComponents,
                                                   GetPluginComponentByUuid getPluginComponentByUuid,
                                                   GetPluginComponentCommonInputsAppianInternal getPluginComponentCommonInputsAppianInternal,
                                                   GetPluginComponentResource getPluginComponentResource,
                                                   GetFormattedSupportedUserAgent getFormattedSupportedUserAgent) {
        // Guava's builder throws IllegalArgumentException on a duplicate key, so two functions
        // sharing an FN_ID would stop the context from starting. The map keeps the insertion order
        // shown.
        ImmutableMap<Id, Function> functions = ImmutableMap.<Id, Function>builder()
                .put(GetComponentPluginServerAndPort.FN_ID, getComponentPluginServerAndPort)
                .put(GetPluginComponents.FN_ID, getPluginComponents)
                .put(GetPluginComponentByUuid.FN_ID, getPluginComponentByUuid)
                .put(GetPluginComponentCommonInputsAppianInternal.FN_ID, getPluginComponentCommonInputsAppianInternal)
                .put(GetPluginComponentResource.FN_ID, getPluginComponentResource)
                .put(GetFormattedSupportedUserAgent.FN_ID, getFormattedSupportedUserAgent)
                .build();

        return new FunctionSupplier(functions);
    }
}
