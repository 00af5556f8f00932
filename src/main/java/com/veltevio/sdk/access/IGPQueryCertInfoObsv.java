package com.veltevio.sdk.access;

/**
 * Callback for the end of a certification-info query, handed an int result code.
 */
public interface IGPQueryCertInfoObsv {
    void onQueryCertInfoFinish(int resultCode);
}
