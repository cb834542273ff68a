package com.quasator.hackathon.axxercise.exercise;

/**
 * Contract for the sudoku exercise, working on a 9x9 board.
 */
public interface SudokuSolver {

    /**
     * Solves a sudoku that is passed as a 9x9 array
     * @param numbers The 9x9 board to solve
     * @return The solved sudoku board.
     */
     Integer[][] solveSudoku(Integer[][] numbers);
}
