/*
 * Full-screen activity that plays one looping video from the URL in its intent, starting at the
 * position passed in the intent and at the volume stored in preferences. A volume button inside
 * the player controller toggles mute and saves the choice. Playback pauses in onPause. On back,
 * both the position and the volume are saved to preferences; on destroy, only the position is
 * saved.
 */
package com.calrozo.app.pdp.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.calrozo.app.R

import preferences.getPreferences
import preferences.saveVideoPosition
import preferences.saveVolume

class ExoPlayerActivity : AppCompatActivity() {

    private lateinit var player: ExoPlayer
    private lateinit var playerView: PlayerView
    /**
     * Set by the first volume tap and cleared whenever the controller hides, so it decides whether
     * a tap mutes or not.
     */
    private var isSeekBarVisible = false

    companion object {
        const val KEY_URL = "video_url"
        const val KEY_POSITION = "exo_player_position"
        const val KEY_POSITION_CURRENT = "current_position"
    }

    @SuppressLint("UseCompatLoadingForDrawables", "UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exoplayer_activity_layout)

        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)

        playerView = findViewById(R.id.video_view)
        playerView.hideController()
        val url = intent.getStringExtra(KEY_URL)
        // If the extra is missing, playback starts at 0 ms.
        val videoPosition = intent.getLongExtra(KEY_POSITION_CURRENT, 0L)

        val buttonVolume = playerView.findViewById<ImageButton>(R.id.buttonVolume)

        player = ExoPlayer.Builder(this).build()

        playerView.setPlayer(player)
        // A volume never saved under volume_position defaults to 1f, full volume; only exactly 0f
        // shows the muted icon below.
        player.volume = preferences.getPreferences(this).getFloat("volume_position", 1f)

        when (player.volume) {
            0f -> buttonVolume.setImageResource(R.drawable.ic_volume_off)
            else -> buttonVolume.setImageResource(R.drawable.ic_volume_up)
        }

        // When the controller is shown, the volume button is made visible; any other visibility
        // clears the flag, so the next tap only reveals the controls again.
        playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            when (visibility) {
                View.VISIBLE -> buttonVolume!!.visibility = View.VISIBLE
                else -> isSeekBarVisible = false
            }
        })
        buttonVolume?.setOnClickListener {
            // Each tap keeps the controller on screen for 8000 ms before it hides itself.
            playerView.controllerShowTimeoutMs = 8000
            // The first tap only reveals the controls; later taps toggle mute
            if (!isSeekBarVisible) {
                isSeekBarVisible = true
            } else {
                // Only exactly 0f counts as muted and is restored to 1f; any other value, such as
                // a stored 0.5f, becomes 0f on the first toggle.
                when (player.volume) {
                    0f -> {
                        player.volume = 1f
                        buttonVolume.setImageResource(R.drawable.ic_volume_up)
                        saveVolume(this, 1f)
                    }
                    else -> {
                        player.volume = 0f
                        buttonVolume.setImageResource(R.drawable.ic_volume_off)
                        saveVolume(this, 0f)
                    }
                }
            }
        }

        // The !! throws if the intent carried no URL, so callers must always put KEY_URL.
        val mediaItem = MediaItem.fromUri(url!!)
        // Repeats the single item, so the video loops until the activity pauses.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.setMediaItem(mediaItem)
        player.prepare()
        // The position is in milliseconds and is applied after prepare, right before playback
        // starts.
        player.seekTo(videoPosition)
        player.play()
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait keeps the video at full width; landscape and any other orientation keep it at
        // full height.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
            }
            else -> {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The position is read before release, because the player can't be queried after it is
        // released.
        saveVideoPosition(player.currentPosition, this)
        player.release()
    }

    @Deprecated("This method has been deprecated in favor of using the\n      {@link OnBackPressedDispatcher} via {@link #getOnBackPressedDispatcher()}.\n      The OnBackPressedDispatcher controls how back button events are dispatched\n      to one or more {@link OnBackPressedCallback} objects.")
    override fun onBackPressed() {
        super.onBackPressed()
        // Back saves both position and volume; onDestroy later saves the position again.
        saveVideoPosition(player.currentPosition, this)
        saveVolume(this, player.volume)
    }
}
