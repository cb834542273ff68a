/*
 * Declares one operation that maps an integer list to another integer list.
 */
package com.quasator.hackathon.axxercise.exercise;

import java.util.List;

public interface Axxercise2 {
    List<Integer> sortList(List<Integer> list);
}
