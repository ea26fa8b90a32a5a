/*
 * Parses config beans lazily from stored JSON, falls back to the shipped asset, and keeps the
 * beans in memory until refresh reloads them. getConfig() parses the remote config on first use.
 * loadConfig records each key's bean class so that a later refresh reparses that key too. refresh
 * acts only when forced, or when setForceRefresh(true) was called before, and then reloads the
 * remote config and every recorded key.
 */
package dl.adplan;

import com.google.gson.Gson;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.re.co.b.AbsConfigBean;
import com.re.co.b.PlanC;
import com.re.co.b.RemoteConfig;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dl.store.LocalCounterStore;

/**
 * Holds the remote config and the config beans loaded by key. Each comes from the update stored
 * under its key, else from the defaults the app ships in assets/config/(bean class).json.
 */
public class AdPlanConfigHolder {

    public static final AdPlanConfigHolder INSTANCE = new AdPlanConfigHolder();

    public static final String KEY_REMOTE_CONFIG = "remote_config";

    private final Gson gson = new Gson();
    /**
     * Maps each key to its bean class, so refresh knows how to reparse every key loaded so far.
     */
    private final Map<String, Class<? extends AbsConfigBean>> types = new ConcurrentHashMap<>();
    private final Map<String, AbsConfigBean> values = new ConcurrentHashMap<>();
    private volatile RemoteConfig config;
    private boolean forceRefresh;
    private boolean debug;

    public synchronized RemoteConfig getConfig() {
        if (config == null) {
            config = load(KEY_REMOTE_CONFIG, RemoteConfig.class);
        }
        return config;
    }

    public AbsConfigBean getConfig(String key) {
        return values.get(key);
    }

    public AbsConfigBean getValue(String key) {
        return values.get(key);
    }

    public void loadConfig(String key, Class<? extends AbsConfigBean> type) {
        types.put(key, type);
        values.put(key, load(key, type));
    }

    // Takes in the updates stored since the last load.
    public synchronized void refresh(boolean force) {
        // Example: after setForceRefresh(true), refresh(false) reloads once and clears the flag,
        // so the next refresh(false) returns here.
        if (!force && !forceRefresh) {
            return;
        }
        forceRefresh = false;
        config = load(KEY_REMOTE_CONFIG, RemoteConfig.class);
        for (Map.Entry<String, Class<? extends AbsConfigBean>> entry : types.entrySet()) {
            values.put(entry.getKey(), load(entry.getKey(), entry.getValue()));
        }
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public Map<String, PlanC.ParamsBean> getPlanParams() {
        PlanC plan = getConfig().getPlan();
        // Gives an empty map, never null, when the remote config has no plan or the plan has no
        // params.
        return plan != null && plan.getParams() != null ? plan.getParams() : Collections.emptyMap();
    }

    private <T extends AbsConfigBean> T load(String key, Class<T> type) {
        String stored = LocalCounterStore.getString(key);
        // A null or empty stored string, unparsable JSON, or JSON that parses to null all fall
        // through to the shipped asset.
        if (stored != null && !stored.isEmpty()) {
            try {
                T bean = gson.fromJson(stored, type);
                if (bean != null) {
                    return bean;
                }
            } catch (RuntimeException ignored) {
            }
        }
        // For RemoteConfig this reads config/RemoteConfig.json. Any read or parse failure becomes
        // an IllegalStateException, so a missing asset fails the caller.
        try (Reader reader = new InputStreamReader(AppProxy.getContext().getAssets().open("config/" + type.getSimpleName() + ".json"), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        } catch (Exception e) {
            throw new IllegalStateException("no default config for " + type.getSimpleName(), e);
        }
    }
}
