package com.privitro.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.vallelia.cleaner.StringDecryptor;

import app.util.device.Logger;
import dl.jsonstore.JsonStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class AssetUtils {
    private static final String TAG = StringDecryptor.decrypt("");

    public static String readAssetText(Context context, String str) {
        StringBuilder sb = new StringBuilder();
        InputStream inputStream = JsonStore.getInstance(context).open(str);
        try {
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                for (String readLine = reader.readLine(); readLine != null; readLine = reader.readLine()) {
                    sb.append(readLine);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
                }
            }
        } catch (Exception e2) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), closeException);
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), closeException);
                }
            }
            throw th;
        }
        Logger.info(TAG, "");
        return sb.toString();
    }


    public static Map<String, ?> parseJsonMap(String str) {
        Map<String, ?> map = null;
        if (!(TextUtils.equals(null, str) || TextUtils.equals("", str))) {
            map = (Map) new Gson().fromJson(str, new com.google.gson.reflect.TypeToken<HashMap<String, ?>>() {
            }.getType());
        }
        return map;
    }
}
