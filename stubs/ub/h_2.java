// Stands in for Dagger's Provider (dagger.internal.Provider / javax.inject.Provider); joins the other spellings of it.
package ub;

public interface h_2<T> extends dagger.internal.Provider<T>, javax.inject.Provider<T>, ub.Provider<T>, inject.Provider<T>, provider.Provider<T>, providers.Provider<T>, vb.a_2<T> {
  T get();
}
