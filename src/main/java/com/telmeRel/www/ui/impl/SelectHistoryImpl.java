/*
 * Keeps a most-recent-first list of destination choices as a JSON array in a private
 * SharedPreferences file. Each add reads the whole list, removes entries with the same title, puts
 * the new one at the front and writes the full list back.
 */
package com.telmeRel.www.ui.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telmeRel.www.ui.hotel.bean.HotListBean;
import com.telmeRel.www.utils.JsonReadUtil;
import com.telvitia.tzw.MainApplication;

import java.util.List;

/**
 * Describe: 目的地搜索历史，最近选择的在前，存于 SharedPreferences
 */
public class SelectHistoryImpl {

    private static final String FILE_NAME = "select_history";
    private static final String KEY_HISTORY = "history";

    private static SharedPreferences sp() {
        return MainApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static List<HotListBean.DataBean.ShowDataBean> getHistoryList() {
        // A missing key falls back to the empty JSON array literal, so an empty store yields an
        // empty list.
        return JsonReadUtil.fromJsonArray(sp().getString(KEY_HISTORY, "[]"), HotListBean.DataBean.ShowDataBean.class);
    }

    public static void addHistory(HotListBean.DataBean.ShowDataBean bean) {
        List<HotListBean.DataBean.ShowDataBean> list = getHistoryList();
        // The loop runs from the end so that removing index i does not shift entries that are
        // still to be checked. It removes every entry with an equal title, not just the first one.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getTitle().equals(bean.getTitle())) {
                list.remove(i);
            }
        }
        // Example: with [A, B, C] stored, adding B first leaves [A, C] and then gives [B, A, C].
        list.add(0, bean);
        // apply() returns at once and writes in the background. There is no size limit, so each
        // new title lengthens the list.
        sp().edit().putString(KEY_HISTORY, new Gson().toJson(list)).apply();
    }

    public static void clearHistory() {
        sp().edit().remove(KEY_HISTORY).apply();
    }
}
