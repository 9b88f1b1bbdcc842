/*
 * One group entry that links a form (formId) to a filled form (filledFormId, a string like
 * FilledFormModel's id), with a group name and a counter. The no-argument constructor leaves the
 * ints at 0 and the strings null; the five-argument one sets all fields.
 */
package com.briberio.datasolution.data.local.model;

public class GroupAddModel {

    public int id;
    public int formId;
    public String filledFormId;
    public String groupName;
    public int counter;

    /**
     * Leaves every field at its default so the values can be filled in afterwards through the
     * setters or public fields.
     */
    public GroupAddModel() {
    }

    public GroupAddModel(int id, int formId, String filledFormId, String groupName, int counter) {
        this.id = id;
        this.formId = formId;
        this.filledFormId = filledFormId;
        this.groupName = groupName;
        this.counter = counter;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public String getFilledFormId() {
        return filledFormId;
    }

    public void setFilledFormId(String filledFormId) {
        this.filledFormId = filledFormId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
