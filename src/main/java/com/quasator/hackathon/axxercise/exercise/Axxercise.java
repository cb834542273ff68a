/*
 * Lists the available exercises, each with a display name and a solution class name, from which
 * the source file name is derived. Declaration order fixes the client's menu numbering. fromValue
 * looks up a constant by name ignoring case. getAllowedClassNames collects every implementation
 * class name into a set.
 */
package com.quasator.hackathon.axxercise.exercise;

import java.util.Arrays;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public enum Axxercise {

    PROTOTYPE("Prototype exercise", "PrototypeImpl"),
    SORTING("Sort", "Sort"),
    SUDOKU("Sudoku", "Sudoku");


    private final String exerciseName;
    private final String implementationClassName;

    Axxercise(String name, String implementationClassName) {
        this.exerciseName = name;
        this.implementationClassName = implementationClassName;
    }

    public String getExercise() {
        return exerciseName;
    }

    public String getImplementationClassName() {
        return implementationClassName;
    }

    /**
     * For example, SORTING gives Sort.java, which Main.readFile reads from the solution directory.
     */
    public String getImplementationFile() {
        return implementationClassName + ".java";
    }

    /**
     * fromValue("sudoku") yields SUDOKU; an unknown or null name yields an empty Optional.
     */
    public static Optional<Axxercise> fromValue(String axxercise) {
        return Arrays.stream(values())
                .filter(value -> value.name().equalsIgnoreCase(axxercise))
                .findFirst();
    }

    public static Set<String> getAllowedClassNames() {
        return Arrays.stream(values())
                .map(Axxercise::getImplementationClassName)
                .collect(Collectors.toSet());
    }

}
