/*
 * Declares a callback that maps any object to an integer rank.
 */
package app.callbacks;

public interface Ranker {
	int rank(Object item);
}
