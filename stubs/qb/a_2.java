// Stands in for Hilt's DefaultViewModelFactories.ActivityEntryPoint.
package qb;

public interface a_2 {
  c_2 getHiltInternalFactoryFactory();
}
