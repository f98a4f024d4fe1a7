// Stands in for Hilt's DefaultViewModelFactories.InternalFactoryFactory (a = keys of Hilt view models, b = view-model component builder).
package qb;

import java.util.Map;

public final class c_2 {
  public final Map<Class<?>, Boolean> a;
  public final pb.c_2 b;

  public c_2(Map<Class<?>, Boolean> keys, pb.c_2 viewModelComponentBuilder) {
    this.a = keys;
    this.b = viewModelComponentBuilder;
  }
}
