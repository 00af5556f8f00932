/*
 * Callback for SDK initialisation, with no data on either outcome.
 */
package com.tellerel.sdk2.listener;

public interface InitListener {
    void success();

    void error();
}
