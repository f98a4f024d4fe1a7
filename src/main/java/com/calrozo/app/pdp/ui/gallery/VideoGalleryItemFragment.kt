/*
 * Plays one gallery video, either in an embedded YouTube player or in an ExoPlayer view, and draws
 * its own controls over it. onCreateView reads the video code and the IS_YOUTUBE flag from the
 * arguments. onViewCreated binds the layout and builds exactly one of the two players: the YouTube
 * path goes through an onReady listener into setupCustomUi, and the other path goes through
 * setupPlayerExoPlayer. A set of flags separates user pauses from pauses made by code, and one
 * main-thread handler runs the YouTube auto-hide timer. The host controls playback through the
 * public methods, and the lifecycle callbacks pause and release the players.
 */
package com.calrozo.app.pdp.ui.gallery

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.calrozo.app.R
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.getStringValue
import com.calrozo.app.core.util.putBoolean
import com.calrozo.app.databinding.PdpVideoGalleryItemBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import helpers.EventBuilders

/**
 * Arguments must be set, through setArgs or directly, before the view is created, because
 * onCreateView reads them only once.
 */
class VideoGalleryItemFragment : Fragment() {

    /**
     * Assigned in onViewCreated. The public methods check isInitialized before they touch it, so
     * they do nothing if called before the view exists.
     */
    lateinit var binding: PdpVideoGalleryItemBinding
    private var isYouTube: Boolean = false
    /**
     * For YouTube this is the video id passed to loadVideo; for ExoPlayer it is a URI for
     * MediaItem.fromUri. If the arguments are null it is never assigned, and reading it in
     * onViewCreated throws.
     */
    private lateinit var videoCode: String
    /**
     * Built only on the non-YouTube path, so every use outside setupPlayerExoPlayer first checks
     * isInitialized.
     */
    lateinit var exoPlayer: ExoPlayer

    /**
     * Registered on the YouTube player in onReady. It supplies the current second for rewind and
     * fast-forward, and the state used by togglePlayback and isPlaying.
     */
    private val videoTracker = YouTubePlayerTracker()

    /**
     * Runs only hideControlsRunnable. getHandler exposes it so the host can post to or cancel the
     * same queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Listeners are appended and never removed. Each trigger calls all of them, including
     * duplicates, in the order they were added.
     */
    private val onGalleryEnterFullScreenListeners = mutableListOf<(VideoGalleryItemFragment) -> Unit>()
    private val onGalleryExitScreenListeners = mutableListOf<(VideoGalleryItemFragment) -> Unit>()

    /**
     * Set true only by a YouTube PAUSED event that no code-driven pause preceded. It is never
     * cleared, and wasVideoPaused reports it.
     */
    private var wasPaused = false
    /**
     * Set by pauseVideo and onPause. It is cleared by the next counted PAUSED event or by onResume
     * on the ExoPlayer path.
     */
    private var wasPausedProgrammatically = false
    private var fragmentIsPaused = false
    private var activityIsPaused = false

    /**
     * Read only inside onReady, so it must be set before the YouTube player becomes ready.
     */
    private var isAutoStartEnabled: Boolean = false

    /**
     * Invoked once per view creation, after the chosen player has been set up.
     */
    private var onCreateFragmentListener: (() -> Unit)? = null

    /**
     * Holds the pending fade-out. showControls replaces it, and hideControls and the ENDED state
     * remove it from the handler.
     */
    var hideControlsRunnable: Runnable? = null

    /**
     * Called from outside when full screen closes; it notifies the exit listeners with this
     * fragment.
     */
    fun onExitFullScreen() {
        triggerOnGalleryExitFullScreenListeners(this)
    }

    /**
     * Public because the enter event is raised from outside. Each registered listener receives the
     * given fragment.
     */
    fun triggerOnGalleryEnterFullScreenListeners(videoFragment: VideoGalleryItemFragment) {
        if (onGalleryEnterFullScreenListeners.isNotEmpty()) {
            onGalleryEnterFullScreenListeners.forEach { listener -> listener.invoke(videoFragment) }
        }
    }

    private fun triggerOnGalleryExitFullScreenListeners(videoFragment: VideoGalleryItemFragment) {
        if (onGalleryExitScreenListeners.isNotEmpty()) {
            onGalleryExitScreenListeners.forEach { listener -> listener.invoke(videoFragment) }
        }
    }

    fun addOnGalleryEnterFullScreenListener(listener: (videoFragment: VideoGalleryItemFragment) -> Unit) {
        onGalleryEnterFullScreenListeners.add(listener)
    }

    fun addOnGalleryExitFullScreenListener(listener: (videoFragment: VideoGalleryItemFragment) -> Unit) {
        onGalleryExitScreenListeners.add(listener)
    }

    /**
     * Only the arguments are read here; the binding is created later in onViewCreated from the
     * returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            videoCode = it.getString("VIDEO_CODE") ?: ""
            isYouTube = it.getBoolean("IS_YOUTUBE")
        }
        return inflater.inflate(R.layout.pdp_video_gallery_item, null, false)
    }

    /**
     * Builds the ExoPlayer and wires the custom controller views inside videoViewExo. It also
     * starts a 100 ms progress poll that the playback-state listener starts and stops. Listeners
     * are attached before prepare so that the first state change is seen.
     */
    private fun setupPlayerExoPlayer(videoCode: String) {
        // The first tap on the volume button after the controller appears only arms it
        var volumeButtonArmed = false
        // Stores false under isCustomListener through the context helper. The YouTube path stores
        // true, and onResume writes the same key again for whichever path is active.
        requireContext().putBoolean("isCustomListener", false)
        // A long press opens the share sheet with the stored url_share value, or an empty string
        // if none is stored. Returning true consumes the press.
        binding.videoViewExo.setOnLongClickListener {
            val context = requireContext()
            val productUrl = context.getStringValue("url_share") ?: ""
            openShareView(productUrl)
            true
        }
        binding.videoViewExo.hideController()
        binding.videoViewExo.visibility = View.VISIBLE
        binding.btnVolumeCustom.visibility = View.VISIBLE
        val videoRewindButton = binding.videoViewExo.findViewById<ImageView>(R.id.videoRewindButton)
        val videoForwardButton = binding.videoViewExo.findViewById<ImageView>(R.id.videoForwardButton)
        val exoPlayButton = binding.videoViewExo.findViewById<ImageView>(R.id.exo_play_pause_button)
        val seekBar = binding.videoViewExo.findViewById<SeekBar>(R.id.exo_progress)
        val videoReplayButton = binding.videoViewExo.findViewById<ImageView>(R.id.videoReplayButton)
        val controllerLayout = binding.videoViewExo.findViewById<PlayerControlView>(R.id.exo_controller)

        val exoControllerBackground = binding.videoViewExo.findViewById<LinearLayout>(R.id.exo_controller_background)

        // Consume taps on the controller background
        exoControllerBackground.setOnClickListener {
        }

        // The player starts at volume 0, and nothing sets playWhenReady. Playback therefore starts
        // only through the play button, playVideo or playWithPosition.
        exoPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            setMediaItem(MediaItem.fromUri(videoCode))
            volume = 0f
        }

        binding.videoViewExo.setPlayer(exoPlayer)

        // Set the controller icons after the view is attached
        binding.videoViewExo.post {
            videoRewindButton.setImageResource(R.drawable.ic_video_rewind)
            videoForwardButton.setImageResource(R.drawable.ic_fast_forward)
            exoPlayButton.setImageResource(R.drawable.ic_video_pause)
            seekBar.setPadding(0, 0, 0, 0)
        }

        // Example: at 3200 ms, 3200 - 5000 = -1800, which is clamped to 0.
        videoRewindButton.setOnClickListener {
            val rewindPosition = exoPlayer.currentPosition - SEEK_INTERVAL
            exoPlayer.seekTo(rewindPosition.coerceAtLeast(0L))
        }

        // Example: at 58000 ms of a 60000 ms video, 63000 is clamped to 60000.
        videoForwardButton.setOnClickListener {
            val forwardPosition = exoPlayer.currentPosition + SEEK_INTERVAL
            exoPlayer.seekTo(forwardPosition.coerceAtMost(exoPlayer.duration))
        }

        // The icon is set at once here. onIsPlayingChanged sets it again when the player reports
        // the change.
        exoPlayButton.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                exoPlayButton.setImageResource(R.drawable.ic_video_resume)
            } else {
                exoPlayer.play()
                exoPlayButton.setImageResource(R.drawable.ic_video_pause)
            }
        }

        // A tap on the video resets the volume arming and gives the controller a 5 s timeout.
        binding.videoViewExo.setOnClickListener {
            volumeButtonArmed = false
            binding.videoViewExo.setControllerShowTimeoutMs(5000)
            if (binding.videoViewExo.isControllerFullyVisible) {
                binding.videoViewExo.setControllerShowTimeoutMs(5000)
            }
        }

        // The screen is kept awake only while the controller is visible. Hiding the controller
        // also disarms the volume button.
        binding.videoViewExo.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            if (visibility == View.VISIBLE) {
                if (context != null) {
                    EventBuilders.setScreenAwake(requireContext(), true)
                }
            } else {
                volumeButtonArmed = false
                if (context != null) {
                    EventBuilders.setScreenAwake(requireContext(), false)
                }
            }
        })

        // Every tap lengthens the controller timeout to 8 s. After the controller appears or the
        // video is tapped, the first tap only arms the button, and the second tap toggles between
        // 0 and 1 and saves the value. Example: tap 1 arms; tap 2 at volume 0 sets 1 and shows
        // ic_volume_off.
        binding.btnVolumeCustom.setOnClickListener {
            binding.videoViewExo.setControllerShowTimeoutMs(8000)
            if (!volumeButtonArmed) {
                volumeButtonArmed = true
                return@setOnClickListener
            }
            if (exoPlayer.volume > 0f) {
                exoPlayer.volume = 0f
                if (context != null) {
                    EventBuilders.saveVolume(requireContext(), 0f)
                }
                binding.btnVolumeCustom.setImageResource(R.drawable.ic_volume)
            } else {
                exoPlayer.volume = 1f
                if (context != null) {
                    EventBuilders.saveVolume(requireContext(), 1f)
                }
                binding.btnVolumeCustom.setImageResource(R.drawable.ic_volume_off)
            }
        }

        val updateHandler = Handler(Looper.getMainLooper())
        // Keeps rescheduling itself every 100 ms until removeCallbacks runs. While the player is
        // neither playing nor loading, it skips the update and only reschedules.
        val updateProgressRunnable = object : Runnable {
            override fun run() {
                if (!exoPlayer.isPlaying) {
                    if (!exoPlayer.isLoading) {
                        updateHandler.postDelayed(this, 100)
                        return
                    }
                }

                // A non-positive duration falls back to 1, so the division never divides by zero.
                // Progress is in thousandths: 15000 ms of 60000 ms gives 250.
                val base = exoPlayer.duration.takeIf { it > 0 } ?: 1L
                val progress = ((exoPlayer.currentPosition * 1000) / base).toInt()
                seekBar.progress = progress
                updateHandler.postDelayed(this, 100)
            }
        }

        // Maps a dragged position back to milliseconds. Example: progress 250 with max 1000 on a
        // 60000 ms video seeks to 15000. Drags are ignored while the duration is unknown.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            private var userSeeking = false

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser && exoPlayer.duration > 0) {
                    val newPosition = exoPlayer.duration * progress / seekBar!!.max
                    exoPlayer.seekTo(newPosition)
                }
            }

            // A timeout of 0 keeps the controller on screen for the whole drag.
            // onStopTrackingTouch restores the 5 s timeout.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userSeeking = true
                binding.videoViewExo.setControllerShowTimeoutMs(0)
                binding.videoViewExo.showController()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userSeeking = false
                binding.videoViewExo.setControllerShowTimeoutMs(5000)
            }
        })

        exoPlayer.addListener(object :
            Player.Listener {
            // Keeps the play icon in step with changes made from any source, including playVideo
            // and onPause.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    exoPlayButton.setImageResource(R.drawable.ic_video_pause);
                } else {
                    exoPlayButton.setImageResource(R.drawable.ic_video_resume);
                }
            }
            override fun onPlaybackStateChanged(state: Int) {

                when (state) {
                    // Starts the progress poll and restores the normal controls. These may have
                    // been hidden by STATE_ENDED before a replay.
                    Player.STATE_READY -> {
                        // Start updating when ready
                        updateHandler.post(updateProgressRunnable)
                        videoReplayButton.visibility = View.GONE
                        exoPlayButton.visibility = View.VISIBLE
                        videoRewindButton.visibility = View.VISIBLE
                        videoForwardButton.visibility = View.VISIBLE
                        controllerLayout.visibility = View.VISIBLE
                        controllerLayout.background =
                            requireContext().getDrawable(R.drawable.gradient_background)
                        binding.videoViewExo.setControllerShowTimeoutMs(2000)
                    }

                    // Swaps the transport buttons for the replay button and keeps the controller
                    // shown without a timeout.
                    Player.STATE_ENDED -> {
                        // Stop updates when video ends
                        updateHandler.removeCallbacks(updateProgressRunnable)

                        // Ensure the seekBar reaches the end
                        seekBar.progress = seekBar.max

                        videoReplayButton.visibility = View.VISIBLE
                        exoPlayButton.visibility = View.GONE
                        videoRewindButton.visibility = View.GONE
                        videoForwardButton.visibility = View.GONE
                        controllerLayout.background = null

                        // Keep the controller shown once the video has ended
                        binding.videoViewExo.showController()
                        binding.videoViewExo.setControllerShowTimeoutMs(0)
                    }

                    else -> {
                        // Stop updates in all other cases
                        updateHandler.removeCallbacks(updateProgressRunnable)
                    }
                }
            }
        })

        // Seeks to the start and plays. STATE_READY then restores the normal controls and the
        // progress poll.
        videoReplayButton.setOnClickListener {
            exoPlayer.seekTo(0)
            exoPlayer.play()
            videoReplayButton.visibility = View.GONE
        }

        // Called after all listeners are attached so that the first state transitions reach them.
        exoPlayer.prepare()

        onCreateFragmentListener?.invoke()

        // This returns the exoPlayer set above. The second listener handles load errors and
        // recovery.
        val videoPlayer = binding.videoViewExo.getPlayer()
        if (videoPlayer != null) {
            videoPlayer.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    val errorCode = error.errorCode
                    // Network connection failure or bad HTTP status
                    if (errorCode == 2001 || errorCode == 2004) {
                        binding.videoViewExo.visibility = View.GONE
                        binding.errorImage.visibility = View.VISIBLE
                        updateHandler.removeCallbacks(updateProgressRunnable)
                    }
                }

                // When a frame renders again, the video view comes back and the error image is
                // hidden.
                override fun onRenderedFirstFrame() {
                    binding.videoViewExo.visibility = View.VISIBLE
                    binding.errorImage.visibility = View.GONE
                    binding.videoViewExo.getPlayer()?.prepare()
                }
            })
        }
    }

    /**
     * Does nothing unless the host activity is MainActivity. Otherwise it opens a chooser for a
     * plain-text ACTION_SEND carrying the URL.
     */
    private fun openShareView(productUrl: String) {
        val act = activity
        if (act is MainActivity) {
            act.runOnUiThread {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, productUrl)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share))
                startActivity(shareIntent)
            }
        }
    }

    /**
     * Binds the layout, clears the screen-awake flag, then builds exactly one player based on
     * isYouTube.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PdpVideoGalleryItemBinding.bind(view)
        if (context != null) {
            EventBuilders.setScreenAwake(requireContext(), false)
        }

        if (isYouTube) {

            binding.videoViewYoutube.visibility = View.VISIBLE
            val context = requireContext()
            context.putBoolean("isCustomListener", true)
            // With controls set to 0, the embedded player draws no controls of its own, so only
            // the custom overlay is shown.
            val options = IFramePlayerOptions.Builder()
                .controls(0)
                .fullscreen(0)
                .rel(0)
                .build()

            val playerView = binding.videoViewYoutube

            // onReady runs later, once the embedded player has loaded. It raises the custom
            // overlay and volume button above the player, loads the video from 0 s, and plays or
            // pauses according to isAutoStartEnabled.
            val listener = object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    binding.youtubeControlsContainer.bringToFront()
                    binding.btnVolumeCustom.bringToFront()
                    binding.youtubeControlsContainer.alpha = 1f
                    binding.youtubeControlsContainer.visibility = View.VISIBLE
                    youTubePlayer.loadVideo(videoCode, 0f)
                    if (isAutoStartEnabled) youTubePlayer.play() else youTubePlayer.pause()
                    setupCustomUi(youTubePlayer)
                    youTubePlayer.addListener(videoTracker)
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerState,
                ) {
                    // A PAUSED event counts only while the fragment is not paused, or when
                    // activityIsPaused is set. If the pause came from code, the flag is consumed
                    // and wasPaused is left alone. Example: pauseVideo sets the flag, PAUSED
                    // clears it, and a later user pause sets wasPaused.
                    if (state == PlayerState.PAUSED && (!fragmentIsPaused || activityIsPaused)) {
                        if (!wasPausedProgrammatically) {
                            wasPaused = true
                        }
                        wasPausedProgrammatically = false
                    }
                }
            }

            playerView.initialize(listener, true, options)
            // The listener runs right after initialize, so the YouTube player may not be ready
            // yet.
            onCreateFragmentListener?.invoke()
        } else {
            setupPlayerExoPlayer(videoCode)
        }
    }

    /**
     * durationSec stays 0 until onVideoDuration fires. Until then, seekbar drags are ignored and
     * progress is not updated.
     */
    private fun setupCustomUi(youTubePlayer: YouTubePlayer) {
        val youtubeControlsContainer = binding.youtubeControlsContainer
        val youtubePlay = binding.youtubePlay
        val youtubeRew = binding.youtubeRew
        val youtubeFfwd = binding.youtubeFfwd
        val youtubeSeekBar = binding.youtubeCustomSeekbar
        val btnVolume = binding.btnVolumeCustom

        var durationSec = 0f
        var userSeeking = false

        youtubeControlsContainer.isClickable = false
        youtubeControlsContainer.isFocusable = false
        binding.videoViewYoutube.isClickable = true

        binding.youtubeBottomBar.setOnClickListener({
            // Consume taps on the bottom bar
        })

        // isMuted mirrors the player's mute state and starts true to match this call. The volume
        // button flips it.
        youTubePlayer.mute()
        var isMuted = true

        btnVolume.setImageResource(R.drawable.ic_volume)

        // Show custom controls
        youtubePlay.apply {
            isClickable = true
        }
        youtubeRew.apply {
            isClickable = true
        }
        youtubeFfwd.apply {
            isClickable = true
        }
        // Show the container
        youtubeControlsContainer.visibility = View.VISIBLE

        btnVolume.setOnClickListener {
            isMuted = !isMuted
            if (!isMuted) {
                youTubePlayer.unMute()
                btnVolume.setImageResource(R.drawable.ic_volume_off)
            } else {
                youTubePlayer.mute()
                btnVolume.setImageResource(R.drawable.ic_volume)
            }
        }

        // Tap toggles the controls
        binding.youtubeControlsContainer.setOnClickListener {
            // Only a fully opaque container counts as shown. A tap during a fade therefore shows
            // the controls again.
            if (youtubeControlsContainer.alpha == 1f) {
                hideControls(youtubeControlsContainer)
            } else {
                showControls(youtubeControlsContainer)
            }
        }

        // Toggle playback and show controls on tap
        youtubePlay.setOnClickListener {
            togglePlayback(youTubePlayer, youtubePlay)
            showControls(youtubeControlsContainer)
        }

        // Rewind 5 seconds
        youtubeRew.setOnClickListener {
            // Example: at 12.4 s the target is 7.4 s. Near the start, a target below 0 is passed
            // through unchanged.
            val cur = videoTracker.currentSecond
            val target = cur - 5f
            youTubePlayer.seekTo(target)
            showControls(youtubeControlsContainer)
        }

        // Fast forward 5 seconds
        youtubeFfwd.setOnClickListener {
            val cur = videoTracker.currentSecond
            val target = cur + 5f
            youTubePlayer.seekTo(target)
            showControls(youtubeControlsContainer)
        }

        // Seekbar wiring
        youtubeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Progress is in thousandths. Example: progress 250 on a 120 s video gives 30 s.
                // Each change during a drag seeks again.
                if (fromUser && durationSec > 0f) {
                    val newTime = (progress / 1000f) * durationSec
                    // send intermittent updates while dragging for better feedback
                    youTubePlayer.seekTo(newTime)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userSeeking = false
                showControls(youtubeControlsContainer)
            }
        })

        // Track playback state and time updates
        youTubePlayer.addListener(
            object : AbstractYouTubePlayerListener() {
                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerState,
                ) {
                    when (state) {
                        // The tap toggle is installed again here because ENDED replaces it with a
                        // no-op. A replay therefore makes taps work again.
                        PlayerState.PLAYING -> {
                            youtubePlay.setImageResource(R.drawable.ic_video_pause)
                            showControls(youtubeControlsContainer)
                            binding.youtubeControlsContainer.setOnClickListener {
                                if (youtubeControlsContainer.alpha == 1f) {
                                    hideControls(youtubeControlsContainer)
                                } else {
                                    showControls(youtubeControlsContainer)
                                }
                            }
                        }

                        PlayerState.PAUSED -> {
                            youtubePlay.setImageResource(R.drawable.ic_video_resume)
                            showControls(youtubeControlsContainer)
                        }

                        // Also cancels any pending fade so that nothing runs after the video has
                        // ended.
                        PlayerState.ENDED -> {
                            // On end, hide controls and ignore taps
                            hideControls(youtubeControlsContainer)
                            binding.youtubeControlsContainer.setOnClickListener {
                            }
                            hideControlsRunnable?.let { handler.removeCallbacks(it) }
                        }

                        else -> { /* Buffering / unstarted etc. */ }
                    }
                }

                override fun onCurrentSecond(
                    youTubePlayer: YouTubePlayer,
                    second: Float,
                ) {
                    // Skipped while the user drags. Example: 30 s of 120 s sets progress 250.
                    if (!userSeeking && durationSec > 0f) {
                        youtubeSeekBar.progress = ((second / durationSec) * 1000).toInt()
                    }
                }

                override fun onVideoDuration(
                    youTubePlayer: YouTubePlayer,
                    duration: Float,
                ) {
                    durationSec = duration
                }
            },
        )
    }

    /**
     * BUFFERING is treated like PLAYING, so a tap while buffering pauses the video.
     */
    private fun togglePlayback(youTubePlayer: YouTubePlayer, btnPlay: ImageView) {
        val state = videoTracker.state
        if (state != PlayerState.PLAYING && state != PlayerState.BUFFERING) {
            youTubePlayer.play()
            btnPlay.setImageResource(R.drawable.ic_video_pause)
        } else {
            youTubePlayer.pause()
            btnPlay.setImageResource(R.drawable.ic_video_resume)
        }
    }

    /**
     * Fades the controls in over 200 ms and keeps the screen awake. Every call restarts the 3 s
     * timer that fades them out over 300 ms.
     */
    private fun showControls(youtubeControlsContainer: View) {
        if (context != null) {
            EventBuilders.setScreenAwake(requireContext(), true)
        }

        youtubeControlsContainer.animate().cancel()
        youtubeControlsContainer.animate().alpha(1f).setDuration(200).start()
        youtubeControlsContainer.visibility = View.VISIBLE

        // Reset auto-hide timer
        hideControlsRunnable?.let { handler.removeCallbacks(it) }
        hideControlsRunnable = Runnable {
            youtubeControlsContainer.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction { }
                .start()
        }
        handler.postDelayed(hideControlsRunnable!!, 3000)
    }

    /**
     * Only the alpha changes and visibility stays VISIBLE, so the container keeps receiving taps
     * while it is transparent.
     */
    fun hideControls(youtubeControlsContainer: View) {
        if (context != null) {
            EventBuilders.setScreenAwake(requireContext(), false)
        }

        hideControlsRunnable?.let { handler.removeCallbacks(it) }
        youtubeControlsContainer.animate().cancel()
        youtubeControlsContainer.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { }
            .start()
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onResume() {
        super.onResume()
        fragmentIsPaused = false
        if (context != null) {
            EventBuilders.setScreenAwake(requireContext(), false)
        }
        binding.videoViewExo.hideController()

        if (::exoPlayer.isInitialized) {
            val context = requireContext()
            context.putBoolean("isCustomListener", false)
            wasPausedProgrammatically = false
            binding.videoViewExo.hideController()
            binding.videoViewExo.controllerShowTimeoutMs = 2000
            binding.btnVolumeCustom.setImageResource(
                if (exoPlayer.volume == 0f) R.drawable.ic_volume else R.drawable.ic_volume_off
            )
        } else {
            val context = requireContext()
            context.putBoolean("isCustomListener", true)
        }
    }

    /**
     * Pauses ExoPlayer only if code has not already paused it, and marks the pause as code-driven.
     * The YouTube player is not paused here.
     */
    override fun onPause() {
        super.onPause()

        fragmentIsPaused = true

        if (::exoPlayer.isInitialized && !wasPausedProgrammatically) {
            exoPlayer.pause()
            wasPausedProgrammatically = true

            if (context != null) {
                EventBuilders.setScreenAwake(requireContext(), false)
            }

        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only landscape changes the YouTube view's height; portrait leaves it as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val layoutParams = binding.videoViewYoutube.layoutParams
            // In landscape the height is 50 more than the value from
            // ScreenHelper.getScreenHeight.
            layoutParams.height = ScreenHelper.getScreenHeight(requireContext()) + 50
        }
    }

    /**
     * Releases the ExoPlayer when the view goes away; the YouTube view is released in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
    }

    /**
     * The YouTube view is released only if the binding was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.videoViewYoutube.release()
        }
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
    }

    /**
     * Lets the host free both players outside the lifecycle. Unlike onDestroy, it does not stop
     * ExoPlayer first.
     */
    fun release() {
        if (::binding.isInitialized) {
            binding.videoViewYoutube.release()
        }
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

    /**
     * The YouTube pause is deferred until that player is ready, so the flag is set at that moment.
     * ExoPlayer is paused immediately. Both are skipped until the binding exists.
     */
    fun pauseVideo() {
        if (::binding.isInitialized) {
            binding.videoViewYoutube.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    wasPausedProgrammatically = true
                    youTubePlayer.pause()
                }
            })

            if (::exoPlayer.isInitialized) {
                wasPausedProgrammatically = true
                exoPlayer.pause()
            }
        }
    }

    /**
     * The YouTube player is always told to play once ready, while ExoPlayer toggles.
     */
    fun playVideo() {
        if (::binding.isInitialized) {
            binding.videoViewYoutube.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.play()
                }
            })

            // If already playing, this pauses the player.
            if (::exoPlayer.isInitialized) {
                val exoPlayerIsPlaying = exoPlayer.isPlaying
                if (!exoPlayerIsPlaying) {
                    exoPlayer.play()
                } else {
                    exoPlayer.pause()
                }
            }
        }
    }

    /**
     * Reflects only the YouTube tracker. isPlayingExoPlayer covers the other path.
     */
    fun isPlaying(): Boolean = videoTracker.state == PlayerState.PLAYING

    fun isPlayingExoPlayer(): Boolean =
        (::exoPlayer.isInitialized) && exoPlayer.isPlaying

    /**
     * Does nothing when there is no ExoPlayer or it is already playing. Otherwise it seeks, then
     * plays.
     */
    fun playWithPosition(position: Long) {
        if (::exoPlayer.isInitialized) {
            val isPlaying = exoPlayer.isPlaying
            if (isPlaying) return
            exoPlayer.seekTo(position)
            exoPlayer.play()
        }
    }

    fun setArgs(args: Bundle) {
        arguments = args
    }

    fun setVolume(volume: Float) {
        if (::exoPlayer.isInitialized) exoPlayer.volume = volume
    }

    /**
     * True after any user pause of the YouTube video since creation.
     */
    fun wasVideoPaused(): Boolean = wasPaused

    fun setIsAutoStartEnabled(isAutoStartEnabled: Boolean) {
        this.isAutoStartEnabled = isAutoStartEnabled
    }

    fun setOnCreateFragmentListener(onCreateFragmentListener: () -> Unit) {
        this.onCreateFragmentListener = onCreateFragmentListener
    }

    fun getHandler(): Handler {
        return handler
    }

    companion object {
        /**
         * These keys match the literal keys that onCreateView reads.
         */
        const val VIDEO_CODE_ARG = "VIDEO_CODE"
        const val IS_YOUTUBE = "IS_YOUTUBE"

        /**
         * Used only by the ExoPlayer rewind and forward buttons; the YouTube buttons step 5 s on
         * their own.
         */
        private const val SEEK_INTERVAL = 5000L // milliseconds
        const val ENABLE_FULL_SCREEN_MODE_ARG = "ENABLE_FULL_SCREEN_MODE"
        const val KEY_CONTROLLER_OPEN = "controller_open"
    }
}
