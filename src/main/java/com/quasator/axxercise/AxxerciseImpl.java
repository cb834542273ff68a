package com.quasator.axxercise;

import com.quasator.hackathon.axxercise.exercise.Prototype;

/**
 * Implementation of the prototype exercise; calculateSum is meant to return a plus b.
 */
public class AxxerciseImpl implements Prototype {

    @Override
    public int calculateSum(int a, int b) {
        return 0;
    }
}
