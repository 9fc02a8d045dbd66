/*
 * Represents one solver variable: its rank, a nine-level weight vector read and written by the
 * goal row, an optional fixed constant, and the list of rows that refer to it. setConstant and
 * updateRows push a change to every listed row and then empty the list, so rows must register
 * again through addRow afterwards.
 */
package app.solver;

import app.common.LabelFormatter;

import java.util.Arrays;

public class SolverVariable implements Comparable {
    public static int nextId = 1;
    public float[] coefficients = new float[9];
    public int constantColumn = 0;
    public float constantValue;
    public boolean hasConstant = false;
    public boolean inSystem;
    public int rank = -1;
    public Row[] rows = new Row[16];
    public int rowCount = 0;
    public int rowIndex = -1;
    public int refCount = 0;
    public float[] targetValues = new float[9];
    public int type;

    @Override
    public int compareTo(Object other) {
        // Orders ascending by rank, matching the goal row's ordering.
        return this.rank - ((SolverVariable) other).rank;
    }

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * The identity check makes a repeat registration a no-op; the array doubles when it is full.
     */
    public final void addRow(Row row) {
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                return;
            }
        }
        if (rowCount >= rows.length) {
            this.rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        this.rowCount++;
    }

    public final void removeRow(Row row) {
        int i = 0;
        while (i < this.rowCount) {
            if (this.rows[i] == row) {
                while (i < this.rowCount - 1) {
                    rows[i] = rows[i + 1];
                    i++;
                }
                this.rowCount--;
                return;
            }
            i++;
        }
    }

    public void reset() {
        // Returns the variable to a blank state for reuse; the listed rows are dropped without
        // being notified.
        this.type = 5;
        this.constantColumn = 0;
        this.rank = -1;
        this.rowIndex = -1;
        this.constantValue = 0.0f;
        this.hasConstant = false;
        for (int i = 0; i < this.rowCount; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.refCount = 0;
        this.inSystem = false;
        Arrays.fill(this.coefficients, 0.0f);
    }

    public void setConstant(LinearSystem system, float constant) {
        this.constantValue = constant;
        this.hasConstant = true;
        // The count is read once, so rows added during the loop are not visited before the list is
        // cleared.
        int count = this.rowCount;
        this.rowIndex = -1;
        for (int i = 0; i < count; i++) {
            this.rows[i].substituteVariable(system, this, false);
        }
        this.rowCount = 0;
    }

    public final void updateRows(LinearSystem system, Row pivotRow) {
        // Every row known before the call folds in pivotRow, after which the variable lists no
        // rows.
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rows[i].updateFromRow(system, pivotRow, false);
        }
        this.rowCount = 0;
    }

    @Override
    public String toString() {
        return LabelFormatter.builderOf("").append(this.rank).toString();
    }
}
