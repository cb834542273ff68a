package com.quasator.axxercise.solution;

import com.quasator.hackathon.axxercise.exercise.Sorting;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Implementation of the sorting exercise; sortList returns a new list in non-descending order.
 */
public class Sort implements Sorting {

    @Override
    public List<Integer> sortList(List<Integer> list) {
        // Builds a new list, so unmodifiable input such as List.of is left untouched.
        return list.stream().sorted().collect(Collectors.toList());
    }
}
