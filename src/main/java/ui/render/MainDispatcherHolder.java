/*
 * Reads kotlinx's main coroutine dispatcher once, when the class loads, and keeps it in a static
 * field.
 */
package ui.render;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcherHolder {
    public static final MainCoroutineDispatcher main;

    static {
        final MainCoroutineDispatcher main2 = Dispatchers.getMain();
        main = main2;
    }
}
