package com.quasator.hackathon.axxercise.exercise;

public class Constants
{

    /**
     * Solution source directory, relative to the working directory.
     */
    public static final String IMPLEMENTATION_CLASS_PREFIX = "src/main/java/com/quasator/axxercise/solution/";
}
