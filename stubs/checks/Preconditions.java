// Stands in for dagger.internal.Preconditions: hands on to the real one.
package checks;

public final class Preconditions {
  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNullFromProvides(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
  }
}
