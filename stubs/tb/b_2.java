// Stands in for dagger.hilt.internal.GeneratedComponentManager / GeneratedComponentManagerHolder.
package tb;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
  Object generatedComponent();

  default b_2 componentManager() {
    return this;
  }
}
