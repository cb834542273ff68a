package com.quasator.axxercise.solution;

import com.quasator.hackathon.axxercise.exercise.SudokuSolver;

/**
 * Implementation of the sudoku exercise; solveSudoku fills the empty cells (0 or null) by
 * backtracking and returns null when the board has no solution.
 */
public class Sudoku implements SudokuSolver {

    @Override
    public Integer[][] solveSudoku(Integer[][] numbers) {
        // Works on a copy, so the caller's array is never changed; 0 marks an empty cell.
        final Integer[][] board = new Integer[9][9];
        for(int cell = 0; cell < 81; cell++) {
            final Integer number = numbers[cell / 9][cell % 9];
            board[cell / 9][cell % 9] = number == null ? 0 : number;
        }
        return solve(board, 0) ? board : null;
    }

    private static boolean solve(Integer[][] board, int cell) {
        if(cell == 81)
            return true;
        final int row = cell / 9;
        final int col = cell % 9;
        // A given number is only checked against the others; an empty cell tries 1 to 9.
        final int given = board[row][col];
        // Clearing the cell first keeps fits from rejecting a given number against itself.
        board[row][col] = 0;
        for(int number = 1; number <= 9; number++) {
            if((given == 0 || given == number) && fits(board, row, col, number)) {
                board[row][col] = number;
                if(solve(board, cell + 1))
                    return true;
            }
        }
        // Restoring the given number, or 0, lets an earlier cell's next try see the board
        // unchanged.
        board[row][col] = given;
        return false;
    }

    private static boolean fits(Integer[][] board, int row, int col, int number) {
        for(int i = 0; i < 9; i++) {
            // Integer == int unboxes, so values are compared. Box example: row 4, col 7, i 5 gives
            // cell (4, 8).
            if(board[row][i] == number || board[i][col] == number
                    || board[row / 3 * 3 + i / 3][col / 3 * 3 + i % 3] == number)
                return false;
        }
        return true;
    }
}
