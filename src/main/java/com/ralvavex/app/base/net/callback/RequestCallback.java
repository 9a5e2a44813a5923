package com.ralvavex.app.base.net.callback;

/**
 * Result of a request, called on the main thread: onSuccess for code 0 with the raw "data" text,
 * onFail with the code and message otherwise.
 */
public interface RequestCallback<T> {
    void onSuccess(String msg, T data);

    void onFail(int code, String msg);
}
