/*
 * Picks the done item class for a result page by comparing its function name with decrypted names
 * in a fixed order. The first match wins.
 */
package dl.done;

import android.app.Activity;

import com.vallelia.cleaner.StringDecryptor;

/**
 * The done item of a result page's function name.
 */
public class ItemFactory {

    public static CleanItem create(Activity activity, String func) {
        // Names are decrypted again on every call, once for each branch tried.
        if (StringDecryptor.decrypt("").equals(func)) {
            return new JunkCleanItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func)) {
            return new BatterySaveItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func) || StringDecryptor.decrypt("").equals(func)) {
            return new BoostItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func)) {
            return new CpuCoolerItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func)) {
            return new NotificationItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func) || StringDecryptor.decrypt("").equals(func)) {
            return new WxCleanItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func)) {
            return new PictureItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func)) {
            return new VirusCheckItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func)) {
            return new ApkCleanItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func)) {
            return new OtherCleanItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func)) {
            return new ExtraCleanItem(activity);
        } else if (StringDecryptor.decrypt("").equals(func)) {
            return new DetailCleanItem(activity);
        }
        // An unmatched name gives null, so callers must check the result before calling show.
        return null;
    }
}
