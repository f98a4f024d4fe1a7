/*
 * Runs one of five blocking jobs chosen by kind, and each job casts source to the type it expects,
 * so a mismatched pair fails with ClassCastException. Kind 0 downloads and decodes an image, and
 * kinds 1 to 3 hand source to other library calls. Any other kind reads a stored id under a fixed
 * key and writes back the next one.
 */
package tasks

import android.graphics.BitmapFactory
import androidx.work.impl.WorkDatabase
import com.airbnb.lottie.C_2
import com.airbnb.lottie.l
import com.airbnb.lottie.p_2
import com.google.android.gms.wallet.r_2
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import preferences.PreferenceEntry
import java.io.ByteArrayInputStream
import java.net.URL
import java.util.concurrent.Callable

class ResultCallable(private val source: Any?, private val kind: Int) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val stream = (source as URL).openStream()
                // use closes the stream even if reading fails. The whole body is held in memory,
                // and decodeByteArray returns null when the bytes are not a decodable image.
                val bytes = stream.use { bodyIn -> bodyIn.readBytes() }
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
            1 -> {
                val stream = source as ByteArrayInputStream
                return p_2.c(null, stream)
            }
            2 -> {
                val value = source as l
                return C_2(value)
            }
            3 -> {
                val context = source as CrashlyticsCore
                return CrashlyticsCore.b(context)
            }
            else -> {
                // Hands out the stored id and stores the next one, wrapping to 0 after Int.MAX_VALUE.
                val listenableFutureImpl = source as r_2
                val databaseContext = listenableFutureImpl.a
                val workDatabase = databaseContext as WorkDatabase
                val autoIncrementId = workDatabase.c().f("next_alarm_manager_id")
                var startId = autoIncrementId?.toInt() ?: 0
                // A stored 5 returns 5 and writes 6. With nothing stored, the call returns 0 and
                // writes 1.
                val nextId = if (startId == Int.MAX_VALUE) 0 else startId + 1
                workDatabase.c().i(PreferenceEntry("next_alarm_manager_id", nextId.toLong()))
                return startId
            }
        }
    }

}
