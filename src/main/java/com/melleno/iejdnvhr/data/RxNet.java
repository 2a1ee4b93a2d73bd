/*
 * Runs server calls on the io scheduler and reports back on the main thread; request and
 * requestWithoutBody each wrap the caller's RxNetCallBack and share subscribe, which judges the
 * BaseBean envelope before either wrapper hands on the data or the message.
 */
package com.melleno.iejdnvhr.data;

import com.melleno.iejdnvhr.data.entity.BaseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxNet {

    /**
     * Success passes on only bean.getData(), which is null when the answer has no data key.
     */
    public static <T> void request(Observable<BaseBean<T>> observable, final RxNetCallBack<T> callBack) {
        subscribe(observable, new RxNetCallBack<BaseBean<T>>() {
            @Override
            public void onSuccess(BaseBean<T> bean) {
                callBack.onSuccess(bean.getData());
            }

            @Override
            public void onFailure(String errorMsg) {
                callBack.onFailure(errorMsg);
            }
        });
    }

    /**
     * For calls whose answer has no data: success hands on the server's message.
     */
    public static void requestWithoutBody(Observable<BaseBean<Object>> observable, final RxNetCallBack<String> callBack) {
        subscribe(observable, new RxNetCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                callBack.onSuccess(bean.getMsg());
            }

            @Override
            public void onFailure(String errorMsg) {
                callBack.onFailure(errorMsg);
            }
        });
    }

    private static <B extends BaseBean<?>> void subscribe(Observable<B> observable, final RxNetCallBack<B> callBack) {
        // Subscribing here starts the call; a thrown error such as no connection or unreadable
        // JSON reports a fixed message, not the throwable's own.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 1 means success; any other code fails with the server's msg.
                    if (bean.getCode() == 1) {
                        callBack.onSuccess(bean);
                    } else {
                        callBack.onFailure(bean.getMsg());
                    }
                }, throwable -> callBack.onFailure("网络连接失败"));
    }
}
