/*
 * A mutable bean holding one plug-in component rule's descriptive data and its list of inputs,
 * each field read and written through a plain getter and setter pair with no checks. The setters
 * store the given reference as is, so the two arrays and the inputs list stay shared with whoever
 * passed them in. Any field never set stays null, or false for the flag.
 */
package com.torneno.sailextensions.function.serialization;

import java.util.List;

/**
 * The data of a plugin component rule; its Jackson property names are the keys of the rule's dictionary.
 */
public class ComponentPluginRuleData {
  private String uuid;
  private String name;
  private String expression;
  private String preferredEditor;
  private String iconName;
  private String iconUrl;
  private String[] supportedUserAgents;
  private String vendorName;
  private String vendorUrl;
  private String[] supportedLocales;
  private String supportEmail;
  private String supportPhone;
  private String supportUrl;
  private String appMarketUrl;
  /**
   * A primitive, so a rule built without calling setSupported reads as false, never null. Because
   * its getter is named isSupported, bean-style serializers such as Jackson name the property
   * supported, which is the key the test reads from a rule.
   */
  private boolean supported;
  /**
   * Null until setInputs is called. Each element describes one input by its name, type id, whether
   * it takes many values, and its id.
   */
  private List<RuleInputData> inputs;

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  public String getPreferredEditor() {
    return preferredEditor;
  }

  public void setPreferredEditor(String preferredEditor) {
    this.preferredEditor = preferredEditor;
  }

  public String getIconName() {
    return iconName;
  }

  public void setIconName(String iconName) {
    this.iconName = iconName;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public String[] getSupportedUserAgents() {
    return supportedUserAgents;
  }

  public void setSupportedUserAgents(String[] supportedUserAgents) {
    this.supportedUserAgents = supportedUserAgents;
  }

  public String getVendorName() {
    return vendorName;
  }

  public void setVendorName(String vendorName) {
    this.vendorName = vendorName;
  }

  public String getVendorUrl() {
    return vendorUrl;
  }

  public void setVendorUrl(String vendorUrl) {
    this.vendorUrl = vendorUrl;
  }

  public String[] getSupportedLocales() {
    return supportedLocales;
  }

  public void setSupportedLocales(String[] supportedLocales) {
    this.supportedLocales = supportedLocales;
  }

  public String getSupportEmail() {
    return supportEmail;
  }

  public void setSupportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
  }

  public String getSupportPhone() {
    return supportPhone;
  }

  public void setSupportPhone(String supportPhone) {
    this.supportPhone = supportPhone;
  }

  public String getSupportUrl() {
    return supportUrl;
  }

  public void setSupportUrl(String supportUrl) {
    this.supportUrl = supportUrl;
  }

  public String getAppMarketUrl() {
    return appMarketUrl;
  }

  public void setAppMarketUrl(String appMarketUrl) {
    this.appMarketUrl = appMarketUrl;
  }

  public boolean isSupported() {
    return supported;
  }

  public void setSupported(boolean supported) {
    this.supported = supported;
  }

  public List<RuleInputData> getInputs() {
    return inputs;
  }

  public void setInputs(List<RuleInputData> inputs) {
    this.inputs = inputs;
  }
}
