/*
 * Holds one filled-in form: its string id, the numeric formId it answers, two names, a date
 * string, the ids of visible questions, a duration, and submit and sent flags. It implements
 * Serializable so it can be written whole through Java serialization, which also requires the list
 * it holds to be serializable. Fields are public and also have getters and setters, so both paths
 * read and change the same state.
 */
package com.briberio.datasolution.data.local.model;

import java.io.Serializable;
import java.util.List;

public class FilledFormModel implements Serializable {

    public String  id;
    public int formId;
    public String formName;
    public String name;
    public String date;
    /**
     * The constructor and setter store the caller's list reference, so later changes to that list
     * show up here.
     */
    public List<String> visibleQuestions;
    public int duration;
    public boolean submit;
    public boolean sent;

    /**
     * Assigns every field directly with no checks, so null strings or a null list are kept as
     * given.
     */
    public FilledFormModel(String id, int formId, String formName, String name, String date,
                           List<String> visibleQuestions, int duration, boolean submit, boolean sent) {
        this.id = id;
        this.formId = formId;
        this.formName = formName;
        this.name = name;
        this.date = date;
        this.visibleQuestions = visibleQuestions;
        this.duration = duration;
        this.submit = submit;
        this.sent = sent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getVisibleQuestions() {
        return visibleQuestions;
    }

    public void setVisibleQuestions(List<String> visibleQuestions) {
        this.visibleQuestions = visibleQuestions;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }
}
