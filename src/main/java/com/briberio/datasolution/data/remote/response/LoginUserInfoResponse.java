/*
 * Plain holder for the employee record: userId is a primitive int, and the six other fields are
 * strings that may be null. BindingTest builds one with a null lastname to check that the
 * dashboard name leaves that part out.
 */
package com.briberio.datasolution.data.remote.response;

/**
 * The logged-in employee, as the server sends it under userInfo and as employee_details stores it.
 */
public class LoginUserInfoResponse {

    public int userId;
    public String firstname;
    public String lastname;
    public String username;
    public String email;
    public String district;
    public String status;

    public LoginUserInfoResponse(int userId, String firstname, String lastname, String username,
                                 String email, String district, String status) {
        this.userId = userId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.username = username;
        this.email = email;
        this.district = district;
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * First and last name stay separate here. The dashboard shows them joined, as StartTest's name
     * check depends on.
     */
    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getDistrict() {
        return district;
    }

    public String getStatus() {
        return status;
    }
}
