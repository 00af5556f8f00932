package com.veltevio.sdk.access;

public interface IGPUserObsv {
    /** The code the bridge gives when the user has logged out. */
    int LOGOUT = 2;

    void onGPUserFinish(int resultCode, String uid, String token);
}
