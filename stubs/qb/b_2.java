// Stands in for Hilt's DefaultViewModelFactories.FragmentEntryPoint.
package qb;

public interface b_2 {
  c_2 getHiltInternalFactoryFactory();
}
