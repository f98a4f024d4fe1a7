/*
 * Base activity that takes a route path and JSON-encoded params from intent extras, exposes them
 * to subclasses and reports itself to the injected router. onCreate first restores the unique id
 * and tab map from saved state, then reads the launching intent. onNewIntent replaces path and
 * params and can ask the router to open the path. Callers of getPath are queued until setPath
 * runs. The unique id is written to saved state so it survives recreation.
 */
package com.calrozo.app.router.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.router.BaseRoutableElement
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.Router
import com.calrozo.app.router.UpdateUIConfig
import com.google.gson.reflect.TypeToken
import com.klaviyo.analytics.Klaviyo
import dagger.hilt.android.EntryPointAccessors
import java.util.UUID
import javax.inject.Inject

abstract class BaseRoutableActivity : BaseRoutableElement, Hilt_BaseRoutableActivity() {
    companion object {
        /**
         * Bundle key for activityUniqueId; the other constants are intent extra keys read in
         * onCreate and onNewIntent.
         */
        const val SAVED_INSTANCE_UNIQUE_ID = "UNIQUE_ID"
        const val INTENT_PATH = "PATH"
        const val INTENT_PARAMS = "PARAMS"
        const val INTENT_OPEN_PATH_BY_ROUTER = "OPEN_PATH_BY_ROUTER"
        const val INTENT_CAN_OPEN_MULTIPLE_TIMES = "CAN_OPEN_MULTIPLE_TIMES"
    }

    /**
     * Hilt entry point used in onCreate to reach the router before super.onCreate, because field
     * injection of router runs only during super.onCreate.
     */
    interface RouterFactoryInterface {
        val router: CSRouter
    }

    @Inject
    lateinit var router: CSRouter
    /**
     * Random for each new instance; replaced by the saved value on recreation, so the id stays the
     * same across recreation.
     */
    private var _activityUniqueId = UUID.randomUUID().toString()
    val activityUniqueId: String
        get() = _activityUniqueId

    private var path: String? = null
    /**
     * Callbacks from getPath that wait for the first setPath; each runs once and is then dropped.
     */
    private val onPathReadyListener: MutableList<(String) -> Unit> = arrayListOf()

    /**
     * Clearing after the flush means later calls, such as the one from onNewIntent, do not fire
     * old callbacks again.
     */
    private fun setPath(path: String) {
        this.path = path
        onPathReadyListener.forEach {
            it(path)
        }
        onPathReadyListener.clear()
    }

    /**
     * Set in onCreate and replaced in onNewIntent; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: Map<String, Any>

    open fun updateUI(updateUIConfig: UpdateUIConfig) {
        // Does nothing by default
    }

    fun closeActivity() {
        router.closeActivity(this)
    }

    abstract fun openPath(path: String, params: Map<String, Any?>? = null)

    // Calls back right away when the path is known, otherwise once it has been set
    fun getPath(callback: (String) -> Unit) {
        // Only null defers the callback, so an empty path counts as known and is delivered at
        // once.
        path?.also { safePath ->
            callback.invoke(safePath)
            return
        }

        this.onPathReadyListener.add(callback)
    }

    /**
     * Subclasses return false to keep onResume from registering this activity with the router as
     * the current element.
     */
    open fun needSetAsCurrentElement(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val routerFactory = EntryPointAccessors.fromApplication(applicationContext, RouterFactoryInterface::class.java)
        val router: Router = routerFactory.router

        // A saved id replaces the random one before super.onCreate runs.
        savedInstanceState?.also { bundle ->
            bundle.getString(SAVED_INSTANCE_UNIQUE_ID)?.let {
                this._activityUniqueId = it
            }
            router.restoreTabMap(bundle)
        }

        super.onCreate(savedInstanceState)

        // Example: PATH "/home" without PARAMS gives path "/home" and empty params; no PATH gives
        // path "" and empty params, so queued getPath callbacks always fire here.
        this.params = if (intent.getStringExtra(INTENT_PATH) != null) {
            setPath(intent.getStringExtra(INTENT_PATH)!!)

            if (intent.getStringExtra(INTENT_PARAMS) != null) {
                val mapType = object : TypeToken<Map<String, Any>>() {}.type
                // PARAMS is parsed as a JSON object into a Map<String, Any>.
                JsonHelper.fromJson(intent.getStringExtra(INTENT_PARAMS)!!, mapType)
            } else {
                mapOf()
            }
        } else {
            setPath("")
            mapOf()
        }
    }

    /**
     * Back is sent to the router's closeActivity instead of the default handling; other keys go to
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Handle back button press
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    closeActivity()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent makes later reads of intent see the new extras; an intent without PATH leaves
        // path and params unchanged.
        setIntent(intent)
        Klaviyo.handlePush(intent)

        intent.getStringExtra(INTENT_PATH)?.also {
            setPath(it)

            this.params = if (intent.getStringExtra(INTENT_PARAMS) != null) {
                val mapType = object : TypeToken<Map<String, Any>>() {}.type
                JsonHelper.fromJson(intent.getStringExtra(INTENT_PARAMS)!!, mapType)
            } else {
                mapOf()
            }

            if (intent.getBooleanExtra(INTENT_OPEN_PATH_BY_ROUTER, false)) {
                val openMultiplePages = intent.getBooleanExtra(INTENT_CAN_OPEN_MULTIPLE_TIMES, false)
                // path!! holds because setPath ran just above.
                router.openPath(OpenPathConfig(path = this.path!!, params = this.params, canOpenCurrentRouteMultipleTimes = openMultiplePages))
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Throws if the bundle lacks the id; bundles saved through onSaveInstanceState here always
        // contain it.
        _activityUniqueId = savedInstanceState.getString(SAVED_INSTANCE_UNIQUE_ID)!!
        router.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        if (needSetAsCurrentElement()) {
            router.onOpenElement(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The id is written before super so it is in the bundle passed on.
        outState.putString(SAVED_INSTANCE_UNIQUE_ID, _activityUniqueId)
        super.onSaveInstanceState(outState)
    }
}
