// Stands in for androidx.databinding.DataBindingComponent, which the data binding compiler generates per app (no binding adapters here, so it has no members).
package androidx.databinding;

/**
 * Empty: no binding adapters are declared.
 */
public interface DataBindingComponent {
}
