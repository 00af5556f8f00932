/*
 * Callback for a payment: a result string or an error message.
 */
package com.tellerel.sdk2.listener;

public interface PayListener {
    void success(String s);

    void error(String e);
}
