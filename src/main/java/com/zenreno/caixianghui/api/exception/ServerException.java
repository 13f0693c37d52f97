package com.zenreno.caixianghui.api.exception;

/**
 * An error the server reported with its own code and message; ExceptionEngine turns it into an
 * ApiException that keeps both.
 */
public class ServerException extends RuntimeException {
    private final int code;
    private final String msg;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
