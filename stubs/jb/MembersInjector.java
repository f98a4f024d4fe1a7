// Stands in for dagger.MembersInjector (another spelling of it).
package jb;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
