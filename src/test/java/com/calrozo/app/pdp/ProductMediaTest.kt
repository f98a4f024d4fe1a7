/*
 * Exercises the product page's gallery media under Robolectric: the player-backed gallery video
 * and its controls, entering and leaving full screen, the video page opened from a link in the
 * description, and image zoom. Helpers reach the ProductDetailFragment's child fragments and
 * current layout, and a generic depth-first finder returns the first view of a given class. Waits
 * use either real-time idle calls or animate. animate advances the main looper's clock in small
 * steps so that animations and layout transitions finish.
 */
package com.calrozo.app.pdp

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.pdp.ui.VideoActivity
import com.calrozo.app.pdp.ui.gallery.ImageGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.ZoomImageFragment
import com.calrozo.app.pdp.ui.part.block.Description
import com.calrozo.app.pdp.ui.part.block.Gallery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The product page's media: the gallery's videos (ExoPlayer and YouTube), their full screen, the video page, image zoom. */
@RunWith(AppTestRunner::class)
class ProductMediaTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    // The stand-in's product with a YouTube video in its gallery and a video on its second image
    private fun open() = open("lumo-baby-white-muslin-swaddle-1013.html")

    /**
     * Returns only the video items among the page's child fragments.
     */
    private fun videos(a: MainActivity) = pdp(a).childFragmentManager.fragments.filterIsInstance<VideoGalleryItemFragment>()

    /**
     * The layout is cast to View so that findViewById can search it.
     */
    private fun layout(a: MainActivity) = pdp(a).currentPDPLayout as View

    /**
     * Returns v itself when it is a T, otherwise the first match among its children, depth first;
     * returns null when there is none.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    // Lets the animations run: the main looper's clock goes on by [seconds]
    private fun animate(seconds: Int) = repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    // Gallery video: the image's video plays in the player with the project's controls; play/pause toggles it
    @Test
    fun galleryVideoIsShownWithItsControls() {
        val a = open()
        // Page 1 is the second image, the one carrying a video; false skips the paging animation.
        layout(a).findViewById<Gallery>(R.id.gallery).binding.gallery.setCurrentItem(1, false)
        idle(2)
        // single picks the item whose player view has a player attached, and fails if none or more
        // than one does.
        val video = videos(a).single { it.binding.videoViewExo.player != null }
        val player = video.binding.videoViewExo
        // If the view is not shown, the message reports the player's error.
        assertTrue("${video.exoPlayer.playerError}", player.isShown)
        player.showController()
        idle(1)
        assertTrue(player.isControllerFullyVisible)
        assertTrue(player.findViewById<SeekBar>(R.id.exo_progress).isShown)
        val playPause = player.findViewById<ImageView>(R.id.exo_play_pause_button)
        assertTrue(playPause.isShown)
        // playWhenReady is read before the click, so the test holds whether or not the video
        // starts on its own.
        val playing = video.exoPlayer.playWhenReady
        playPause.performClick()
        assertEquals(!playing, video.exoPlayer.playWhenReady)
    }

    // Gallery video: the controller's rewind goes 5 s back
    @Test
    fun galleryVideoRewindGoesBack() {
        val a = open()
        layout(a).findViewById<Gallery>(R.id.gallery).binding.gallery.setCurrentItem(1, false)
        idle(2)
        val video = videos(a).single { it.binding.videoViewExo.player != null }
        // From 8000 ms, a rewind of 5 s must land exactly on 3000 ms.
        video.exoPlayer.seekTo(8000)
        video.binding.videoViewExo.findViewById<ImageView>(R.id.videoRewindButton).performClick()
        assertEquals(3000, video.exoPlayer.currentPosition)
    }

    // Full screen: the video page's enter hides the product's details, the exit brings them back
    @Test
    fun galleryVideoFullScreenOpensAndCloses() {
        val a = open()
        val gallery = layout(a).findViewById<Gallery>(R.id.gallery)
        gallery.binding.gallery.setCurrentItem(1, false)
        idle(1)
        // Fragment index 1 is taken to be the video item on the gallery's second page.
        val video = pdp(a).childFragmentManager.fragments[1] as VideoGalleryItemFragment
        // Fires the fragment's enter-full-screen listeners directly rather than through a control.
        video.triggerOnGalleryEnterFullScreenListeners(video)
        idle(1)
        assertTrue(pdp(a).isFullScreenVideoIsOpen())
        assertFalse(layout(a).findViewById<View>(R.id.mainLayout).isShown)
        assertFalse(gallery.binding.galleryDots.isShown)
        pdp(a).exitFullScreenVideo()
        idle(1)
        assertFalse(pdp(a).isFullScreenVideoIsOpen())
        assertTrue(layout(a).findViewById<View>(R.id.mainLayout).isShown)
        assertTrue(gallery.binding.galleryDots.isShown)
    }

    // Video page: the description's video link opens VideoActivity, whose YouTube player loads its page
    @Test
    fun descriptionVideoLinkOpensTheYouTubeVideoPage() {
        val a = open()
        val text = find(layout(a), Description::class.java)!!.binding.description
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(text) }
        idle(1)
        // Robolectric records the started intent instead of launching it, so the page is built
        // from that intent below.
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        idle(1)
        val video = page.supportFragmentManager.findFragmentByTag(VideoActivity.FRAGMENT_TAG) as VideoGalleryItemFragment
        assertTrue(video.binding.videoViewYoutube.isShown)
        // The YouTube view wraps a WebView, whose last loadDataWithBaseURL holds the player page.
        val loaded = shadowOf(find(video.binding.videoViewYoutube, WebView::class.java)!!).lastLoadDataWithBaseURL
        assertNotNull(loaded)
        assertTrue(loaded.data, loaded.data.contains("\"controls\":0"))
    }

    // Video page: recreated (as on a rotation), it keeps one video
    @Test
    fun videoPageKeepsOneVideoWhenRecreated() {
        val a = open()
        val text = find(layout(a), Description::class.java)!!.binding.description
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(text) }
        idle(1)
        val page = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(a).nextStartedActivity).setup()
        idle(1)
        // recreate destroys and rebuilds the activity from saved state; a restored fragment plus a
        // newly added one would make the count 2.
        page.recreate()
        idle(1)
        assertEquals(1, page.get().supportFragmentManager.fragments.count { it is VideoGalleryItemFragment })
    }

    // Zoom: a tap on a gallery image opens it full screen; closing returns to the product
    @Test
    fun galleryImageZoomOpensAndCloses() {
        val a = open()
        // Android's window manager tells a shown window so (the layout transitions the close waits for need it); Robolectric's doesn't
        a.window.decorView.parent.let { it.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(it, true) }
        animate(1)
        // Takes the first image item in the gallery.
        val image = pdp(a).childFragmentManager.fragments.filterIsInstance<ImageGalleryItemFragment>().first()
        image.requireView().findViewById<View>(R.id.image).performClick()
        // The opening and the close get longer clock advances than the first settle.
        animate(2)
        val zoom = a.supportFragmentManager.fragments.filterIsInstance<ZoomImageFragment>().single()
        assertTrue(zoom.isVisible)
        zoom.binding.closeButton.performClick()
        animate(3)
        assertTrue(a.supportFragmentManager.fragments.none { it is ZoomImageFragment && it.isVisible })
        assertTrue(pdp(a).isVisible)
    }
}
