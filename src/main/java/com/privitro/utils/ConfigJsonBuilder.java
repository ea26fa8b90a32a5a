package com.privitro.utils;

import com.vallelia.cleaner.StringDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigJsonBuilder {
    public static final String buildConfigJson(boolean isTest) {
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            result.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(isTest ? "" : ""));
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(result);
            String jsonString = jsonArray.toString();
            return jsonString;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
