package com.veltevio.sdk.access;

/**
 * Callback for the end of a payment, handed one int result code.
 */
public interface IGPPayObsv {
    void onPayFinish(int payResultCode);
}
