// Stands in for dagger.hilt.internal.GeneratedComponentManager (another spelling of it).
package components;

public interface GeneratedComponentManager extends tb.b_2 {
}
