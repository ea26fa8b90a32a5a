package app.net.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.IRedirectHandler;
import com.liulishuo.okdownload.RedirectUtil;

import dl.util.DownloadUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class UrlConnectionImpl implements HttpConnection, HttpConnection.HttpResponse {
    @Nullable private Settings settings;
    private URL url;

    protected URLConnection connection;
    private IRedirectHandler chain;

    public UrlConnectionImpl(String url, @Nullable Settings settings) throws IOException {
        this(new URL(url), settings);
    }

    public UrlConnectionImpl(URL url, @Nullable Settings settings) throws IOException {
        this(url, settings, new RedirectHandler());
    }

    public UrlConnectionImpl(URL url, @Nullable Settings settings, IRedirectHandler chain) throws IOException {
        this.settings = settings;
        this.url = url;
        this.chain = chain;

        this.configureConnection();
    }

    void configureConnection() throws IOException {
        DownloadUtil.logDebug("DownloadUrlConnection", "config connection for " + url);
        if (settings != null && settings.proxy != null) {
            this.connection = this.url.openConnection(settings.proxy);
        } else {
            this.connection = this.url.openConnection();
        }

        if (settings != null) {
            if (settings.readTimeout != null) this.connection.setReadTimeout(settings.readTimeout);
            if (settings.connectTimeout != null)
                this.connection.setConnectTimeout(settings.connectTimeout);
        }
    }

    @Override
    public boolean setMethod(@NonNull String method) throws ProtocolException {
        if (this.connection instanceof HttpURLConnection) {
            ((HttpURLConnection)connection).setRequestMethod(method);
            return true;
        }
        return false;
    }

    @Override
    public void addHeader(String name, String value) {
        this.connection.addRequestProperty(name, value);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (this.connection instanceof HttpURLConnection) {
            return ((HttpURLConnection)this.connection).getResponseCode();
        }
        return 0;
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        return this.connection.getRequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.connection.getHeaderFields();
    }

    @Override
    public HttpResponse execute() throws IOException {
        // request properties can no longer be read once connected
        Map<String, List<String>> requestHeaders = getRequestHeaders();
        this.connection.connect();
        chain.handleRedirect(this, this, requestHeaders);
        return this;
    }

    @Override
    public void release() {
        try {
            InputStream inputStream = this.connection.getInputStream();
            if (inputStream != null) inputStream.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public String getHeader(String name) {
        return this.connection.getHeaderField(name);
    }

    @Override
    public String getRedirectLocation() {
        return chain.getRedirectLocation() ;
    }

    static final class RedirectHandler implements IRedirectHandler {

        String location;

        @Override
        public void handleRedirect(HttpConnection httpConnection, HttpResponse httpResponse, Map<String, List<String>> requestHeaders) throws IOException {
            int code = httpResponse.getResponseCode();
            UrlConnectionImpl connection = (UrlConnectionImpl) httpConnection;
            int redirectCount = 0;
            while (RedirectUtil.isRedirect(code)) {
                connection.release();
                redirectCount++;
                if (redirectCount > 10) {
                    throw new ProtocolException("Too many redirect requests: " + redirectCount);
                }
                location = RedirectUtil.getRedirectedUrl(httpResponse, code);
                connection.url = new URL(location);
                connection.configureConnection();
                DownloadUtil.addRequestHeaderFields(requestHeaders, connection);
                connection.connection.connect();
                code = connection.getResponseCode();
            }
        }

        @Override
        public @Nullable String getRedirectLocation() {
            return location;
        }
    }

    public static class Settings {
        private Proxy proxy;
        private Integer readTimeout;
        private Integer connectTimeout;
    }

    public static class UrlConnectionFactory implements Factory {
        private final Settings settings;

        public UrlConnectionFactory() {
            this(null);
        }

        public UrlConnectionFactory(Settings downloaderSettings) {
            this.settings = downloaderSettings;
        }

        @Override
        public HttpConnection create(String url) throws IOException {
            return new UrlConnectionImpl(url, settings);
        }
    }
}
