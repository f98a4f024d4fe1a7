/*
 * Saves web images to the shared Pictures collection and opens the system share sheet for links,
 * text or inline images. downloadImage hands work to a new thread running performDownload, which
 * reads bytes from a data:image URL or an http(s) URL, inserts a pending MediaStore row, writes
 * the bytes and then clears the pending flag. Results are posted to the main looper and reach the
 * caller through DownloadCallback. shareContent picks a SEND intent by URL kind, caches inline
 * images under the cache directory behind FileProvider, and wraps the intent in a chooser that
 * broadcasts the picked target to ShareTargetReceiver.
 */
package com.calrozo.app.core.web

import androidx.core.content.FileProvider
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import com.calrozo.app.R
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.web.js.model.DownloadShema
import com.calrozo.app.core.web.js.model.ShareSchema
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object WebViewHelper {
    /**
     * Action set on the broadcast intent that the chooser sends when a target is picked.
     */
    private const val SHARE_ACTION = "com.calrozo.SHARE_TARGET_SELECTED"


    private fun notifyIllegalStateError(callback: DownloadCallback, e: IllegalStateException) {
        callback.onError(e)
    }

    private fun performDownload(
        shema: DownloadShema,
        handler: ErrorHandler,
        context: Context,
        callback: DownloadCallback
    ) {
        // The result is null only for an unsupported scheme; fetch or decode exceptions return
        // early after posting the error. For "data:image/png;base64,AAAA", the text after the
        // first comma is decoded.
        val imageData: ByteArray? = try {
            val url = shema.url
            if (url.startsWith("data:image")) {
                val base64Data = url.substringAfter(",")
                Base64.decode(base64Data, Base64.DEFAULT)
            } else if (url.startsWith("http")) {
                // Blocking network read that loads the whole body into memory, so it must stay off
                // the main thread.
                URL(url).openConnection().apply { connect() }.getInputStream().use { it.readBytes() }
            } else {
                val error = IllegalArgumentException("Unsupported image format: $url")
                handler.handleError(error)
                null
            }
        } catch (e: Exception) {
            handler.handleError(e)
            // Posting to the main looper makes every callback run on the UI thread, whichever
            // branch produced it.
            Handler(Looper.getMainLooper()).post { notifyError(callback, e) }
            return
        }

        if (imageData == null) {
            Handler(Looper.getMainLooper()).post { notifyDecodeFailure(callback) }
            return
        }

        try {
            val rawName = shema.name
            // "photo" becomes "photo.png" and "photo.jpg" stays as it is. The test is a substring
            // match, so "a.png.txt" is also kept unchanged. The MIME type below is image/png in
            // every case.
            val finalName = if (!rawName.contains(".png") && !rawName.contains(".jpg")) "$rawName.png" else rawName

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, finalName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // RELATIVE_PATH and IS_PENDING are scoped-storage columns added in API 29.
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${context.getString(R.string.app_name)}")
                // The row stays hidden from other apps until IS_PENDING is reset after the write.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            if (uri == null) {
                val error = IllegalStateException("Failed to create MediaStore entry")
                handler.handleError(error)
                Handler(Looper.getMainLooper()).post { notifyIllegalStateError(callback, error) }
                return
            }

            // A null stream skips the write, and the steps below still run.
            resolver.openOutputStream(uri)?.use { it.write(imageData) }

            // The same values object is reused, so clearing it makes the update touch only
            // IS_PENDING.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)

            Handler(Looper.getMainLooper()).post { notifySuccess(callback, uri) }
        } catch (e: Exception) {
            handler.handleError(e)
            Handler(Looper.getMainLooper()).post { notifyError(callback, e) }
        }
    }

    private fun notifySuccess(callback: DownloadCallback, uri: Uri) {
        callback.onSuccess(uri)
    }

    private fun notifyDecodeFailure(callback: DownloadCallback) {
        callback.onError(Exception("Failed to decode image"))
    }

    private fun notifyError(callback: DownloadCallback, e: Exception) {
        callback.onError(e)
    }


    /**
     * Both methods are called on the main thread through the posts in performDownload.
     */
    interface DownloadCallback {
        fun onSuccess(uri: Uri)
        fun onError(error: Throwable)
    }

    /**
     * Returns at once and starts a new thread for each call. The outcome arrives later through the
     * callback.
     */
    fun downloadImage(context: Context, downloadShema: DownloadShema, errorHandler: ErrorHandler, callback: DownloadCallback) {
        Thread {
            performDownload(downloadShema, errorHandler, context, callback)
        }.start()
    }

    private const val LOG_TAG = "WebViewHelper"
    fun shareContent(context: Context, schema: ShareSchema) {
        try {
            val shareIntent = when {
                schema.url?.startsWith("http") == true -> {
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, schema.title ?: "")
                        putExtra(Intent.EXTRA_TEXT, "${schema.text ?: ""}\n${schema.url}")
                    }
                }
                schema.url?.startsWith("data:image") == true -> {
                    // Save base64 image to cache and share
                    val base64Data = schema.url.substringAfter(",")
                    val imageData = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT)

                    val cacheDir = File(context.cacheDir, "images")
                    cacheDir.mkdirs()

                    // A null title produces the file name "null.png".
                    val imageFile = File(cacheDir, "${schema.title}.png")
                    // Canonical paths resolve "..", so a title such as "../x" points outside the
                    // images folder and is rejected here.
                    if (!imageFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                        throw IllegalArgumentException("Invalid image name: ${schema.title}")
                    }
                    FileOutputStream(imageFile).use { it.write(imageData) }

                    Intent(Intent.ACTION_SEND).apply {
                        type = "image/*"
                        // The authority must match a FileProvider declared as packageName plus
                        // ".provider".
                        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", imageFile)
                        putExtra(Intent.EXTRA_STREAM, uri)
                        putExtra(Intent.EXTRA_SUBJECT, schema.title ?: "")
                        putExtra(Intent.EXTRA_TEXT, schema.text ?: "")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                }
                else -> {
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, schema.title ?: "")
                        putExtra(Intent.EXTRA_TEXT, schema.text ?: "")
                    }
                }
            }

            // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent.
            // FLAG_MUTABLE lets the system add the chosen component to the broadcast on API 31+.
            val receiverIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, ShareTargetReceiver::class.java).apply {
                    action = SHARE_ACTION
                },
                PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_MUTABLE else 0
            )

            val chooser = Intent.createChooser(
                shareIntent,
                schema.title ?: "Share",
                receiverIntent.intentSender
            )

            context.startActivity(chooser)

            Log.d(LOG_TAG, "Chooser with logging launched")

        } catch (e: Exception) {
            // Every failure above, including rejected names, is only logged, and the caller gets
            // no signal.
            Log.e(LOG_TAG, "Error sharing content", e)
            e.printStackTrace()
        }
    }

    fun urlIsDownloadLink(url: String?): Boolean {
        // Substring match, so ".pdf" anywhere, even in a query string, counts. Null gives false.
        return url != null && url.contains(".pdf")
    }
}
