package com.quasator.hackathon.axxercise.exercise;

import java.util.List;

/**
 * Contract for the sorting exercise; the result must be in non-descending order.
 */
public interface Sorting {

    /**
     * Sorts a given list in non-descending order and returns it.
     * @param list The list to sort
     * @return Sorted list in non-descending order
     */
    List<Integer> sortList(List<Integer> list);
}
