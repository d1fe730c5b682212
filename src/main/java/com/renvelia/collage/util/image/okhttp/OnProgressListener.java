package com.renvelia.collage.util.image.okhttp;

/**
 * Progress listener
 * Provides progress data for loading or downloading
 */

public interface OnProgressListener {
	/**
	 * Progress callback
	 *
	 * @param url          Loading address
	 * @param isComplete   Whether loading has finished
	 * @param percentage   Loading progress percentage
	 */
	public void onProgress(String url, boolean isComplete, int percentage, long bytesRead, long totalBytes);
}
