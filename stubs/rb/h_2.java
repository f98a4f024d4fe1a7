// Stands in for dagger.hilt.android.internal.managers.ComponentSupplier.
package rb;

public interface h_2 extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
