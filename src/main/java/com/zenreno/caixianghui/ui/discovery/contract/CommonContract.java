/*
 * Generic MVP contract keyed by an action string, so one view can tell apart several requests sent
 * through the same presenter. The Presenter's fetchData takes a Class<T> so the Model's raw
 * JsonElement can be turned into a typed result. Success and failure both come back tagged with
 * that same action. The returned Subscription lets the caller cancel a pending request.
 */
package com.zenreno.caixianghui.ui.discovery.contract;

import com.google.gson.JsonElement;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public interface CommonContract extends BaseModel {

    interface Model extends BaseModel {
        Observable<JsonElement> fetchData(String action, Map<String, Object> params);

        /**
         * Uploads the file at path and reports progress to the listener, with the reply left as
         * raw JsonElement. The Presenter declares no matching upload method.
         */
        Observable<JsonElement> uploadPic(String action, String path, DownloadProgressListener listener);
    }

    interface View extends BaseView {
        <T> void fetchDataSuccess(String action, T t);

        <T> void fetchDataFail(String action, ApiException t);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Each call gives back its own Subscription, so a caller running several actions must keep
         * each one to cancel it.
         */
        public abstract <T> Subscription fetchData(String action, Map<String, Object> params, Class<T> tClass);
    }


}
