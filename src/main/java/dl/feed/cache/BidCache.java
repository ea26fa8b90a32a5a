package dl.feed.cache;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.LinkedList;

/**
 * The Baidu feed's own ad items, kept until a feed ad slot takes one.
 */
public class BidCache {

    private static final BidCache instance = new BidCache();

    /**
     * First in, first out. poll returns null when empty. Not synchronized.
     */
    private final LinkedList<IBasicCPUData> ads = new LinkedList<>();

    public static BidCache getInstance() {
        return instance;
    }

    public void add(IBasicCPUData data) {
        ads.add(data);
    }

    public IBasicCPUData poll() {
        return ads.poll();
    }
}
