package com.calrozo.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** The running app's Hilt singleton component: the objects the program itself made and joined. */
val appComponent
    get() = ApplicationProvider.getApplicationContext<CalrozoApplication>().generatedComponent()
        as DaggerCalrozoApplication_HiltComponents_SingletonC.SingletonCImpl

/** Runs a suspending call off the main thread while the main looper keeps serving callbacks. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> await(block: suspend () -> T): T {
    val deferred = CoroutineScope(Dispatchers.IO).async { block() }
    waitFor { deferred.isCompleted }
    return deferred.getCompleted()
}

/** Serves the main looper until the condition holds (15 s at most). */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
