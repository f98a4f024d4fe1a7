// Stands in for dagger.MembersInjector (another spelling of it).
package members;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
