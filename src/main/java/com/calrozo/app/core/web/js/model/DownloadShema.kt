package com.calrozo.app.core.web.js.model

/**
 * The schema of the name and url of a file to download.
 * @param name The name of the downloaded file.
 * @param url The url of the downloaded file.
 * @param cb The optional callback payload.
 */
data class DownloadShema(
	val name: String,
	val url: String,
	val cb: CallbackPayload?
)
