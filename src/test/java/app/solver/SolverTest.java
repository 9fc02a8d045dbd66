package app.solver;

import static org.junit.Assert.*;

import org.junit.Test;

public class SolverTest {
    /**
     * The goal row orders its variables by rank.
     */
    private static SolverVariable var(int rank) {
        SolverVariable v = new SolverVariable(1);
        v.rank = rank;
        return v;
    }

    @Test
    public void goalRowKeepsRankOrderAndFoldsRows() {
        SimplexGoalRow goal = new SimplexGoalRow(new Cache());
        SolverVariable x = var(3), z = var(1), y = var(2);
        goal.initialize(x);
        goal.initialize(z);
        // Order follows rank, not insertion: z (rank 1) comes before x (rank 3).
        assertSame(z, goal.heap[0]);
        assertSame(x, goal.heap[1]);

        // x = 5 - z + 2y: z's term cancels, y comes in with x's weights doubled, x leaves
        Row def = new Row(new Cache());
        def.variable = x;
        def.constant = 5f;
        def.variables.add(z, -1f);
        def.variables.add(y, 2f);
        goal.updateFromRow(new LinearSystem(), def, false);
        assertEquals(1, goal.size);
        assertSame(y, goal.heap[0]);
        // 2 = x's weight 1 in column 0 times y's factor 2 in def.
        assertEquals(2f, y.coefficients[0], 0f);
    }

    @Test
    public void pickPivotTakesTheMostNegativeByPriority() {
        SimplexGoalRow goal = new SimplexGoalRow(new Cache());
        SolverVariable a = var(0), b = var(1), c = var(2);
        goal.initialize(a);
        goal.initialize(b);
        goal.initialize(c);
        // Setting avoid[2] below removes c from the choice.
        boolean[] avoid = new boolean[3];
        assertNull(goal.pickPivot(null, avoid)); // all positive
        a.coefficients[0] = -1f;
        b.coefficients[0] = -3f;
        c.coefficients[0] = 1f;
        c.coefficients[4] = -1f; // the higher priority column decides
        // b's -3 in column 0 loses to c's -1 in the higher column 4.
        assertSame(c, goal.pickPivot(null, avoid));
        avoid[2] = true;
        assertSame(b, goal.pickPivot(null, avoid));
    }

    @Test
    public void setConstantFoldsIntoEveryRowAndResetClears() {
        SolverVariable x = var(0), y = var(1);
        Row r1 = new Row(new Cache()), r2 = new Row(new Cache());
        r1.constant = 1f;
        r1.variables.add(x, 2f);
        r1.variables.add(y, 1f);
        r2.variables.add(x, -1f);
        // Folds x = 3 into each row. r1 becomes 1 + 2*3 = 7 and r2 becomes 0 - 1*3 = -3. x leaves
        // both rows, so r1 keeps only y and x's row count is 0.
        x.setConstant(new LinearSystem(), 3f);
        assertEquals(7f, r1.constant, 0f);
        assertEquals(-3f, r2.constant, 0f);
        assertEquals(0f, r1.variables.remove(x), 0f);
        assertEquals(1, r1.variables.count());
        assertEquals(0, x.rowCount);

        y.reset();
        assertEquals(0, y.rowCount);
        // Rank returns to -1, not the 1 that var() set.
        assertEquals(-1, y.rank);
        assertFalse(y.hasConstant);
    }
}
