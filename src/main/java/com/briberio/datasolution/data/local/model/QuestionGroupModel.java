/*
 * Describes a question group by numeric id and name, with an isAdd flag. Its setter is named
 * setAdd, so bean-style access sees a property called add.
 */
package com.briberio.datasolution.data.local.model;

public class QuestionGroupModel {

    public int groupID;
    public String group;
    public boolean isAdd;

    public QuestionGroupModel(int groupID, String group, boolean isAdd) {
        this.groupID = groupID;
        this.group = group;
        this.isAdd = isAdd;
    }

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
