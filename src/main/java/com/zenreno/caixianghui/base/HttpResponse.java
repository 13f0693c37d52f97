package com.zenreno.caixianghui.base;

/**
 * The server's envelope with a generic payload, read by BaseSubscriber2: code, desc, the content
 * and the access token the server hands back.
 */
public class HttpResponse<T> {
    private int code;
    private String desc;
    private T content;
    private String accessToken;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public T getContent() {
        return content;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
