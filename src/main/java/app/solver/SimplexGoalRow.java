/*
 * Maintains the simplex goal row: a list of variables kept in ascending rank order, where each
 * variable's nine-level weight vector lives in that variable's own coefficients array and not in
 * the row. addVariable and removeVariable keep the array ordered and set each variable's inSystem
 * flag. updateFromRow folds another row into this one by scaling the eliminated variable's
 * weights, and pickPivot scans the ordered array for the entering variable. The cursor is a single
 * shared holder that initialize, updateFromRow, pickPivot and toString all overwrite, so these
 * calls must not overlap.
 */
package app.solver;

import app.common.LabelFormatter;

import java.util.Arrays;
import java.util.Comparator;

public class SimplexGoalRow extends Row {
  /**
   * Despite its name this is a plain array sorted by rank; only the first size slots are live.
   */
  public SolverVariable[] heap = new SolverVariable[128];
  public SolverVariable[] sortBuffer = new SolverVariable[128];
  public int size = 0;
  public Cursor cursor;

  /**
   * Points at one variable so its weights can be read or printed; the row reassigns it before
   * every use.
   */
  public class Cursor {
      public SolverVariable variable;

      public Cursor(SimplexGoalRow row) {
      }

      @Override
      public String toString() {
          String text = "[ ";
          if (this.variable != null) {
              int index = 0;
              while (true) {
                  // Nine matches the length of every coefficients array, one entry per weight
                  // level.
                  if (index >= 9) {
                      break;
                  }
                  text = LabelFormatter.builderOf(text).append(this.variable.coefficients[index]).append(" ").toString();
                  index++;
              }
          }
          return Utils.concatBuilder(text, "] ").append(this.variable).toString();
      }
  }

  public SimplexGoalRow(Cache cache) {
      super(cache);
      this.cursor = new Cursor(this);
  }

  @Override
  public void clear() {
      // Only the count and constant are reset; the variables that were stored keep their
      // coefficients and inSystem flags.
      this.size = 0;
      this.constant = 0.0f;
  }

  @Override
  public boolean isEmpty() {
      return this.size == 0;
  }

  @Override
  public void initialize(SolverVariable variable) {
      this.cursor.variable = variable;
      // Leaves a unit vector; for example, constantColumn 0 gives weights [1, 0, 0, 0, 0, 0, 0, 0,
      // 0].
      Arrays.fill(variable.coefficients, 0.0f);
      variable.coefficients[variable.constantColumn] = 1.0f;
      addVariable(variable);
  }

  public final void addVariable(SolverVariable variable) {
      int i = 0;
      // The count is bumped first, so the check below grows the arrays exactly when the new slot
      // would fall past the end, doubling 128 to 256.
      this.size++;
      if (this.size > heap.length) {
          this.heap = Arrays.copyOf(heap, heap.length * 2);
          this.sortBuffer = Arrays.copyOf(heap, heap.length * 2);
      }
      this.heap[this.size - 1] = variable;
      // Only an out-of-order append triggers a sort. With ranks [2, 5], adding rank 3 gives [2, 5,
      // 3]; since 5 > 3, the array is sorted to [2, 3, 5]. Appending rank 7 skips the sort. No
      // duplicate check is made here, which is why updateFromRow tests inSystem before calling.
      if (this.size > 1 && this.heap[this.size - 2].rank > variable.rank) {
          int j = 0;
          while (true) {
              if (j >= size) {
                  break;
              }
              this.sortBuffer[j] = this.heap[j];
              j++;
          }
          Arrays.sort(this.sortBuffer, 0, this.size, new Comparator() {
              @Override
              public int compare(Object left, Object right) {
                  SolverVariable first = (SolverVariable) left;
                  SolverVariable second = (SolverVariable) right;
                  return first.rank - second.rank;
              }
          });
          while (i < this.size) {
              this.heap[i] = this.sortBuffer[i];
              i++;
          }
      }
      variable.inSystem = true;
      variable.addRow(this);
  }

  /**
   * Searches by identity, then shifts later entries left one slot to keep rank order; a variable
   * that is not present leaves the row unchanged.
   */
  public final void removeVariable(SolverVariable variable) {
      int i = 0;
      while (true) {
          if (i < size) {
              if (this.heap[i] == variable) {
                  while (i < (size - 1)) {
                      heap[i] = heap[i + 1];
                      i++;
                  }
                  this.size--;
                  variable.inSystem = false;
                  return;
              }
              i++;
          } else {
              return;
          }
      }
  }

  @Override
  public void updateFromRow(LinearSystem system, Row goal, boolean removeFromRow) {
      // The goal row's own variable is the one being eliminated; a row without one changes
      // nothing.
      SolverVariable solverVariable = goal.variable;
      if (solverVariable != null) {
          Row.RowVariables variables = goal.variables;
          int count = variables.count();
          for (int i = 0; i < count; i++) {
              SolverVariable variable = variables.variableAt(i);
              float value = variables.valueAt(i);
              this.cursor.variable = variable;
              boolean remove;
              // The variable is already present, so the scaled pivot weights are added into its
              // existing vector level by level.
              if (this.cursor.variable.inSystem) {
                  remove = true;
                  for (int j = 0; j < 9; j++) {
                      float[] coefficients = this.cursor.variable.coefficients;
                      coefficients[j] = coefficients[j] + (solverVariable.coefficients[j] * value);
                      // Magnitudes under 1e-4 are snapped to zero so rounding noise cannot keep a
                      // variable alive. If all nine levels end at zero the variable has cancelled
                      // out: weight 2 plus pivot weight 1 times value -2 gives 0, and it is
                      // removed.
                      if (Math.abs(this.cursor.variable.coefficients[j]) < 1.0E-4f) {
                          this.cursor.variable.coefficients[j] = 0.0f;
                      } else {
                          remove = false;
                      }
                  }
                  if (remove) {
                      removeVariable(this.cursor.variable);
                  }
                  // A variable that was already present must not be appended again below.
                  remove = false;
              } else {
                  // New to this row: its vector is overwritten with the pivot weights times value,
                  // with tiny products snapped to zero.
                  for (int j = 0; j < 9; j++) {
                      float coeff = solverVariable.coefficients[j];
                      if (coeff != 0.0f) {
                          float product = coeff * value;
                          if (Math.abs(product) < 1.0E-4f) {
                              product = 0.0f;
                          }
                          this.cursor.variable.coefficients[j] = product;
                      } else {
                          this.cursor.variable.coefficients[j] = 0.0f;
                      }
                  }
                  remove = true;
              }
              if (remove) {
                  addVariable(variable);
              }
              this.constant += goal.constant * value;
          }
          // After substitution the eliminated variable itself leaves the row.
          removeVariable(solverVariable);
      }
  }

  @Override
  public SolverVariable pickPivot(LinearSystem system, boolean[] avoid) {
      int pivot = -1;
      for (int j = 0; j < this.size; j++) {
          SolverVariable candidate = this.heap[j];
          if (!avoid[candidate.rank]) {
              this.cursor.variable = candidate;
              if (pivot == -1) {
                  // The first nonzero coefficient from the top decides: negative makes it a candidate
                  boolean candidateFirst = false;
                  // Scans from level 8 down, so the highest level with a nonzero weight decides; a
                  // vector of all zeros never qualifies.
                  for (int k = 8; k >= 0; k--) {
                      float value = this.cursor.variable.coefficients[k];
                      if (value > 0.0f) {
                          break;
                      } else if (value < 0.0f) {
                          candidateFirst = true;
                          break;
                      }
                  }
                  if (candidateFirst) {
                      pivot = j;
                  }
              } else {
                  SolverVariable pivotVar = this.heap[pivot];
                  // The first differing coefficient from the top decides
                  boolean candidateBetter = false;
                  // Comparing from the highest level down picks the lexicographically smallest
                  // vector. Because the current pivot leads with a negative weight, any vector
                  // below it does too. If the pivot has level 8 = 0 and level 7 = -1, a candidate
                  // with level 8 = -0.5 wins. Ties keep the earlier, lower-ranked variable.
                  for (int k = 8; k >= 0; k--) {
                      float pivotValue = pivotVar.coefficients[k];
                      float candidateValue = this.cursor.variable.coefficients[k];
                      if (candidateValue == pivotValue) {
                          continue;
                      }
                      candidateBetter = candidateValue < pivotValue;
                      break;
                  }
                  if (candidateBetter) {
                      pivot = j;
                  }
              }
          }
      }
      // Null means no variable outside avoid has a negative leading weight.
      if (pivot == -1) {
          return null;
      }
      return this.heap[pivot];
  }

  @Override
  public String toString() {
      String text = Utils.concatBuilder("", " goal -> (").append(this.constant).append(") : ").toString();
      int i = 0;
      while (i < this.size) {
          this.cursor.variable = this.heap[i];
          text = LabelFormatter.builderOf(text).append(this.cursor).append(" ").toString();
          i++;
      }
      return text;
  }
}
