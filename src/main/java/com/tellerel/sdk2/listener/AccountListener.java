/*
 * Callback for a login: the account id and token, or an error message.
 */
package com.tellerel.sdk2.listener;

public interface AccountListener {
    void success(String account_id, String token);

    void error(String e);
}
