/*
 * Holds the five answers, set once in the constructor and only read back through the getters.
 * Nothing is validated, so empty or null answers pass through unchanged.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras;

/**
 * The answers of one passenger form page, handed from MainFragment to the activity.
 */
public class QuestionPojo {
    private String firstname;
    private String lastname;
    private String type;
    private String title;
    private String gender;

    /**
     * All five parameters are Strings, so swapping two arguments at a call site still compiles.
     */
    public QuestionPojo(String firstname, String lastname, String type, String title, String gender) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.type = type;
        this.title = title;
        this.gender = gender;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getGender() {
        return gender;
    }
}
