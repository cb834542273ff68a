/*
 * Carries exercise name, email and source text; Jackson serializes its three getters as JSON
 * properties.
 */
package com.quasator.hackathon.axxercise.exercise;

public class AxxerciseDto
{

    private String axxerciseName;

    private String email;

    private String content;

    public AxxerciseDto() {
        // necessary for Jackson
    }

    public AxxerciseDto(String axxerciseName, String email, String content) {
        this.axxerciseName = axxerciseName;
        this.email = email;
        this.content = content;
    }

    public String getAxxerciseName() {
        return axxerciseName;
    }

    public String getEmail() {
        return email;
    }

    public String getContent() {
        return content;
    }
}
