/*
 * Holds an integer result code with a message object of any type; both can be replaced through
 * setters after construction.
 */
package com.ralvavex.app.base.bean;

public class PluginResult {
    private int code;
    /**
     * Typed as Object, so callers cast it to whatever they stored.
     */
    private Object mRawMessage;


    public PluginResult(int code, Object mRawMessage) {
        this.code = code;
        this.mRawMessage = mRawMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getmRawMessage() {
        return mRawMessage;
    }

    public void setmRawMessage(Object mRawMessage) {
        this.mRawMessage = mRawMessage;
    }
}
