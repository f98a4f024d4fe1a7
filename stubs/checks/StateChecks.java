// Stands in for dagger.hilt.internal.Preconditions (checkState): hands on to the real one.
package checks;

public final class StateChecks {
  private StateChecks() {
  }

  public static void checkState(boolean expression, String errorMessage) {
    dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
  }
}
