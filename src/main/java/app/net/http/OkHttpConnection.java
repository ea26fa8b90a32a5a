package app.net.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.RedirectUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpConnection implements HttpConnection, HttpConnection.HttpResponse {

    @NonNull final OkHttpClient client;
    @NonNull private final  Request.Builder requestBuilder;

    @Nullable Request request;
    @Nullable Response response;

    OkHttpConnection(@NonNull OkHttpClient client, @NonNull Request.Builder requestBuilder) {
        this.client = client;
        this.requestBuilder = requestBuilder;
    }

    OkHttpConnection(@NonNull OkHttpClient client, @NonNull String url) {
        this(client, new Request.Builder().url(url));
    }

    @Override
    public boolean setMethod(@NonNull String method) throws ProtocolException {
        requestBuilder.method(method, null);
        return true;
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        final Response response = this.response;
        if (response == null) {
            throw new IOException("Please invoke execute first!");
        }

        final ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("no body found on response!");
        }

        return body.byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        final Request request = this.request;
        if (request != null) return request.headers().toMultimap();
        return requestBuilder.build().headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        final Response response = this.response;
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public int getResponseCode() throws IOException {
        final Response response = this.response;
        if (response == null) {
            throw new IOException("Please invoke execute first!");
        }
        return response.code();
    }

    @Override
    public HttpResponse execute() throws IOException {
        this.request = requestBuilder.build();
        this.response = client.newCall(request).execute();
        return this;
    }

    @Override
    public void release() {
        this.request = null;
        if (response != null) response.close();
        this.response = null;
    }

    @Override
    public String getHeader(String name) {
        return response == null ? null : response.header(name);
    }

    @Override
    public String getRedirectLocation() {
        Response priorResponse = response.priorResponse();
        if (priorResponse != null && response.isSuccessful() && RedirectUtil.isRedirect(priorResponse.code())) {
            return response.request().url().toString();
        }
        return null;
    }

    public static class OkHttpFactory implements Factory {
        private volatile OkHttpClient client;

        private OkHttpClient.Builder clientBuilder;
        @Override
        public HttpConnection create(String url) throws IOException {
            if (client == null) {
                synchronized (OkHttpFactory.class) {
                    if (client == null) {
                        if (clientBuilder != null) client = clientBuilder.build();
                        else client = new OkHttpClient();
                        clientBuilder = null;
                    }
                }
            }
            return new OkHttpConnection(client, url);
        }
    }
}
