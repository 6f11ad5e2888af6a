/*
 * Turns a raw Map into JSON with a new default Gson instance on every call.
 */
package com.telmeRel.www.utils;

import com.google.gson.Gson;

import java.util.Map;

public class FireGsonUtil {

    public static String mapToJson(Map map) {
        return new Gson().toJson(map);
    }
}
