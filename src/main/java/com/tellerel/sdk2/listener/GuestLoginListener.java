/*
 * Callback with no data on success and a message on failure.
 */
package com.tellerel.sdk2.listener;

public interface GuestLoginListener {
    void success();

    void error(String e);
}
