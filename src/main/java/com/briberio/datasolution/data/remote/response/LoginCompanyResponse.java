/*
 * Plain holder for a company record: the constructor fills eight public string fields and each
 * getter returns its field as stored. Every value, including the id, the activation state and the
 * registration date, stays text, so nothing is parsed or checked here. The fields aren't final, so
 * code holding an instance can still reassign them after construction.
 */
package com.briberio.datasolution.data.remote.response;

/**
 * The employee's company, as the server sends it under company and as company_details stores it.
 */
public class LoginCompanyResponse {

    /**
     * The id is text here, unlike the int userId of LoginUserInfoResponse.
     */
    public String id;
    public String name;
    public String email;
    public String contact;
    public String username;
    public String logo;
    /**
     * Activation is kept as the string it arrives as, not turned into a boolean.
     */
    public String activated;
    public String registerDate;

    public LoginCompanyResponse(String id, String name, String email, String contact,
                                String username, String logo, String activated,
                                String registerDate) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.contact = contact;
        this.username = username;
        this.logo = logo;
        this.activated = activated;
        this.registerDate = registerDate;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getUsername() {
        return username;
    }

    public String getLogo() {
        return logo;
    }

    public String getActivated() {
        return activated;
    }

    public String getRegisterDate() {
        return registerDate;
    }
}
