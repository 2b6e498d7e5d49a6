/*
 * Holds a customer's profile as Gson reads it: first and last name, email, mobile, gender, birth
 * date, account type, sign-in provider and current balance. Every string starts empty and the
 * balance starts at 0, so keys missing from the JSON leave these defaults rather than null. The
 * getters and setters only read and store values and do no checks or conversion.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class CustomerAttributes {
    @SerializedName("first-name")
    private String firstName = "";

    @SerializedName("last-name")
    private String lastName = "";

    @SerializedName("email")
    private String email = "";

    @SerializedName("mobile")
    private String mobile = "";

    @SerializedName("gender")
    private String gender = "";

    /**
     * Kept as the raw string from the JSON; nothing here parses or checks its format.
     */
    @SerializedName("birth-date")
    private String birthDate = "";

    @SerializedName("account-type")
    private String accountType = "";

    /**
     * Like account-type, this is a free string, and no set of allowed values is enforced here.
     */
    @SerializedName("provider")
    private String provider = "";

    /**
     * An int with a default of 0. An explicit JSON null also leaves it at 0, because Gson skips
     * null values for primitive fields.
     */
    @SerializedName("current-balance")
    private int currentBalance = 0;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(int currentBalance) {
        this.currentBalance = currentBalance;
    }
}
