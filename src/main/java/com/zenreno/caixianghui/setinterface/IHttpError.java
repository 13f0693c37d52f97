/*
 * Two callbacks that receive an ApiException, one of them also carrying an integer error code.
 */
package com.zenreno.caixianghui.setinterface;

import com.zenreno.caixianghui.api.exception.ApiException;

public interface IHttpError {
    /**
     * 错误码
     * @param errorCode 错误码
     */
    void onCodeError(int errorCode, ApiException e);
    /**
     * 请求错误
     */
    void onMyError(ApiException e);
}
