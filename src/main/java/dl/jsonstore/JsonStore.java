package dl.jsonstore;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * JSON data the app ships in its assets, read by name.
 */
public class JsonStore {

    private static final String TAG = "JsonStore";
    private static volatile JsonStore instance;

    private final Context context;
    private final Gson gson = new Gson();

    private JsonStore(Context context) {
        // Keeps the application context so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked on a volatile field. The context from the first call is used, and later
     * contexts are ignored.
     */
    public static JsonStore getInstance(Context context) {
        if (instance == null) {
            synchronized (JsonStore.class) {
                if (instance == null) {
                    instance = new JsonStore(context);
                }
            }
        }
        return instance;
    }

    public static JsonStore of(Context context) {
        return getInstance(context);
    }

    // The assets are read when asked for; nothing has to be loaded first.
    public void init() {
    }

    // Nothing is written back: the store only reads what the app ships.
    public void save() {
    }

    /**
     * Returns null instead of throwing when the asset is missing. The caller must close the
     * stream.
     */
    public InputStream open(String name) {
        try {
            return context.getAssets().open(name);
        } catch (IOException e) {
            Log.w(TAG, "no asset " + name);
            return null;
        }
    }

    /**
     * Returns null for a missing asset or unreadable JSON. The stream is closed in every case.
     */
    public Object get(String name, Type type) {
        InputStream inputStream = open(name);
        if (inputStream == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            return gson.fromJson(reader, type);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "bad json in " + name, e);
            return null;
        }
    }
}
