package com.elroro.lush.life.common;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonAccess {

    /**
     * JSONObject.getString throws JSONException when the key is missing.
     */
    public static String readJsonString(Object json, Object key) throws JSONException {
        return ((JSONObject) json).getString((String) key);
    }
}
