package com.privitro.new1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.cleaner.StringDecryptor;

/**
 * 结果码类
 * 保存结果码、信息及可选的子码、子信息与异常
 */
public class ResultCode {
    public static final ResultCode NETWORK_ERROR;
    public static final ResultCode PARSE_ERROR;
    public static final ResultCode TIMEOUT_ERROR;
    public static final ResultCode SERVER_ERROR;
    public static final ResultCode AUTH_ERROR;
    public static final ResultCode CLIENT_ERROR;
    public static final ResultCode UNKNOWN_ERROR;
    public static final ResultCode INVALID_RESPONSE;
    public static final ResultCode CANCELED;
    private static final String codeMarker;
    
    static {
        codeMarker = StringDecryptor.decrypt("");
        
        NETWORK_ERROR = new ResultCode(
            30000,
            StringDecryptor.decrypt("")
        );

        PARSE_ERROR = new ResultCode(
            30001,
            StringDecryptor.decrypt("")
        );

        TIMEOUT_ERROR = new ResultCode(
            30002,
            StringDecryptor.decrypt("")
        );

        SERVER_ERROR = new ResultCode(
            30003,
            StringDecryptor.decrypt("")
        );

        AUTH_ERROR = new ResultCode(
            203,
            StringDecryptor.decrypt("")
        );

        CLIENT_ERROR = new ResultCode(
            30004,
            StringDecryptor.decrypt("")
        );

        UNKNOWN_ERROR = new ResultCode(
            30005,
            StringDecryptor.decrypt("")
        );

        new ResultCode(
            -999008,
            StringDecryptor.decrypt("")
        );

        new ResultCode(
            30006,
            StringDecryptor.decrypt("")
        );

        INVALID_RESPONSE = new ResultCode(
            201,
            StringDecryptor.decrypt("")
        );

        CANCELED = new ResultCode(
            30008,
            StringDecryptor.decrypt("")
        );
    }
    
    private final int code;
    @NonNull
    private final String message;
    private final int subCode;
    @Nullable
    private final String subMessage;
    @Nullable
    private final Throwable cause;
    
    private ResultCode(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
        this.cause = null;
        this.subCode = 88888;
        this.subMessage = null;
    }
    
    private ResultCode(int code, @NonNull String message, @NonNull Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
        this.subCode = 88888;
        this.subMessage = null;
    }
    
    private ResultCode(int code, @NonNull String message, int subCode, @Nullable String subMessage) {
        this.code = code;
        this.message = message;
        this.cause = null;
        this.subCode = subCode;
        this.subMessage = subMessage;
    }
    
    @NonNull
    public ResultCode withSubCode(int subCode, @Nullable String subMessage) {
        return new ResultCode(this.code, this.message, subCode, subMessage);
    }
    
    @NonNull
    public ResultCode withCause(@NonNull Throwable cause) {
        return new ResultCode(this.code, this.message, cause);
    }
    
    public int getCode() {
        return code;
    }
    
    public int getSubCode() {
        return subCode;
    }
    
    @NonNull
    public static ResultCode fromCode(int code, @Nullable String message) {
        return INVALID_RESPONSE.withSubCode(code, message);
    }
    
    @NonNull
    public static ResultCode fromError(int error, @Nullable String errorMsg) {
        return INVALID_RESPONSE.withSubCode(error, errorMsg);
    }
    
    @NonNull
    public static ResultCode fromStatus(int status, @Nullable String statusMsg) {
        return INVALID_RESPONSE.withSubCode(status, statusMsg);
    }
    
    @NonNull
    public static ResultCode fromHttp(int httpCode, @Nullable String message) {
        if (httpCode == 200000) {
            return NETWORK_ERROR.withSubCode(httpCode, message);
        }
        return INVALID_RESPONSE.withSubCode(httpCode, message);
    }
    
    @NonNull
    public static ResultCode fromNetwork(int networkCode, @Nullable String message) {
        return INVALID_RESPONSE.withSubCode(networkCode, message);
    }
    
    @NonNull
    public static ResultCode fromResponse(int responseCode, @Nullable String message) {
        if (responseCode == 40020 || responseCode == 20001) {
            return NETWORK_ERROR.withSubCode(responseCode, message);
        }
        return INVALID_RESPONSE.withSubCode(responseCode, message);
    }
    
    @NonNull
    public static ResultCode fromParsed(int parsedCode, @Nullable String message) {
        if (parsedCode == 5004 || parsedCode == 5005 || parsedCode == 5009 || parsedCode == 5013) {
            return NETWORK_ERROR.withSubCode(parsedCode, message);
        }
        
        // 从信息中标记之后的部分解析实际的码
        if (parsedCode == 6000 && message != null && message.length() > 0) {
            int idx = message.indexOf(codeMarker);
            if (idx > 0 && idx + codeMarker.length() < message.length()) {
                String substr = message.substring(idx + codeMarker.length());
                try {
                    int newCode = Integer.parseInt(substr);
                    parsedCode = newCode;
                } catch (Exception e) {}
            }
        }
        
        return INVALID_RESPONSE.withSubCode(parsedCode, message);
    }
    
    @Override
    @NonNull
    public String toString() {
        String result = code + StringDecryptor.decrypt("") + message;
        
        if (subMessage != null) {
            result = result + StringDecryptor.decrypt("") + subCode + StringDecryptor.decrypt("") + subMessage;
        }
        
        if (cause != null) {
            result = result + StringDecryptor.decrypt("")
                            + cause.getClass().getSimpleName() + " "
                            + cause.getMessage();
        }
        
        return result;
    }
}
