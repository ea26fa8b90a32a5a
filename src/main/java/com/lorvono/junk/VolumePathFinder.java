/*
 * Returns storage volume paths found by reflection on StorageManager. The service is fetched by
 * name, and a listing method returns volume objects; each object's path comes from another
 * reflected method, and a per-path query on the manager decides which paths are kept. Any
 * exception is logged and the paths collected before it are returned, so the list may be empty,
 * and its order follows the listing.
 */
package com.lorvono.junk;

import android.content.Context;
import android.os.storage.StorageManager;
import android.util.Log;

import com.vallelia.cleaner.StringDecryptor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class VolumePathFinder {
    public static List<String> getStoragePaths(Context context) {
        List<String> volumes = new ArrayList<String>();
        StorageManager storageManager = (StorageManager) context.getSystemService(StringDecryptor.decrypt(""));
        try {
            // 通过反射调用 StorageManager 的方法，保留返回值与常量相同的路径
            Method listMethod = StorageManager.class.getMethod(StringDecryptor.decrypt(""));
            Object[] storageItems = (Object[]) listMethod.invoke(storageManager);

            for (int i = 0; storageItems != null && i < storageItems.length; i++) {
                Method pathMethod = storageItems[i].getClass().getMethod(StringDecryptor.decrypt(""));
                String path = (String) pathMethod.invoke(storageItems[i]);

                String result = (String) StorageManager.class.getMethod(StringDecryptor.decrypt(""), String.class)
                        .invoke(storageManager, path);

                // A path is added only when its query result equals the expected string; a null
                // result never matches.
                if (StringDecryptor.decrypt("").equals(result)) {
                    volumes.add(path);
                }
            }
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }
        ((ArrayList<String>) volumes).trimToSize();
        return volumes;
    }
}
