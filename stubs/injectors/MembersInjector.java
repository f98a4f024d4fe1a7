// Stands in for dagger.MembersInjector (another spelling of it).
package injectors;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
