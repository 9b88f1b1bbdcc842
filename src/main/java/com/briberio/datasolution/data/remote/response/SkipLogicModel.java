/*
 * Room entity for the skip_logic table and the element type of the skip_logics list. Each row
 * holds one rule as strings: the checked question's id and description, a condition, a value, and
 * the question to show or hide with its id. Questions are referred to by plain string ids, not by
 * foreign keys.
 */
package com.briberio.datasolution.data.remote.response;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "skip_logic")
public class SkipLogicModel {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * A primitive int, so a value missing from the JSON reads as 0 rather than null.
     */
    @ColumnInfo(name = "formId")
    public int formId;
    @ColumnInfo(name = "check_question_desc")
    public String checkQuestionDesc;
    @ColumnInfo(name = "check_question_id")
    public String checkQuestionId;
    @ColumnInfo(name = "check_condition")
    public String checkCondition;
    @ColumnInfo(name = "check_value")
    public String checkValue;
    @ColumnInfo(name = "show_or_hide_question")
    public String showOrHideQuestion;
    @ColumnInfo(name = "show_or_hide_question_id")
    public String showOrHideQuestionId;

    /**
     * No-arg constructor that Room and Gson use before filling the public fields.
     */
    public SkipLogicModel() {
    }

    /**
     * Passing 0 as id lets Room assign a new key on insert; any other value is stored as given.
     */
    public SkipLogicModel(int id, int formId, String checkQuestionDesc, String checkQuestionId, String checkCondition, String checkValue, String showOrHideQuestion, String showOrHideQuestionId) {
        this.id = id;
        this.formId = formId;
        this.checkQuestionDesc = checkQuestionDesc;
        this.checkQuestionId = checkQuestionId;
        this.checkCondition = checkCondition;
        this.checkValue = checkValue;
        this.showOrHideQuestion = showOrHideQuestion;
        this.showOrHideQuestionId = showOrHideQuestionId;
    }

    public String getCheckCondition() {
        return checkCondition;
    }

    public String getCheckQuestionDesc() {
        return checkQuestionDesc;
    }

    public String getCheckQuestionId() {
        return checkQuestionId;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public int getFormId() {
        return formId;
    }

    public int getId() {
        return id;
    }

    public String getShowOrHideQuestion() {
        return showOrHideQuestion;
    }

    public String getShowOrHideQuestionId() {
        return showOrHideQuestionId;
    }

    public void setCheckCondition(String checkCondition) {
        this.checkCondition = checkCondition;
    }

    public void setCheckQuestionDesc(String checkQuestionDesc) {
        this.checkQuestionDesc = checkQuestionDesc;
    }

    public void setCheckQuestionId(String checkQuestionId) {
        this.checkQuestionId = checkQuestionId;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowOrHideQuestion(String showOrHideQuestion) {
        this.showOrHideQuestion = showOrHideQuestion;
    }

    public void setShowOrHideQuestionId(String showOrHideQuestionId) {
        this.showOrHideQuestionId = showOrHideQuestionId;
    }

}
