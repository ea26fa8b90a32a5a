/*
 * Generic envelope for a server reply: a success flag, an error code and message, and a payload of
 * type `T`.
 */
package com.galretia.bean;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {

    private T data;
    /**
     * Both error strings start empty, so a reply built without them returns "" rather than null.
     */
    private String error_code = "";
    private String error_message = "";
    private boolean success;

    public T getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_message() {
        return error_message;
    }

    /**
     * Same value as `getError_message`, under a shorter name.
     */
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
        // Leaves out `error_code`, so two replies differing only in code print the same.
        return "BaseResponse{" +
                "data=" + data +
                ", success=" + success +
                ", message='" + error_message + '\'' +
                '}';
    }
}
