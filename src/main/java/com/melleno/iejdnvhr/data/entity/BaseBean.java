package com.melleno.iejdnvhr.data.entity;

/**
 * The server's envelope: code 1 is success, otherwise msg tells why.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
