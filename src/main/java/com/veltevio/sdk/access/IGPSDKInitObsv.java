package com.veltevio.sdk.access;

/**
 * Callback for the end of initialisation, handed one int result code.
 */
public interface IGPSDKInitObsv {
    void onInitFinish(int initResultCode);
}
