package app.net.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    
    HttpResponse execute() throws IOException;
    boolean setMethod(@NonNull String method) throws ProtocolException;

    void addHeader(String name, String value);

    Map<String, List<String>> getRequestHeaders();
    
    void release();

    interface HttpResponse {
        InputStream getInputStream() throws IOException;
        int getResponseCode() throws IOException;
        String getRedirectLocation();
        @Nullable String getHeader(String name);
        @Nullable Map<String, List<String>> getResponseHeaders();
    }
    
    interface Factory {
        HttpConnection create(String url) throws IOException;
    }
}
