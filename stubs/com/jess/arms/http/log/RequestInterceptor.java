// Stand-in for MVPArms (com.jess.arms): reads a request body as text.
package com.jess.arms.http.log;

import java.io.IOException;

import okhttp3.Request;
import okio.Buffer;

public final class RequestInterceptor {
    private RequestInterceptor() {
    }

    public static String parseParams(Request request) throws IOException {
        if (request.body() == null) return "";
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }
}
