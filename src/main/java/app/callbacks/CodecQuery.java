/*
 * Declares callbacks that enumerate media codecs by index and test their capabilities against a
 * MIME type or format.
 */
package app.callbacks;

import android.media.MediaCodecInfo;

public interface CodecQuery {
	int getCodecCount();

	MediaCodecInfo getCodecInfo(int index);

	boolean supportsType(String mimeType,
			MediaCodecInfo.CodecCapabilities capabilities);

	boolean supportsFormat(String mimeType, String name,
			MediaCodecInfo.CodecCapabilities capabilities);

	boolean isHardwareOnly();
}
