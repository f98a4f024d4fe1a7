/*
 * Base activity class that runs field injection of BaseRoutableActivity at most once, when a
 * context becomes available. It builds its component manager lazily under a lock. In onCreate it
 * fetches a view model and keeps its holder, which onDestroy clears. It also wraps the default
 * view model factory.
 */
package com.calrozo.app.router.activity

import W4.a_2
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import d4.p_2
import java.util.Objects
import l4.i_2
import rb.k

abstract class Hilt_BaseRoutableActivity : a_2, tb.b_2 {
  /**
   * Volatile together with the lock makes the double-checked creation in componentManager see one
   * shared instance.
   */
  @Volatile
  private var componentManager: rb.b_2? = null

  private val componentManagerLock: Any = Any()

  /**
   * Keeps inject from running twice if the listener fires again.
   */
  private var injected: Boolean = false

  constructor() : super() {
    initHiltInternal()
  }

  constructor(contentLayoutId: Int) : super(contentLayoutId) {
    initHiltInternal()
  }

  /**
   * Both constructors register this, so injection happens inside super.onCreate, before subclass
   * code after that call.
   */
  private fun initHiltInternal() {
    addOnContextAvailableListener(object : f.b_2 {
      override fun onContextAvailable(context: Context) {
        inject()
      }
    })
  }

  /**
   * The second null check inside the lock stops two threads from each creating a manager.
   */
  final override fun componentManager(): rb.b_2 {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }
      }
    }
    return componentManager!!
  }

  open fun createComponentManager(): rb.b_2 =
      rb.b_2(this)

  final override fun generatedComponent(): Any {
    return componentManager().generatedComponent()
  }

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initSavedStateHandleHolder()
  }

  /**
   * Does nothing unless the application is a tb.b_2, in which case savedStateHandleHolder stays
   * null. holder.a is filled only when empty, so a value that is already set survives recreation.
   */
  private fun initSavedStateHandleHolder() {
    if (getApplication() is tb.b_2) {
      val data = componentManager().d
      val owner: a_2 = data.a
      val factoryOwner: a_2 = data.b
      val factory = i2.d_2(factoryOwner, 2)
      val viewModelStore = owner.viewModelStore
      val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
      val viewModelProvider = i_2(viewModelStore, factory, defaultViewModelCreationExtras)
      val modelClass = rb.d_2::class
      // The view model is stored under the provider's default key for its class name
      val className = bc.b_2.z(modelClass)
          ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      val viewModel = viewModelProvider.e("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass) as rb.d_2
      val holder = viewModel.b
      savedStateHandleHolder = holder
      if (holder.a == null) {
        holder.a = this.defaultViewModelCreationExtras
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The safe call covers the case where initSavedStateHandleHolder set no holder.
    savedStateHandleHolder?.a = null
  }

  /**
   * requireNonNull throws if super returns a null factory.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
    val hiltInternalFactoryFactory = (p_2.x(qb.a_2::class.java, this) as qb.a_2).getHiltInternalFactoryFactory()
    return qb.f_2(hiltInternalFactoryFactory.a,
        Objects.requireNonNull(defaultViewModelProviderFactory),
        hiltInternalFactoryFactory.b)
  }

  open fun inject() {
    if (!injected) {
      injected = true
      (generatedComponent() as BaseRoutableActivity_GeneratedInjector).injectBaseRoutableActivity(this as BaseRoutableActivity)
    }
  }

  private var savedStateHandleHolder: k? = null
}
