/*
 * Counts the slides of a product media gallery, with a parseable YouTube link adding one slide
 * next to the images.
 */
package com.calrozo.app.pdp.ui.part

import com.calrozo.app.pdp.ui.part.dto.MediaGallery

class GalleryHelper {

    companion object {
        private const val YOUTUBE_VIDEO_CODE_PATTERN = "(?:watch\\?v=|youtu.be\\/)([A-Za-z0-9_-]+)(?:&.*)?"

        fun getMediaGalleryItemsCount(mediaGallery: MediaGallery): Int {
            if (mediaGallery.videoUrl != null) {
                parseYouTubeVideoCode(mediaGallery.videoUrl!!)?.let {
                    return mediaGallery.images.size + 1
                }
            }
            // Without a usable video, 0 images still gives 1 and 3 images give 3.
            return if (mediaGallery.images.isNotEmpty()) mediaGallery.images.size else 1
        }

        fun parseYouTubeVideoCode(url: String): String? {
            val videoCodeRegex = YOUTUBE_VIDEO_CODE_PATTERN.toRegex()
            val match = videoCodeRegex.find(url)

            // Group 1 is the video code, so ".../watch?v=abc_1&t=5" yields "abc_1".
            return if (match != null && match.groupValues.size == 2) {
                match.groupValues[1]
            } else {
                null
            }
        }
    }
}
