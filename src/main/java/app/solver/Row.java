package app.solver;

import java.util.Arrays;

/**
 * A row of the system: {@code variable = constant + sum(value * term)}. A row without a variable
 * is a goal to minimise.
 */
public class Row {
    public SolverVariable variable;
    public float constant;
    public RowVariables variables;

    public Row(Cache cache) {
        this.variables = new RowVariables(this);
    }

    public void clear() {
        this.variables.clear();
        this.variable = null;
        this.constant = 0.0f;
    }

    public boolean isEmpty() {
        // A row is empty only with no variable, a zero constant and no terms.
        return this.variable == null && this.constant == 0.0f && this.variables.count() == 0;
    }

    /** Adds {@code variable} as a term of weight 1. */
    public void initialize(SolverVariable variable) {
        this.variables.add(variable, 1.0f);
    }

    /** Replaces the term of {@code goal.variable} by goal's constant and terms. */
    public void updateFromRow(LinearSystem system, Row goal, boolean removeFromRow) {
        // A zero weight means this row has no goal.variable term, so nothing changes.
        float value = this.variables.remove(goal.variable);
        if (value == 0.0f) {
            return;
        }
        if (removeFromRow) {
            goal.variable.removeRow(this);
        }
        // Example: x = 2 + 3y with goal y = 1 + 4z gives constant 2 + 1*3 = 5 and term 12z, so x =
        // 5 + 12z.
        this.constant += goal.constant * value;
        for (int i = 0; i < goal.variables.count(); i++) {
            this.variables.add(goal.variables.variableAt(i), goal.variables.valueAt(i) * value);
        }
    }

    /** The term with the most negative weight whose rank is not avoided, or null. */
    public SolverVariable pickPivot(LinearSystem system, boolean[] avoid) {
        SolverVariable pivot = null;
        // Starting at 0 means only negative weights qualify; on ties the earliest term wins.
        float min = 0.0f;
        for (int i = 0; i < this.variables.count(); i++) {
            SolverVariable candidate = this.variables.variableAt(i);
            float value = this.variables.valueAt(i);
            // avoid is indexed by rank, so it must be longer than every term's rank.
            if (value < min && !avoid[candidate.rank]) {
                min = value;
                pivot = candidate;
            }
        }
        return pivot;
    }

    /** Folds the now constant {@code variable} into this row's constant and drops its term. */
    public void substituteVariable(LinearSystem system, SolverVariable variable, boolean removeFromRow) {
        if (!variable.hasConstant) {
            return;
        }
        // remove returns 0 for an absent term, so the constant is then unchanged.
        this.constant += variable.constantValue * this.variables.remove(variable);
        if (removeFromRow) {
            variable.removeRow(this);
        }
    }

    /** A row's terms, in the order they were added. */
    public static class RowVariables {
        public final Row row;
        public SolverVariable[] terms = new SolverVariable[8];
        public float[] values = new float[8];
        public int size = 0;

        public RowVariables(Row row) {
            this.row = row;
        }

        public int count() {
            return this.size;
        }

        public SolverVariable variableAt(int i) {
            return this.terms[i];
        }

        public float valueAt(int i) {
            return this.values[i];
        }

        /** Adds {@code value} to the term's weight; a weight that cancels drops the term. */
        public void add(SolverVariable variable, float value) {
            for (int i = 0; i < this.size; i++) {
                if (this.terms[i] == variable) {
                    this.values[i] += value;
                    // Weights below 1.0E-4 in size count as cancelled, e.g. 0.5 + (-0.49995).
                    if (Math.abs(this.values[i]) < 1.0E-4f) {
                        remove(variable);
                    }
                    // Returns at once because remove has shifted the arrays under the loop index.
                    return;
                }
            }
            if (this.size == this.terms.length) {
                // Doubles the capacity: 8, then 16, then 32; both arrays grow together so indexes
                // stay paired.
                this.terms = Arrays.copyOf(this.terms, this.size * 2);
                this.values = Arrays.copyOf(this.values, this.size * 2);
            }
            this.terms[this.size] = variable;
            this.values[this.size++] = value;
            // Only a newly added term registers this row with its variable.
            variable.addRow(this.row);
        }

        /** Drops the term and returns its weight, 0 when the row does not hold it. */
        public float remove(SolverVariable variable) {
            for (int i = 0; i < this.size; i++) {
                if (this.terms[i] == variable) {
                    float value = this.values[i];
                    // Shifting down keeps the remaining terms in insertion order.
                    System.arraycopy(this.terms, i + 1, this.terms, i, this.size - i - 1);
                    System.arraycopy(this.values, i + 1, this.values, i, this.size - i - 1);
                    this.terms[--this.size] = null;
                    return value;
                }
            }
            return 0.0f;
        }

        public void clear() {
            // Clears only the used slots; stale values are overwritten before size reaches them
            // again.
            Arrays.fill(this.terms, 0, this.size, null);
            this.size = 0;
        }
    }
}
