package com.veltevio.sdk.access;

/**
 * Callback for the end of a player info upload, handed an int result code.
 */
public interface IGPUploadPlayerInfoObsv {
    void onUploadFinish(int resultCode);
}
