/*
 * Builds JSON request bodies from parameter maps.
 */
package com.telmeRel.www.net;

import com.telmeRel.www.utils.FireGsonUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe: 请求参数拼装
 */
public class HttpRequest {

    public static RequestBody getBody(Map map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
    }

}
