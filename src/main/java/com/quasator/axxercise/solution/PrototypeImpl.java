package com.quasator.axxercise.solution;

import com.quasator.hackathon.axxercise.exercise.Prototype;

/**
 * Implementation of the prototype exercise; calculateSum returns a plus b.
 */
public class PrototypeImpl implements Prototype {

    @Override
    public int calculateSum(int a, int b) {
        // Int addition wraps on overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        return a + b;
    }
}
