// Stands in for dagger.hilt.internal.GeneratedComponentManager (another spelling of it).
package tb;

public interface GeneratedComponentManager extends tb.b_2 {
}
