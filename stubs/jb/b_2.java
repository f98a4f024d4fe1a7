// Stands in for dagger.MembersInjector.
package jb;

public interface b_2<T> extends dagger.MembersInjector<T> {
}
