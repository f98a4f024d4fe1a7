// Stands in for dagger.hilt.internal.Preconditions (U = checkState): hands on to the real one.
package Sb;

public final class l {
  private l() {
  }

  public static void U(boolean expression, String errorMessage) {
    dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
  }
}
