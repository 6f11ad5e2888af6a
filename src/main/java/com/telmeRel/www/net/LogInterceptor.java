/*
 * OkHttp interceptor that times each call, logs the request, any POST form parameters and the
 * decoded response text, then hands on a rebuilt response so later readers can still read the
 * body.
 */
package com.telmeRel.www.net;

import com.telmeRel.www.utils.LogUtils;
import com.telmeRel.www.utils.StringUtils;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Describe: 拦截器
 */
public class LogInterceptor implements Interceptor {

    public static String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //记录请求耗时
        long startMs = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long endMs = System.currentTimeMillis();
        long tookMs = endMs - startMs;
        // Content type is taken before the body is consumed so the rebuilt body below keeps it.
        MediaType mediaType = response.body().contentType();
        // Reads the whole body into memory; a response body can be read only once, which is why a
        // new one is built before returning.
        String content = response.body().string();
        LogUtils.Log(TAG, "\n");
        LogUtils.Log(TAG, "----------Start----------------");
        LogUtils.Log(TAG, "| " + request.toString());
        String method = request.method();
        if ("POST".equals(method)) {
            StringBuilder sb = new StringBuilder();
            // Only form bodies are listed; JSON or multipart POST bodies are not logged.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    sb.append("\"" + body.encodedName(i) + "\"" + ":" + "\"" + URLDecoder.decode(body.encodedValue(i), "UTF-8") + "\"" + ",");
                }
                // 去掉末尾的逗号
                if (sb.length() > 0) {
                    // e.g. "a":"1","b":"2", becomes "a":"1","b":"2" before it is wrapped in
                    // braces.
                    sb.delete(sb.length() - 1, sb.length());
                }
                LogUtils.Log(TAG, "| RequestParams:{" + sb.toString() + "}");
            }
        }
        LogUtils.Log(TAG, "| Response:" + StringUtils.decode(content));
        LogUtils.Log(TAG, "----------End:" + tookMs + "毫秒----------");
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
