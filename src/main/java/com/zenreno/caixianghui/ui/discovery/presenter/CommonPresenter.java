/*
 * Runs generic requests by path, or file uploads, turns each JSON reply into a typed response, and
 * reports the outcome to the view under a key. Every public method ends in executeObservable. It
 * can show a loading indicator, chooses object or array parsing from the reply's content member,
 * and calls fetchDataSuccess or fetchDataFail with the key, so one view can tell several requests
 * apart. fetchList also keeps the newest list request in listRequest and cancels the previous one.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber2;
import com.zenreno.caixianghui.base.HttpResponse;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.utils.GsonUtil;

import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CommonPresenter extends CommonContract.Presenter {

    @Override
    public <T> Subscription fetchData(final String path, Map<String, Object> param, final Class<T> clazz) {
        // Shows the loading indicator by default; the four-argument overload lets a caller turn it
        // off.
        return fetchData(path, param, clazz, true);
    }

    public <T> Subscription fetchData(final String path, Map<String, Object> param, final Class<T> clazz, boolean dialog) {
        Observable<JsonElement> observable = model.fetchData(path, param);
        return executeObservable(path, observable, clazz, dialog);
    }

    /**
     * fetchData for the screen's list: a new list request cancels the one under way.
     */
    public <T> Subscription fetchList(final String path, Map<String, Object> param, final Class<T> clazz) {
        return fetchList(path, param, clazz, true);
    }

    public <T> Subscription fetchList(final String path, Map<String, Object> param, final Class<T> clazz, boolean dialog) {
        if (listRequest != null) listRequest.unsubscribe();
        // Assigns and returns in one step, so the caller and listRequest hold the same
        // subscription.
        return listRequest = fetchData(path, param, clazz, dialog);
    }

    public <T> Subscription uploadFile(final String uploadType, final String path, Class<T> clazz) {
        return uploadFile(uploadType, path, clazz, true);
    }

    public <T> Subscription uploadFile(final String uploadType, final String path, Class<T> clazz, boolean dialog) {
        // The upload type also serves as the key reported to the view, and the model's third
        // argument is always null here.
        Observable<JsonElement> observable = model.uploadPic(uploadType, path, null);
        return executeObservable(uploadType, observable, clazz, dialog);
    }

    private <T> Subscription executeObservable(final String key, Observable<JsonElement> observable, final Class<T> clazz, boolean dialog) {
        // With no observable, nothing is shown, nothing subscribes and null is returned, so
        // callers must allow a null subscription.
        if (observable != null) {
            if (dialog) {
                mView.showLoading();
            }
            return observable
                    .observeOn(Schedulers.io())
                    .flatMap(new Func1<JsonElement, Observable<HttpResponse<Object>>>() {
                        @Override
                        public Observable<HttpResponse<Object>> call(JsonElement jsonElement) {
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            JsonElement content = jsonObject.get("content");
                            // Object or primitive content parses as one value of clazz; anything
                            // else, such as an array or JSON null, goes to fromJsonArray. Example:
                            // a reply whose content is a list takes the array branch.
                            if (content.isJsonObject() || content.isJsonPrimitive()) {
                                return Observable.just((HttpResponse<Object>) GsonUtil.fromJsonObject(jsonElement, clazz));
                            } else {
                                return Observable.just((HttpResponse<Object>) GsonUtil.fromJsonArray(jsonElement, clazz));
                            }
                        }
                    })
                    .compose(mView.bindToLife())
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.<Object>io_main())
                    .subscribe(new BaseSubscriber2<Object>() {
                        @Override
                        public void onMyError(ApiException e) {
                            // stopLoading runs on both outcomes, even when dialog was false and
                            // nothing was shown.
                            mView.stopLoading();
                            mView.showErrorTip(e);
                            mView.fetchDataFail(key, e);
                        }

                        @Override
                        protected void onSuccessResult(Object object) {
                            mView.stopLoading();
                            mView.fetchDataSuccess(key, object);
                        }
                    });
        }
        return null;
    }
}
