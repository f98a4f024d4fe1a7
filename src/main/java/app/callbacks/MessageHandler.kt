/*
 * Handles messages on a looper in one of four ways chosen by kind, with payload holding the object
 * that each mode works on. Mode 0 performs codec input-buffer calls, stores the first failure
 * instead of throwing, and returns buffer-info objects to a shared pool. Mode 1 forwards dialog
 * button clicks and dismissals, and mode 2 drains and delivers queued local broadcasts. Any other
 * kind logs session updates and hands them to a coroutine. The no-argument constructor selects
 * mode 1 on the current thread's looper, and the CoroutineContext constructor selects mode 3 on
 * the main looper.
 */
package app.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import broadcast.PendingBroadcasts
import broadcast.PendingEntry
import sessions.notifySessionUpdate
import shared.OsmLinkManager

/**
 * [Handler] whose behaviour is selected by [kind]: codec input queueing (0),
 * dialog button callbacks (1), pending local broadcasts (2) and session updates (any other value).
 */
class MessageHandler : Handler {

    @JvmField
    val kind: Int

    /**
     * Mode 1 casts this to WeakReference, so it has to be assigned before a button message
     * arrives, because the no-argument constructor leaves it null.
     */
    @JvmField
    var payload: Any? = null

    constructor() : super() {
        kind = 1
    }

    constructor(payload: Any?, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        this.payload = payload
    }

    constructor(backgroundDispatcher: CoroutineContext) : super(Looper.getMainLooper()) {
        kind = 3
        payload = backgroundDispatcher
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                val writer = payload as CodecInputWriter
                // This stays null for what 3, 4 and unknown codes, so only buffer messages return
                // an object to the pool.
                var cInfo: CodecBufferInfo? = null
                when (msg.what) {
                    1 -> {
                        cInfo = msg.obj as CodecBufferInfo
                        try {
                            writer.codec.queueInputBuffer(
                                cInfo.index,
                                0,
                                cInfo.size,
                                cInfo.presentationTimeUs,
                                cInfo.flags
                            )
                        } catch (e: RuntimeException) {
                            // Records the first error only; the loop ends once this exception is
                            // stored or another error is already present.
                            writer.error.apply {
                                while (!compareAndSet(null, e) && get() == null) {
                                }
                            }
                        }
                    }

                    2 -> {
                        cInfo = msg.obj as CodecBufferInfo
                        try {
                            // Secure queueing is serialised on a lock shared by every writer.
                            synchronized(CodecInputWriter.lock) {
                                writer.codec.queueSecureInputBuffer(
                                    cInfo.index,
                                    0,
                                    cInfo.cryptoInfo,
                                    cInfo.presentationTimeUs,
                                    cInfo.flags
                                )
                            }
                        } catch (e2: RuntimeException) {
                            writer.error.apply {
                                while (!compareAndSet(null, e2) && get() == null) {
                                }
                            }
                        }
                    }

                    3 -> writer.flusher.open()
                    4 -> {
                        val parameters = msg.obj as Bundle
                        try {
                            writer.codec.setParameters(parameters)
                        } catch (e3: RuntimeException) {
                            writer.error.apply {
                                while (!compareAndSet(null, e3) && get() == null) {
                                }
                            }
                        }
                    }

                    else -> {
                        // An unknown message code becomes an error whose message is that code.
                        val unexpected = IllegalStateException(msg.what.toString())
                        writer.error.apply {
                            while (!compareAndSet(null, unexpected) && get() == null) {
                            }
                        }
                    }
                }
                if (cInfo != null) {
                    // The pool is static and shared, so it is guarded by its own monitor.
                    val pool: ArrayDeque<CodecBufferInfo> = CodecInputWriter.pool
                    synchronized(pool) { pool.add(cInfo) }
                }
            }

            // The codes -1, -2 and -3 are DialogInterface's positive, negative and neutral
            // buttons; the dialog passed on is null once the weak reference has been cleared.
            // Other codes are ignored.
            1 -> when (msg.what) {
                -3, -2, -1 -> (msg.obj as DialogInterface.OnClickListener).onClick(
                    (payload as WeakReference<*>).get() as DialogInterface?,
                    msg.what
                )

                1 -> (msg.obj as DialogInterface).dismiss()
            }

            2 -> if (msg.what == 1) {
                val broadcasts = payload as PendingBroadcasts
                // Keeps draining until the queue is empty; the return then ends handleMessage.
                while (true) {
                    val records: Array<OsmLinkManager?>
                    val size: Int
                    synchronized(broadcasts.receivers) {
                        size = broadcasts.pendingBroadcasts.size
                        if (size <= 0) return
                        records = arrayOfNulls<OsmLinkManager>(size)
                        broadcasts.pendingBroadcasts.toArray(records)
                        // The queue is cleared under the lock, but delivery happens outside it, so
                        // a receiver may queue new broadcasts, and the next pass picks them up.
                        broadcasts.pendingBroadcasts.clear()
                    }
                    for (i in 0 until size) {
                        val record = records[i]!!
                        val count = (record.receivers as ArrayList<*>).size
                        for (j in 0 until count) {
                            val entry = (record.receivers as ArrayList<*>)[j] as PendingEntry
                            // Entries marked dead are skipped rather than removed.
                            if (!entry.dead) entry.receiver.onReceive(broadcasts.context, record.intent as Intent)
                        }
                    }
                }
            } else {
                return super.handleMessage(msg)
            }

            else -> if (msg.what == 3) {
                // A missing bundle or key yields an empty string.
                val extra = msg.data?.getString("SessionUpdateExtra")
                    ?: ""
                Log.d(
                    "SessionLifecycleClient",
                    "Session update received: $extra"
                )
                // Each update launches in a new scope on the context passed at construction, so
                // handleMessage returns without waiting.
                CoroutineScope(payload as CoroutineContext).launch {
                    notifySessionUpdate(extra)
                }
            } else {
                Log.w(
                    "SessionLifecycleClient",
                    "Received unexpected event from the SessionLifecycleService: $msg"
                )
                super.handleMessage(msg)
            }
        }
    }
}
