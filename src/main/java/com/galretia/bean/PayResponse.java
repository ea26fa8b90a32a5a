/*
 * Reply envelope shaped like `ApiResponse`: a success flag, error code, message and a `T` payload.
 * Unlike it, the message is readable only through `getMessage`. The error strings start empty
 * rather than null.
 */
package com.galretia.bean;

import java.io.Serializable;

public class PayResponse<T> implements Serializable {

    private T data;
    private String error_code = "";
    private String error_message = "";
    private boolean success;

    public T getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }

    public String getMessage() {
        return error_message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Omits `error_code`; only the payload, flag and message are printed.
        return "BaseResponse{" +
                "data=" + data +
                ", success=" + success +
                ", message='" + error_message + '\'' +
                '}';
    }
}
