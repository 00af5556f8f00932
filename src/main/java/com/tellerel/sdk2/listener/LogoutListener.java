/*
 * Callback for a logout: no data on success, a message on error.
 */
package com.tellerel.sdk2.listener;

public interface LogoutListener {
    void success();

    void error(String e);
}
