package com.zenreno.caixianghui.api.exception;

/**
 * A failed request as the screens see it: a code (the server's, the HTTP status or one of
 * ExceptionEngine's) and a message to show the user.
 */
public class ApiException extends Exception {
    private final int code;
    private String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
