// Stands in for dagger.MembersInjector (another spelling of it).
package injector;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
