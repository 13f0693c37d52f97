package com.zenreno.caixianghui.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Thread switching for requests.
 */
public class RxSchedulers {

    /**
     * Subscribes on the io scheduler and delivers on the main thread. The type argument only names
     * the payload: the transformer is raw, so it applies to a stream of T or of HttpResponse&lt;T&gt;.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> Observable.Transformer io_main() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
