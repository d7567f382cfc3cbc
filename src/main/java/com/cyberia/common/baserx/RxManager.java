package com.cyberia.common.baserx;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps a presenter's subscriptions: each request runs on the io scheduler and reports on the main
 * thread; clear() cancels all of them.
 */
public class RxManager {
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        // The request runs on the io scheduler and its callbacks run on the main thread, so
        // subscribers may touch views. It is kept so clear() can cancel it.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void clear() {
        // The composite stays usable after clear(), so new requests can still be added.
        mCompositeSubscription.clear();
    }
}
