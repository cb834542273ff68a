/*
 * Calls the three solution classes directly and checks that each Axxercise constant points at an
 * existing source file and class. The sudoku check compares against no fixed answer: it verifies
 * that every row, column and box of the result holds exactly the digits 1 to 9 and that given
 * cells keep their values.
 */
package com.quasator.axxercise.solution;

import com.quasator.hackathon.axxercise.exercise.Axxercise;
import com.quasator.hackathon.axxercise.exercise.Constants;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SolutionTest {

    @Test
    void prototypeAdds() {
        assertEquals(5, new PrototypeImpl().calculateSum(2, 3));
        assertEquals(-1, new PrototypeImpl().calculateSum(2, -3));
    }

    @Test
    void sortOrdersUnmodifiableAndEmptyLists() {
        // List.of inputs are unmodifiable, so sortList must build a new list rather than sort in
        // place.
        assertEquals(List.of(-4, 0, 3, 3, 7), new Sort().sortList(List.of(3, -4, 7, 0, 3)));
        assertEquals(List.of(), new Sort().sortList(List.of()));
    }

    @Test
    void sudokuSolvesAPuzzleAndGivesNullWithoutSolution() {
        final Integer[][] puzzle = board(
                "530070000", "600195000", "098000060", "800060003", "400803001",
                "700020006", "060000280", "000419005", "000080079");
        final Integer[][] solved = new Sudoku().solveSudoku(puzzle);

        final Set<Integer> digits = Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9);
        for(int i = 0; i < 9; i++) {
            final Set<Integer> row = new TreeSet<>();
            final Set<Integer> col = new TreeSet<>();
            final Set<Integer> box = new TreeSet<>();
            for(int j = 0; j < 9; j++) {
                row.add(solved[i][j]);
                col.add(solved[j][i]);
                // Box i spans rows i/3*3 to i/3*3+2 and columns i%3*3 to i%3*3+2. For i=5 that is
                // rows 3 to 5 and columns 6 to 8, which j walks cell by cell.
                box.add(solved[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3]);
                if(puzzle[i][j] != 0)
                    assertEquals(puzzle[i][j], solved[i][j]);
            }
            assertEquals(digits, row);
            assertEquals(digits, col);
            assertEquals(digits, box);
        }

        // Row 0 holds 1 to 8, which forces a 9 into its last cell, but column 8 already has a 9 in
        // row 4, so no solution exists.
        assertNull(new Sudoku().solveSudoku(board(
                "123456780", "000000000", "000000000", "000000000", "000000009",
                "000000000", "000000000", "000000000", "000000000")));
    }

    private static Integer[][] board(String... rows) {
        // Each character minus '0' gives its digit, so "530070000" becomes 5,3,0,0,7,0,0,0,0, with
        // 0 marking an empty cell.
        return Arrays.stream(rows)
                .map(row -> row.chars().map(c -> c - '0').boxed().toArray(Integer[]::new))
                .toArray(Integer[][]::new);
    }

    @Test
    void everyAxxerciseHasItsSolutionFileAndIsFoundByName() throws IOException {
        for(Axxercise axxercise : Axxercise.values()) {
            final String source = Files.readString(
                    Path.of(Constants.IMPLEMENTATION_CLASS_PREFIX + axxercise.getImplementationFile()));
            assertTrue(source.contains("public class " + axxercise.getImplementationClassName()));
        }
        assertEquals(Set.of("PrototypeImpl", "Sort", "Sudoku"), Axxercise.getAllowedClassNames());
        // Lookup by name is expected to ignore case and to reject text that is not a constant
        // name.
        assertEquals(Optional.of(Axxercise.SUDOKU), Axxercise.fromValue("sUdOkU"));
        assertEquals(Optional.empty(), Axxercise.fromValue("Prototype exercise"));
    }
}
