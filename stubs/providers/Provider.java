// Stands in for javax.inject.Provider (Dagger's Provider under another spelling).
package providers;

public interface Provider<T> extends javax.inject.Provider<T> {
}
