/*
 * Loads text files bundled in the app's assets and turns JSON arrays into lists of objects of a
 * class the caller supplies, using Gson. The array can come from such a file or from a given
 * string. fromJsonFile chains getJsonStr and then maps each array element on its own.
 * fromJsonArray does the same mapping on a ready string but catches and prints any failure.
 */
package com.telmeRel.www.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonReadUtil {

    /**
     * 从assets中获取本地文件
     * @param context   上下文
     * @param fileName  assets中的文件名
     * @return 文件内容
     */
    public static String getJsonStr(Context context, String fileName){
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();

        try (InputStream stream = assetManager.open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;

            // Lines are joined without separators, so newlines are dropped; JSON still parses, but
            // the text is not an exact copy of the file. On an IOException, whatever was read so
            // far is returned, possibly nothing.
            while ((line = reader.readLine()) != null){
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    /**
     * 从Json文件中获取数据
     * @param context   上下文
     * @param fileName  assets中的文件名
     * @return 数据列表
     */
    public static <T> List<T> fromJsonFile(Context context, String fileName, Class<T> tClass){
        String jsonStr = getJsonStr(context,fileName);
        List<T> dataList = new ArrayList<>();
        // There is no try here, so if the asset text is not a JSON array, the exception reaches
        // the caller.
        JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();

        for (JsonElement element : array){
            T bean = new Gson().fromJson(element, tClass);
            dataList.add(bean);
        }
        return dataList;
    }

    /**
     * 从Json字符串中获取数据
     * @param jsonStr   json字符串
     * @return 数据列表，解析失败时返回已解析的部分
     */
    public static <T> List<T> fromJsonArray(String jsonStr, Class<T> tClass){
        List<T> dataList = new ArrayList<>();

        try {
            JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();

            for (JsonElement element : array){
                // If element k fails to convert, the catch below returns elements 0 to k-1 that
                // were already added.
                T bean = new Gson().fromJson(element, tClass);
                dataList.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataList;
    }


}
