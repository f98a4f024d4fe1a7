/*
 * Provides one base class for several unrelated roles. The constructor chosen fixes kind and
 * stores the object that role works on in state, and methods cast state, or this, to the type they
 * expect. Playback methods cast this to PlayerImpl and compute seek targets from its timeline,
 * repeat mode and shuffle flag before handing them to the abstract performSeek. Measurement
 * accessors unwrap a MeasurementService held in state and check that its parts are initialized or
 * active. Other roles use state as a bounded ArrayDeque pool, a TimelineWindow scratch object, an
 * IntKeyMap measurement cache or a list of entries. A method whose cast does not match the
 * instance's state throws ClassCastException.
 */
package app.playback

import android.content.Context
import androidx.compose.foundation.lazy.layout.N_2
import androidx.compose.foundation.lazy.layout.O_2
import androidx.compose.runtime.b_2
import animation.KeyframeEntry
import collect.FrozenList
import collection.IntKeyMap
import collection.IntKeyMaps
import com.google.android.gms.common.internal.t_2
import errors.SeekPositionException
import flags.FeatureFlags
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Random
import layout.CardSlotState
import measurement.Logger
import measurement.MeasurementService
import measurement.ProfileHolder
import measurement.Scheduler
import measurement.ServiceUtils
import measurement.Settings
import measurement.Store
import media.MediaEntry
import media.PlaybackHolder
import media.TimelineWindow
import parsing.AssetParser
import player.PlayerImpl
import player.PlaylistTimeline
import player.SourceHolder
import player.SourceListUpdate
import player.SourceSnapshot
import pool.PooledObject
import resources.AssetName
import source.MediaSource
import source.ShuffleOrder
import text.CharTable
import time.Clock
import util.MediaUtil

/**
 * Shared base for several roles; [kind] tells which role an instance plays and
 * [state] holds the object that role works on.
 */
abstract class BasePlayer : Handler, ProfileHolder, PlaybackHolder {
    /**
     * Set once by a constructor. In this class only toString branches on it, and kind 0 there
     * treats state as a list.
     */
    @JvmField
    val kind: Int

    @JvmField
    val state: Any?

    constructor(state: Any?, kind: Int) {
        this.kind = kind
        this.state = state
    }

    /**
     * Kind 6 keeps only the asset name; the parser argument is not stored.
     */
    constructor(assetParser: AssetParser, assetName: AssetName) {
        kind = 6
        state = assetName
    }

    /**
     * Kind 4 stores the service that getSettings, getStore, getUtils, getLogger, getScheduler,
     * getClock, getConfig and getContext later unwrap.
     */
    constructor(service: MeasurementService) {
        kind = 4
        t_2.k(service)
        state = service
    }

    /**
     * Chooses state from kind. Kind 5 gives a deque with initial capacity 20 for addToQueue, and
     * kind 7 a fresh TimelineWindow for the window checks. Any kind without its own branch gets an
     * empty IntKeyMap for measureItems.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                CharTable.chars
                state = ArrayDeque<PooledObject>(20)
            }
            7 -> state = TimelineWindow()
            9 -> state = b_2.p(false)
            else -> {
                IntKeyMaps.empty
                state = IntKeyMap()
            }
        }
    }

    abstract fun createMediaPeriod(position: Int, lane: Int, span: Int, constraints: Long): O_2

    abstract fun getPendingEvent(): Any?

    abstract fun getStateHolder(): Any?

    abstract fun performSeek(windowIndex: Int, isPlaying: Boolean, positionMs: Long)

    abstract fun setPlaybackParameters(params: CardSlotState)

    abstract fun setPlaylistData(data: Any?)

    abstract fun release()

    abstract fun getDescription(): String

    /**
     * Caps the pool at 20 entries. An item offered when 20 are already queued is dropped without
     * notice.
     */
    fun addToQueue(item: PooledObject) {
        val q = state as ArrayDeque<PooledObject>
        if (q.size < 20) {
            q.offer(item)
        }
    }

    /**
     * commandSource picks the target from the current playback state. A result of -1 passes 2 to
     * updateWindow, and any other index passes 1.
     */
    fun seekToNext() {
        val self = this as PlayerImpl
        self.prepareState()
        val next = self.commandSource.commandFor(self.playbackState(), true)
        val loopState = if (next == -1) 2 else 1
        self.updateWindow(next, loopState, true)
    }

    /**
     * windowIndex is ignored. The seek targets the current index with false as the second
     * argument.
     */
    fun seekToPosition(windowIndex: Int, positionMs: Long) {
        val self = this as PlayerImpl
        performSeek(self.currentIndex(), false, positionMs)
    }

    /**
     * Returns through skipSeek on an empty timeline or during an ad. Otherwise it asks
     * previousIndex for a target, passing repeat mode 1 to it as 0.
     */
    fun seekToPrevious() {
        val self = this as PlayerImpl
        if (self.timeline().isEmpty() || self.isPlayingAd()) {
            skipSeek()
            return
        }
        val timeline = self.timeline()
        val prevIdx =
            if (timeline.isEmpty()) -1
            else {
                val cur = self.currentIndex()
                self.prepareState()
                val repeat = if (self.repeatMode == 1) 0 else self.repeatMode
                self.prepareState()
                timeline.previousIndex(cur, repeat, self.shuffleEnabled)
            }
        // The previous index is recomputed from a fresh timeline. If it equals the current index,
        // performSeek gets true; otherwise it seeks to that index with false.
        if (prevIdx != -1) {
            val timeline2 = self.timeline()
            val prevIdx2 =
                if (timeline2.isEmpty()) -1
                else {
                    val cur = self.currentIndex()
                    self.prepareState()
                    val repeat = if (self.repeatMode == 1) 0 else self.repeatMode
                    self.prepareState()
                    timeline2.previousIndex(cur, repeat, self.shuffleEnabled)
                }
            if (prevIdx2 == -1) {
                skipSeek()
            } else if (prevIdx2 == self.currentIndex()) {
                performSeek(self.currentIndex(), true, -9223372036854775807L)
            } else {
                performSeek(prevIdx2, false, -9223372036854775807L)
            }
            return
        }
        // With no previous item, the current window is re-seeked only when it is both seekable and
        // dynamic; otherwise only skipSeek runs.
        if (isCurrentWindowSeekable() && isCurrentWindowDynamic()) {
            performSeek(self.currentIndex(), false, -9223372036854775807L)
        } else {
            skipSeek()
        }
    }

    /**
     * Clamps the target to the range 0 to duration, skipping the upper bound when duration()
     * returns -9223372036854775807. For example, position 5000 with offset -8000 gives -3000 and
     * seeks to 0, while offset +8000 with duration 10000 seeks to 10000.
     */
    fun seekByOffset(windowIndex: Int, offsetMs: Long) {
        val self = this as PlayerImpl
        val targetPos = self.position() + offsetMs
        val dur = self.duration()
        val clamped =
            if (dur != -9223372036854775807L) minOf(targetPos, dur) else targetPos
        seekToPosition(windowIndex, maxOf(clamped, 0L))
    }

    /**
     * Picks a target with nextIndex, using the same empty-timeline, ad and repeat-mode handling as
     * seekToPrevious.
     */
    fun seekToNextMediaItem() {
        val self = this as PlayerImpl
        if (self.timeline().isEmpty() || self.isPlayingAd()) {
            skipSeek()
            return
        }
        val timeline = self.timeline()
        val nextIdx =
            if (timeline.isEmpty()) -1
            else {
                val cur = self.currentIndex()
                self.prepareState()
                val repeat = if (self.repeatMode == 1) 0 else self.repeatMode
                self.prepareState()
                timeline.nextIndex(cur, repeat, self.shuffleEnabled)
            }
        val hasNext = nextIdx != -1
        // For a seekable, non-live window, this moves to the next item when one exists; otherwise
        // only skipSeek runs.
        if (isCurrentWindowSeekable() && !isCurrentWindowLive()) {
            if (hasNext) {
                val timeline2 = self.timeline()
                val nextIdx2 =
                    if (timeline2.isEmpty()) -1
                    else {
                        val cur = self.currentIndex()
                        self.prepareState()
                        val repeat = if (self.repeatMode == 1) 0 else self.repeatMode
                        self.prepareState()
                        timeline2.nextIndex(cur, repeat, self.shuffleEnabled)
                    }
                if (nextIdx2 == -1) {
                    skipSeek()
                } else if (nextIdx2 == self.currentIndex()) {
                    performSeek(self.currentIndex(), true, -9223372036854775807L)
                } else {
                    performSeek(nextIdx2, false, -9223372036854775807L)
                }
            } else {
                skipSeek()
            }
            return
        }
        // For other windows, the threshold check below decides. For example, with a
        // seekBackThreshold of 3000, position 2500 moves to the next item, while position 4000
        // falls through to the restart at the end.
        if (hasNext) {
            val position = self.position()
            self.prepareState()
            // Close enough to the start of the item: move to the neighbouring item instead.
            if (position <= self.seekBackThreshold) {
                val timeline2 = self.timeline()
                val nextIdx2 =
                    if (timeline2.isEmpty()) -1
                    else {
                        val cur = self.currentIndex()
                        self.prepareState()
                        val repeat = if (self.repeatMode == 1) 0 else self.repeatMode
                        self.prepareState()
                        timeline2.nextIndex(cur, repeat, self.shuffleEnabled)
                    }
                if (nextIdx2 == -1) {
                    skipSeek()
                } else if (nextIdx2 == self.currentIndex()) {
                    performSeek(self.currentIndex(), true, -9223372036854775807L)
                } else {
                    performSeek(nextIdx2, false, -9223372036854775807L)
                }
                return
            }
        }
        // Reached when there is no next item or the position is past the threshold. seekToPosition
        // ignores the 7 and seeks the current window to 0.
        seekToPosition(7, 0L)
    }

    /**
     * Replaces the whole playlist with the single entry. It builds the entry's source, removes
     * every existing holder and rebuilds the shuffle order. It then inserts the new holders, masks
     * playback info against the new timeline and posts message 17 to the internal handler.
     */
    fun setMediaEntry(entry: MediaEntry) {
        val entries = FrozenList.of(entry)
        val self = this as PlayerImpl
        self.prepareState()
        val sources = ArrayList<MediaSource>()
        for (i in 0 until entries.count) {
            val item: MediaEntry = entries.get(i)
            sources.add(self.sourceFactory.create(item))
        }
        self.prepareState()
        self.contentPositionOf(self.playbackInfo)
        self.position()
        self.pendingOperations = self.pendingOperations + 1
        val holders = self.holders
        if (!holders.isEmpty()) {
            // Drop all current holders and take their slots out of the shuffle order.
            val size = holders.size
            for (i in size - 1 downTo 0) {
                holders.removeAt(i)
            }
            val oldOrder = self.shuffleOrder
            val shuffled = oldOrder.shuffled
            // The removed slots are 0 to size-1. Survivors keep their relative order, and their
            // non-negative values shift down by size while negative values are kept as they are.
            // For example, shuffled [2,0,3,1] with size 2 gives [0,1].
            val remaining = IntArray(shuffled.size - size)
            var removed = 0
            for (i in shuffled.indices) {
                var value = shuffled[i]
                if (value >= 0 && value < size) {
                    removed++
                } else {
                    val target = i - removed
                    if (value >= 0) {
                        value -= size
                    }
                    remaining[target] = value
                }
            }
            // The new order's Random is seeded from the next value of the old order's generator.
            self.shuffleOrder = ShuffleOrder(remaining, Random(oldOrder.random.nextLong()))
        }
        val newHolders = ArrayList<SourceHolder>()
        for (i in 0 until sources.size) {
            val holder = SourceHolder(sources.get(i), self.sourceOption)
            newHolders.add(holder)
            holders.add(i, SourceSnapshot(holder.uid, holder.source))
        }
        // Adds newHolders.size slots to the shuffle order so it matches the holders before the
        // timeline is built from both.
        self.shuffleOrder = self.shuffleOrder.insert(newHolders.size)
        val timeline = PlaylistTimeline(holders, self.shuffleOrder)
        val empty = timeline.isEmpty()
        val count = timeline.windowCount
        if (!empty && -1 >= count) {
            throw SeekPositionException()
        }
        val first = timeline.firstIndex(self.shuffleEnabled)
        val masked = self.maskTimeline(
            self.playbackInfo,
            timeline,
            self.periodPositionFor(timeline, first, -9223372036854775807L)
        )
        var newState = masked.state
        // State 1 is left unchanged. Otherwise, when a first index exists, the state becomes 2 if
        // that index lies inside a non-empty timeline and 4 if it does not.
        if (first != -1 && newState != 1) {
            newState = if (!timeline.isEmpty() && first < count) 2 else 4
        }
        val updated = masked.withState(newState)
        val startUs = MediaUtil.msToUs(-9223372036854775807L)
        val order = self.shuffleOrder
        // The update carries the new holders, the shuffle order, the first index and a start time
        // converted from ms to µs.
        self.internal.handler.obtainMessage(17, SourceListUpdate(newHolders, order, first, startUs)).sendToTarget()
        // The third argument is true only when the period uid changed and the old timeline was not
        // empty.
        self.updatePlaybackInfo(
            updated,
            0,
            !(self.playbackInfo.periodId.uid == updated.periodId.uid || self.playbackInfo.timeline.isEmpty()),
            4,
            self.currentPositionOf(updated),
            -1,
            false
        )
    }

    /**
     * The accessors from here on require state to hold a MeasurementService. getStore and getUtils
     * check initialization before returning, while getLogger, getScheduler and checkOnWorker check
     * that the part is active.
     */
    fun getSettings(): Settings = (state as MeasurementService).settings

    fun getStore(): Store {
        val store = (state as MeasurementService).store
        MeasurementService.requireInitialized(store)
        return store
    }

    fun getUtils(): ServiceUtils {
        val utils = (state as MeasurementService).utils
        MeasurementService.requireInitialized(utils)
        return utils
    }

    /**
     * Confirms the scheduler is active, then that the caller is on its thread.
     */
    fun checkOnWorker() {
        val scheduler = (state as MeasurementService).scheduler
        MeasurementService.requireActive(scheduler)
        scheduler.checkOnThread()
    }

    override fun getClock(): Clock = (state as MeasurementService).clock

    override fun getLogger(): Logger {
        val logger = (state as MeasurementService).logger
        MeasurementService.requireActive(logger)
        return logger
    }

    override fun getScheduler(): Scheduler {
        val scheduler = (state as MeasurementService).scheduler
        MeasurementService.requireActive(scheduler)
        return scheduler
    }

    /**
     * Returns true when the entry list is empty, or when it has exactly one KeyframeEntry that
     * reports static. Two or more entries give false.
     */
    override fun isStatic(): Boolean {
        val s = state as List<*>
        return s.isEmpty() || s.size == 1 && (s[0] as KeyframeEntry).isStatic()
    }

    override fun getConfig(): FeatureFlags = (state as MeasurementService).config

    override fun getEntries(): List<*> = state as List<*>

    /**
     * Returns -9223372036854775807 for an empty timeline. Otherwise it fills the TimelineWindow
     * held in state for the current index and converts its duration from µs to ms.
     */
    fun getPlaylistDuration(): Long {
        val self = this as PlayerImpl
        val timeline = self.timeline()
        if (timeline.isEmpty()) {
            return -9223372036854775807L
        }
        return MediaUtil.usToMs(timeline.window(self.currentIndex(), state as TimelineWindow, 0L).durationUs)
    }

    // Measures the items at an index once and serves later calls from the cache.
    fun measureItems(scope: N_2, index: Int, constraints: Long): List<*> {
        // The cache is keyed by index alone. A later call with different constraints returns the
        // placeables measured under the first constraints.
        val cache = state as IntKeyMap
        val cached = cache.get(index) as List<*>?
        if (cached != null) {
            return cached
        }
        val measurables = scope.b(index)
        val size = measurables.size
        val placeables = ArrayList<Any?>(size)
        for (i in 0 until size) {
            placeables.add(measurables.get(i).measureWith(constraints))
        }
        cache.set(index, placeables)
        return placeables
    }

    /**
     * Kind 0 prints "values=" followed by the list contents, or an empty string for an empty list.
     * Other kinds use the default text.
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                val builder = StringBuilder()
                val values = state as List<*>
                if (!values.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Only refreshes player state through prepareState; no seek is issued.
     */
    fun skipSeek() {
        val self = this as PlayerImpl
        self.prepareState()
    }

    fun isRendererEnabled(index: Int): Boolean {
        val self = this as PlayerImpl
        self.prepareState()
        return self.rendererEnabled.flags.values.get(index)
    }

    /**
     * This check and the two after it reuse the TimelineWindow in state as scratch. All three
     * return false on an empty timeline.
     */
    fun isCurrentWindowDynamic(): Boolean {
        val self = this as PlayerImpl
        val timeline = self.timeline()
        return !timeline.isEmpty() && timeline.window(self.currentIndex(), state as TimelineWindow, 0L).isDynamic
    }

    fun isCurrentWindowSeekable(): Boolean {
        val self = this as PlayerImpl
        val timeline = self.timeline()
        return !timeline.isEmpty() && timeline.window(self.currentIndex(), state as TimelineWindow, 0L).isSeekable()
    }

    fun isCurrentWindowLive(): Boolean {
        val self = this as PlayerImpl
        val timeline = self.timeline()
        return !timeline.isEmpty() && timeline.window(self.currentIndex(), state as TimelineWindow, 0L).isLive
    }

    /**
     * Returns true only when playbackState is 3, playWhenReady is set and playbackInfo.suppressed
     * is 0.
     */
    fun isPlayingNow(): Boolean {
        val self = this as PlayerImpl
        if (self.playbackState() == 3 && self.isPlayWhenReady()) {
            self.prepareState()
            if (self.playbackInfo.suppressed == 0) {
                return true
            }
        }
        return false
    }

    override fun getContext(): Context = (state as MeasurementService).context
}
