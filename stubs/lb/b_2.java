// Stands in for dagger.hilt.android.ViewModelLifecycle.
package lb;

public interface b_2 extends dagger.hilt.android.ViewModelLifecycle {
}
