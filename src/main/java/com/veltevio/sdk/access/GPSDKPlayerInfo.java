/*
 * Mutable player record whose fields are all strings, the game level included.
 */
package com.veltevio.sdk.access;

public class GPSDKPlayerInfo {
    public String mPlayerNickName;
    public String mPlayerId;
    public String mGameLevel;
    public String mServerId;
    public String mServerName;
}
