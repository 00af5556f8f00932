package com.github.gzuliyujiang.oaid;

/**
 * Stand-in for the OAID provider's callback.
 */
public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
