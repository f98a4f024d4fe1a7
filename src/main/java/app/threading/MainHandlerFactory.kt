package app.threading

import android.os.Handler
import android.os.Looper

/*
 * Handler factory, creates handler that is running on main thread.
 * */
internal object MainHandlerFactory : () -> Handler {

    // Returns Handler that is assigned to main thread
    override fun invoke(): Handler {
        val mainLooper = Looper.getMainLooper()
        // Work posted through this handler runs on the main thread, whatever thread calls invoke.
        return Handler(mainLooper)
    }

}
