// Stands in for javax.inject.Provider (value type of Hilt's view-model provider map).
package vb;

public interface a_2<T> extends javax.inject.Provider<T> {
}
