package com.quasator.hackathon.axxercise.exercise;

/**
 * Contract for the prototype exercise; implementations must add two ints.
 */
public interface Prototype {

    /**
     * Calculate the sum of two integers.
     *
     * @param a an integer to sum.
     * @param b another integer to sum.
     * @return The sum of a and b.
     */
    int calculateSum(int a, int b);
}
