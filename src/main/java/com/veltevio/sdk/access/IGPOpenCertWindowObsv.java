package com.veltevio.sdk.access;

/**
 * Callback for when the certification window finishes, handed an int result code.
 */
public interface IGPOpenCertWindowObsv {
    void onOpenCertWindowFinish(int resultCode);
}
