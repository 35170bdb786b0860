package com.torneno.sailextensions.function.serialization;

/**
 * One input of a plugin component rule, as it appears in the rule's dictionary.
 */
public class RuleInputData {
  private String name;
  private Long typeId;
  private boolean multiple;
  private String id;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getTypeId() {
    return typeId;
  }

  public void setTypeId(Long typeId) {
    this.typeId = typeId;
  }

  public boolean isMultiple() {
    return multiple;
  }

  public void setMultiple(boolean multiple) {
    this.multiple = multiple;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
}
