/*
 * Pairs an int groupPosition, which reads 0 until set, with a ChildModel reference that stays null
 * until setChildModel is called.
 */
package com.nordaria.guohuibao.model;

public class GroupModel {
  private int groupPosition;
  private ChildModel mChildModel;

  public int getGroupPosition() {
    return groupPosition;
  }

  public void setGroupPosition(int groupPosition) {
    this.groupPosition = groupPosition;
  }

  public ChildModel getChildModel() {
    return mChildModel;
  }

  public void setChildModel(ChildModel mChildModel) {
    this.mChildModel = mChildModel;
  }
}
