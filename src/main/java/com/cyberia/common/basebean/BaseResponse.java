package com.cyberia.common.basebean;

import java.io.Serializable;

/**
 * The server's answer envelope: code 200 is success, anything else an error described by message.
 */
public class BaseResponse<T> implements Serializable {
    public static final int SUCCESS = 200;

    public int code;
    public String message;
    public T data;

    public boolean success() {
        // Only 200 counts. When the answer has no code, the int stays 0 and reads as failure.
        return code == SUCCESS;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
