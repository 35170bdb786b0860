/*
 * Turns a plugin component rule into a dictionary Value. The rule's metadata and its parameters
 * are first copied into a data object. Jackson then converts that object into a string-keyed map,
 * which is wrapped as a Value and cast to the map type using the session held by the converter.
 */
package com.torneno.sailextensions.function.serialization;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.portable.common.Session;
import com.torneno.core.expr.rule.PluginComponentRule;
import com.torneno.core.expr.rule.RuleType;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Converts a PluginComponentRule to a dictionary Value.
 */
public class ComponentPluginRuleConverter {
  /**
   * Used both to build the Value from the map and to cast it, so each conversion runs against this
   * one session.
   */
  private final Session session;

  public ComponentPluginRuleConverter(Session session) {
    this.session = session;
  }

  public Value<ImmutableDictionary> convertRuleToValue(PluginComponentRule rule) {
    return convertPojoToValue(convertRuleToPojo(rule));
  }

  /**
   * A null rule yields a null data object, which is still passed on to the map conversion.
   */
  private ComponentPluginRuleData convertRuleToPojo(PluginComponentRule rule) {
    if (rule == null) {
      return null;
    }
    ComponentPluginRuleData rulePojo = new ComponentPluginRuleData();
    rulePojo.setUuid(rule.getUuid());
    rulePojo.setName(rule.getOriginalName());
    rulePojo.setExpression(rule.getRuleExpression().getDisplayExpression());
    rulePojo.setPreferredEditor(RuleType.getPreferredEditorByType(rule.getType()));
    rulePojo.setIconName(rule.getIconName());
    rulePojo.setIconUrl(rule.getIconUrl());
    rulePojo.setSupportedUserAgents(rule.getSupportedUserAgents());
    rulePojo.setVendorName(rule.getVendorName());
    rulePojo.setVendorUrl(rule.getVendorUrl());
    rulePojo.setSupportedLocales(rule.getSupportedLocales());
    rulePojo.setSupportEmail(rule.getSupportEmail());
    rulePojo.setSupportPhone(rule.getSupportPhone());
    rulePojo.setSupportUrl(rule.getSupportUrl());
    rulePojo.setAppMarketUrl(rule.getAppMarketUrl());
    rulePojo.setSupported(rule.getSupportedFlag());

    // Names and types are read in parallel by index, so the types array must be at least as long
    // as the names array.
    String[] inputNames = rule.getParameterNames();
    Type[] inputTypes = rule.getParameterTypes();
    List<RuleInputData> ruleInputs = new ArrayList<RuleInputData>(inputNames.length);
    for (int i = 0; i < inputNames.length; i++) {
      RuleInputData ruleInput = new RuleInputData();
      ruleInput.setName(inputNames[i]);
      ruleInput.setTypeId(inputTypes[i].getTypeId());
      ruleInput.setMultiple(inputTypes[i].isListType());
      // Ids are one-based strings: the parameter at index 0 gets "1", and the one at index 2 gets
      // "3".
      ruleInput.setId(Integer.toString(i + 1));
      ruleInputs.add(ruleInput);
    }
    rulePojo.setInputs(ruleInputs);
    return rulePojo;
  }

  private Value<ImmutableDictionary> convertPojoToValue(Object pojo) {
    ObjectMapper mapper = new ObjectMapper();
    // Jackson reads the data object's bean properties, and each property becomes a map key.
    Map<String, Object> map = mapper.convertValue(pojo, new TypeReference<Map<String, Object>>() {});
    return Type.MAP.cast(Value.valueOf(session, map), session);
  }
}
