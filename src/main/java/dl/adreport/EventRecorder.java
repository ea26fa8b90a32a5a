package dl.adreport;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class EventRecorder {

    private static ThreadLocal<Map<String, Object>> paramsThreadLocal = new ThreadLocal<Map<String, Object>>() {


        @Nullable
        @Override
        protected Map<String, Object> initialValue() {
            return new HashMap<>();
        }
    };

    public static void recordEvent(String eventName) {
        recordEventParams(eventName, null);
    }

    public static void recordEventParams(String eventName, String... eventSources) {
        Map<String, Object> params = paramsThreadLocal.get();
        if (params == null) {
            AnalyticsRecorder.getInstance().onThrowable(new RuntimeException(StringDecryptor.decrypt("")));
            return;
        }
        params.clear();

        JSONObject jsonObject = new JSONObject();

        params.put(StringDecryptor.decrypt(""), Build.BRAND.toLowerCase());
        if (eventSources != null) {
            for (int i = 0; i < eventSources.length; i++) {
                String[] eventArray = eventSources[i].split(StringDecryptor.decrypt(""));
                if (eventArray.length > 1
                        && !TextUtils.isEmpty(eventArray[0])
                        && !TextUtils.isEmpty(eventArray[1])
                        && !eventArray[1].equalsIgnoreCase(StringDecryptor.decrypt(""))) {
                    params.put(eventArray[0], eventArray[1]);

                    try {
                        jsonObject.put(eventArray[0], eventArray[1]);
                    } catch (JSONException ignore) {
                    }

                }
            }
        }

        AnalyticsRecorder.getInstance().recordEvent(eventName, params);
    }
}
