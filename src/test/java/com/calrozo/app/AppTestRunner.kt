/*
 * Runs each Robolectric test with crash capture and Android-like setup. beforeTest installs a
 * recording uncaught-exception handler, sets the VM name and enables content-provider installation
 * before the superclass sets up the test. afterTest runs the teardown, then fails the test with
 * the first crash it recorded.
 */
package com.calrozo.app

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner, but it installs the manifest's content providers before the Application's onCreate, as
 * Android does (Firebase and androidx.startup start from theirs). An exception uncaught on a background thread
 * fails the running test, where Android would end the app (Crashlytics, finding no default handler, ends the JVM).
 * The VM is named as Android's, so libraries that ask (Retrofit's callback thread) behave as there.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Installed only when no default handler exists, so a handler set earlier stays in place
        // and records nothing here.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught in $thread:"); e.printStackTrace(); crashes.add(e)
        }
        // Retrofit hands its callbacks to the main thread only on "Dalvik", as Android's VM names itself
        System.setProperty("java.vm.name", "Dalvik")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Looked up by name on the runtime class, and set before super.beforeTest so that its
        // setup installs the providers.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        // The first crash becomes the cause and the rest are dropped, so the next test starts with
        // an empty queue.
        crashes.poll()?.let { crashes.clear(); throw AssertionError("the app crashed on a background thread", it) }
    }

    private companion object {
        val crashes = ConcurrentLinkedQueue<Throwable>()
    }
}
