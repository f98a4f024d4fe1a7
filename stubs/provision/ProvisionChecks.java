// Stands in for dagger.internal.Preconditions: hands on to the real one.
package provision;

import dagger.internal.Preconditions;

public final class ProvisionChecks {
  private ProvisionChecks() {
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }
}
