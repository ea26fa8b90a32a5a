package dl.recommend;

import com.tencent.mmkv.MMKV;

/**
 * Counts clicks on the home recommendation entries.
 */
public class RecommendStats {
    private static final String KEY_ANTI_VIRUS = "recommend_anti_virus_clicks";

    public static void markAntiVirusClicked() {
        // A missing count reads as 0, so the first click stores 1.
        MMKV.defaultMMKV().putInt(KEY_ANTI_VIRUS, MMKV.defaultMMKV().getInt(KEY_ANTI_VIRUS, 0) + 1);
    }
}
