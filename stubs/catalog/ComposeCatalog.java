// Stands in for dagger.hilt.internal.Preconditions (checkState), R8-merged under this name: hands on to the real one.
package catalog;

public final class ComposeCatalog {
  private ComposeCatalog() {
  }

  public static void checkState(boolean expression, String errorMessage) {
    dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
  }
}
