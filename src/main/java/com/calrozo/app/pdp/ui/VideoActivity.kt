/*
 * Plays one video in a VideoGalleryItemFragment that fills the screen edge to edge. onCreate sets
 * up the window and inflates the layout. It then reuses a fragment restored under FRAGMENT_TAG, or
 * creates one from the YouTube code parsed from the VIDEO_URL param. onDestroy removes that
 * fragment by the same tag. The companion gives the router this class and its flags.
 */
package com.calrozo.app.pdp.ui

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.calrozo.app.R
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.databinding.ActivityVideoBinding
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.part.GalleryHelper
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.activity.BaseRoutableActivity
import com.calrozo.app.router.activity.RoutableActivityStaticInterface

class VideoActivity : BaseActivity() {

    /**
     * Static routing data that the router reads without an instance.
     */
    companion object : RoutableActivityStaticInterface {

        const val PAGE_TYPE = "VideoActivity"

        const val VIDEO_URL_ARG = "VIDEO_URL"

        const val VIDEO_PATH = "video"

        const val FRAGMENT_TAG = "VIDEO"

        override val classType: Class<out BaseRoutableActivity>
            get() = VideoActivity::class.java

        /**
         * Marks this screen as needing a network connection.
         */
        override val isInternetDependentElement: Boolean
            get() = true
    }

    private lateinit var binding: ActivityVideoBinding

    private lateinit var fragment: VideoGalleryItemFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The video is drawn edge to edge, so the content ignores the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, _ ->
            view.setPadding(0, 0, 0, 0)
            WindowInsetsCompat.CONSUMED
        }

        // Lets the layout draw behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowCompat.getInsetsController(window, window.decorView).apply {
            // With false, the status bar icons are drawn light-coloured rather than dark.
            isAppearanceLightStatusBars = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video)

        // A fragment restored from saved state is reused rather than added again. Its arguments
        // are restored with it, but not the auto start, so that is set again.
        val restoredFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? VideoGalleryItemFragment
        if (restoredFragment != null) {
            fragment = restoredFragment
            fragment.setIsAutoStartEnabled(true)
            return
        }

        fragment = VideoGalleryItemFragment()
        // The cast throws if VIDEO_URL is missing from params or is not a String.
        val youTubeVideoCode = GalleryHelper.parseYouTubeVideoCode(params[VIDEO_URL_ARG] as String)
        // If no YouTube code is parsed, the fragment is added with no arguments and without auto
        // start.
        if (youTubeVideoCode != null) {
            fragment.setArgs(Bundle().apply {
                putString("VIDEO_CODE", youTubeVideoCode)
                putBoolean("ENABLE_FULL_SCREEN_MODE", true)
                putBoolean("IS_YOUTUBE", true)
            })
            fragment.setIsAutoStartEnabled(true)
            fragment.setOnCreateFragmentListener {}
        }
        supportFragmentManager.commit {
            add(binding.frameContainer.id, fragment, FRAGMENT_TAG)
            show(fragment)
        }
    }

    override fun getCurrentTitle(callback: (String) -> Unit) {
        callback("Video Activity")
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        // The path is the app link prefix joined with "video".
        callback(RouterHelper.createUrlFromPrefixUrl(getString(R.string.android_link_prefix), VIDEO_PATH))
    }

    override val pageType: String
        get() = PAGE_TYPE

    override fun needShowBanners(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // allowStateLoss keeps the commit from throwing when it runs after the activity's state
        // has been saved.
        supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)?.let { supportFragmentManager.commit(allowStateLoss = true) { remove(it) } }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * A path opened while this activity is current does nothing here.
     */
    override fun openPath(path: String, params: Map<String, Any?>?) {

    }
}
