/*
 * Result callback for RxNet: a success value or a failure message.
 */
package com.melleno.iejdnvhr.data;

public interface RxNetCallBack<T> {
    void onSuccess(T result);

    void onFailure(String errorMsg);
}
