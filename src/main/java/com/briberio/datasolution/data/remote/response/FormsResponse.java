/*
 * One entry in the list returned by getFormsByCompanyId, holding the form's id, an older id, its
 * internal and display names, and a link. None of the fields has @SerializedName, so Gson fills
 * them from JSON keys that match the field names exactly.
 */
package com.briberio.datasolution.data.remote.response;

public class FormsResponse
{

    public Integer formID;
    public Integer oldFormId;
    public String formName;
    public String formDisplayName;
    public String formLink;

    /**
     * This is the only constructor. Gson finds no no-arg constructor and creates instances without
     * calling it, so any field missing from the JSON stays null.
     */
    public FormsResponse(Integer formID, Integer oldFormId, String formName, String formDisplayName, String formLink) {
        this.formID = formID;
        this.oldFormId = oldFormId;
        this.formName = formName;
        this.formDisplayName = formDisplayName;
        this.formLink = formLink;

    }

    public String getFormDisplayName() {
        return formDisplayName;
    }

    public Integer getFormID() {
        return formID;
    }

    public String getFormLink() {
        return formLink;
    }

    public String getFormName() {
        return formName;
    }

    public Integer getOldFormId() {
        return oldFormId;
    }

    public void setFormDisplayName(String formDisplayName) {
        this.formDisplayName = formDisplayName;
    }

    public void setFormID(Integer formID) {
        this.formID = formID;
    }

    public void setFormLink(String formLink) {
        this.formLink = formLink;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setOldFormId(Integer oldFormId) {
        this.oldFormId = oldFormId;
    }
}
