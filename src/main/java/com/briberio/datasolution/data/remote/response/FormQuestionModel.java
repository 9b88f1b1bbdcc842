/*
 * Room entity for the form_question table, and also the element type Retrofit decodes from
 * getFromById. Each row holds one question of a form with its group, type, description, required
 * value and answer options. The options list is kept in a single column as JSON through
 * OptionsConverter.
 */
package com.briberio.datasolution.data.remote.response;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.briberio.datasolution.data.remote.data_converter.OptionsConverter;

import java.util.List;

@Entity(tableName = "form_question")
public class FormQuestionModel {
    /**
     * Local row key that Room generates on insert. It is separate from the server's id string,
     * which has no unique constraint here, so the same question stored twice gets two rows.
     */
    @PrimaryKey(autoGenerate = true)
    public int sid;
    @ColumnInfo(name = "id")
    public String id;
    @ColumnInfo(name = "form_id")
    public Integer formId;
    @ColumnInfo(name = "add")
    public boolean isAdd;
    @ColumnInfo(name = "group_id")
    public Integer groupID;
    @ColumnInfo(name = "group")
    public String group;
    @ColumnInfo(name = "type")
    public String type;
    @ColumnInfo(name = "description")
    public String desc;
    @ColumnInfo(name = "is_name")
    public boolean isName;
    /**
     * isRequired is an Integer rather than a boolean, so it stays null when the server reply
     * leaves it out.
     */
    @ColumnInfo(name = "is_required")
    public Integer isRequired;
    /**
     * The converter applies to this field only; a null list is stored as NULL.
     */
    @ColumnInfo(name = "options")
    @TypeConverters(OptionsConverter.class)
    public List<String> options;

    /**
     * No-arg constructor, which lets Gson and Room create an instance and then fill the public
     * fields.
     */
    public FormQuestionModel() {
    }

    /**
     * Copies every field as given, including sid. Passing 0 for sid lets Room assign a new key on
     * insert.
     */
    public FormQuestionModel(int sid, String id, Integer formId, boolean isAdd, Integer groupID, String group, String type, String desc, boolean isName, Integer isRequired, List<String> options) {
        this.sid = sid;
        this.id = id;
        this.formId = formId;
        this.isAdd = isAdd;
        this.groupID = groupID;
        this.group = group;
        this.type = type;
        this.desc = desc;
        this.isName = isName;
        this.isRequired = isRequired;
        this.options = options;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getFormId() {
        return formId;
    }

    public String getGroup() {
        return group;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public String getId() {
        return id;
    }

    public Integer getIsRequired() {
        return isRequired;
    }

    public List<String> getOptions() {
        return options;
    }

    public int getSid() {
        return sid;
    }

    public String getType() {
        return type;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isName() {
        return isName;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFormId(Integer formId) {
        this.formId = formId;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRequired(Integer isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * Sets the isName flag.
     */
    public void setName(boolean name) {
        isName = name;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves out sid and formId, so the same question stored under two forms prints identically.
     */
    @Override
    public String toString() {
        return "FormQuestionModel{" +
                "id='" + id + '\'' +
                ", isAdd=" + isAdd +
                ", groupID=" + groupID +
                ", group='" + group + '\'' +
                ", type='" + type + '\'' +
                ", desc='" + desc + '\'' +
                ", isName=" + isName +
                ", isRequired=" + isRequired +
                ", options=" + options +
                '}';
    }
}
