/*
 * Four static logging hooks each take a tag and a message; every body is empty, so a call has no
 * effect.
 */
package com.cylario.sdxhy.util;

public class LogUtil {

	public static void printV(String tag, String msg) {
	}

	public static void printD(String tag, String msg) {
	}

	public static void printI(String tag, String msg) {
	}


	public static void printE(String tag, String msg) {
	}



}
