/*
 * Gson model for a status error reply, mapping the JSON keys code, data and message onto string
 * fields with plain getters and setters. A key missing from the JSON leaves its field null, so
 * each getter may return null.
 */
package com.ralderel.mediaplayer.data.source.remote;

import com.google.gson.annotations.SerializedName;

public final class StatusError {

    // Attributes
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private String data;
    @SerializedName("message")
    private String message;

    // Getters and Setters
    public final String getCode() {
        return this.code;
    }

    public final String getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCode(String property) {
        this.code = property;
    }

    public final void setData(String property) {
        this.data = property;
    }

    public final void setMessage(String property) {
        this.message = property;
    }

    public static final int $stable = 8;

}
