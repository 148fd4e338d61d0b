/*
 * Adapts an RxJava Observer to the two-method ObserverOnListener. Each emitted value goes to
 * listener.onNext, and a failure goes to listener.onError. The subscription is disposed when the
 * stream ends either way.
 */
package com.galrira.pocket.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 把请求结果交给 ObserverOnListener
 */
public class MyObserver<T> implements Observer<T> {

    private ObserverOnListener<T> listener;
    private Disposable disposable;

    public MyObserver(ObserverOnListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Saved so that onError and onComplete can dispose it. RxJava calls onSubscribe before any
        // other callback, so it is set by then.
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
        disposable.dispose();
    }

    @Override
    public void onComplete() {
        disposable.dispose();
    }
}
