package com.telmeRel.www.utils;

/**
 * Log打印
 */

public class LogUtils {

	// 日志输出已关闭，不做任何处理
	public static void Log(String TAG, String message) {
	}

}
