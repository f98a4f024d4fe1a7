// Stands in for dagger.internal.LazyClassKeyMap: a class-keyed view of a map keyed by class names, made by the real one.
package ub;

import dagger.internal.LazyClassKeyMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class e_2<V> extends AbstractMap<Class<?>, V> {
  private final Map<Class<?>, V> map;

  public e_2(Map<String, V> byName) {
    this.map = LazyClassKeyMap.of(byName);
  }

  @Override
  public V get(Object key) {
    return map.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return map.containsKey(key);
  }

  @Override
  public Set<Entry<Class<?>, V>> entrySet() {
    return map.entrySet();
  }
}
