// Stands in for androidx.activity.contextaware.OnContextAvailableListener.
package f;

public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
