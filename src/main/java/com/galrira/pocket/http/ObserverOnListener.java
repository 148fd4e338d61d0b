/*
 * Callback pair for one request: onNext gets each result and onError gets the failure.
 */
package com.galrira.pocket.http;

/**
 * 请求回调
 */
public interface ObserverOnListener<T> {

    void onNext(T t);

    void onError(Throwable e);
}
