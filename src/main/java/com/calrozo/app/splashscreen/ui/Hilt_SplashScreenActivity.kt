/*
 * Base activity that sets up injection and saved-state support for SplashScreenActivity. Each
 * constructor registers a context-available listener that calls inject(), and inject() takes its
 * component from a component manager that is created lazily. onCreate gets a holder from a view
 * model in the owner's store and fills in its field with the default creation extras when that
 * field is empty. onDestroy clears that field. The default view model factory is wrapped together
 * with two factories returned by a lookup on this activity.
 */
package com.calrozo.app.splashscreen.ui

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import d4.p_2

import i2.d_2

import java.util.Objects

import kotlin.reflect.KClass

import l4.i_2

import rb.f_2
import rb.k

import tb.b_2

abstract class Hilt_SplashScreenActivity : W4.a_2, b_2 {
    private val componentManagerLock = Object()

    /**
     * Volatile so that a thread reading outside the lock sees the manager only after it has been
     * fully assigned.
     */
    @Volatile
    private var componentManager: rb.b_2? = null

    private var injected = false

    private fun _initHiltInternal() {
        this.addOnContextAvailableListener(object : f.b_2 {
            override fun onContextAvailable(value: Context) {
                inject()
            }
        })
    }

    constructor() : super() {
        _initHiltInternal()
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        _initHiltInternal()
    }

    override fun generatedComponent(): Any {
        return activityComponentManager().generatedComponent()
    }

    override fun componentManager(): b_2 {
        return this.activityComponentManager()
    }

    /**
     * Double-checked locking: the check without the lock skips synchronization once the manager is
     * set, and the check inside the lock stops two threads from both calling
     * createComponentManager.
     */
    fun activityComponentManager(): rb.b_2 {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) this.componentManager = createComponentManager()
            }
        }
        return this.componentManager!!
    }

    open fun createComponentManager(): rb.b_2 {
        return rb.b_2(this)
    }

    /**
     * The flag is set before the injector runs, so repeated context callbacks inject only once.
     * The cast assumes this instance is a SplashScreenActivity.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SplashScreenActivity_GeneratedInjector).injectSplashScreenActivity(
                this as SplashScreenActivity
            )
        }
    }

    private var savedStateHandleHolder: k? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSavedStateHandleHolder()
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.a = null
        }
    }

    /**
     * This is worked out again on every access, and requireNonNull fails at once if the superclass
     * factory is null.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
        val hiltInternalFactoryFactory: qb.c_2 =
            (p_2.x(qb.a_2::class.java, this) as qb.a_2).getHiltInternalFactoryFactory()
        return qb.f_2(
            hiltInternalFactoryFactory.a,
            Objects.requireNonNull(defaultViewModelProviderFactory),
            hiltInternalFactoryFactory.b
        )
    }

    private fun initSavedStateHandleHolder() {
        // When the application does not implement b_2, no holder is created and
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (this.application !is b_2) return
        val componentManagerData: f_2 =
            this.activityComponentManager().d
        val owner: W4.a_2 = componentManagerData.a
        val defaultComponentContext: W4.a_2 = componentManagerData.b
        val factory: d_2 =
            d_2(defaultComponentContext, 2)
        val provider: i_2 = i_2(
            owner.viewModelStore,
            factory,
            owner.defaultViewModelCreationExtras
        )

        val klass: KClass<rb.d_2> =
            rb.d_2::class
        val canonicalName: String? =
            bc.b_2.z(klass)
        requireNotNull(canonicalName) { "Local and anonymous classes can not be ViewModels" }
        // The holder lives in a retained view model so it survives configuration changes
        this.savedStateHandleHolder =
            (provider.e("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, klass) as rb.d_2).b
        // The extras are set only when the field is empty, so a holder that survives a
        // configuration change keeps the extras it was first given.
        if (savedStateHandleHolder!!.a == null) {
            savedStateHandleHolder!!.a = this.defaultViewModelCreationExtras
        }
    }
}
