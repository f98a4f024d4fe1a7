package com.calrozo.app.core.web.js.model

/**
 * The schema of the success of a downloaded file.
 * @param success The status of the download.
 */
data class DownloadShemaResult(
	val success: Boolean,
)
