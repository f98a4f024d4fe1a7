// Stands in for androidx.activity.contextaware.OnContextAvailableListener.
package f;

public interface b_2 extends androidx.activity.contextaware.OnContextAvailableListener {
}
