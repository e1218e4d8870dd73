/*
 * Holds one backend reply parsed into four fields. Callers check getSuccess() before reading
 * getData(), and on failure show getErrorMessage(), as ChatroomService does when a seat request is
 * refused.
 */
package net.mitetec.live.api;

/**
 * The backend's reply envelope: {success, errorCode, errorMessage, data}.
 */
public class BaseMessageWrapper<T> {
    private boolean success;
    private String errorCode;
    private String errorMessage;
    private T data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // The data field is printed through its own toString, so a large payload makes a long log
        // line.
        return "BaseMessageWrapper{success=" + success + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", data=" + data + '}';
    }
}
