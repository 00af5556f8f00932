/*
 * Callback for the end of an exit, handed one int result code.
 */
package com.veltevio.sdk.access;

public interface IGPExitObsv {
    void onExitFinish(int exitResult);
}
