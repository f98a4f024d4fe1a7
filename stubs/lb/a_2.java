// Stands in for dagger.hilt.android.ActivityRetainedLifecycle.
package lb;

public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
