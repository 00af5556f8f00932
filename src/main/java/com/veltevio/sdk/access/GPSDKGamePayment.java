/*
 * Mutable payment record: an int price plus serial, server and player strings.
 */
package com.veltevio.sdk.access;

public class GPSDKGamePayment {
    /** 价格，单位：分 */
    public int mItemPrice;
    public String mSerialNumber;
    public String mServerId;
    public String mPlayerId;
}
