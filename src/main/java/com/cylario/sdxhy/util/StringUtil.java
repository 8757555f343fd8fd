/*
 * Validates and masks 11-digit mobile numbers and swaps missing values for display defaults. The
 * setNull* family shares one rule: a string that is null, empty or the literal text "null" counts
 * as absent and is replaced by a fixed placeholder, otherwise it is returned as given.
 * setOverNumstr builds on setNulltoIntstr to cap a count at "99+".
 */
package com.cylario.sdxhy.util;

import android.text.TextUtils;

public class StringUtil {

	
	/**
	 * 手机号验证
	 * @param mobiles
	 * @return ：手机号码正确返回ture
	 * 
	 */
	public static boolean isMobileNO(String mobiles){
	          String telRegex = "[1][34578]\\d{9}";//"[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
		      // matches needs the whole string to fit, so 15000000000 passes, 12000000000 fails on
		      // the second digit and any length other than 11 fails.
		      if (TextUtils.isEmpty(mobiles)) return false;
		      else return mobiles.matches(telRegex);
		   }
	
	
	/**
	 * 手机号码部分特殊字符,手机号码中间四位中间用*替换(已格式化)
	 */
	public static String setPhoneInviFormat(String mobiles){
		// Each run of 11 digits keeps its first three and last four digits: 15012345678 becomes
		// 150****5678; shorter input is returned unchanged and null input throws.
		String str = mobiles.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
		return str;
	}
	
	
	/**
	 * 置空
	 */
	public static String setNulltostr(String str){
		String htmlStr = "";
		// TextUtils.isEmpty covers null and "", and the equals check also treats the four-letter
		// text "null" as missing.
		if(!TextUtils.isEmpty(str) && !str.equals("null")){
			htmlStr = str;
		}else{
			htmlStr = "--";
		}
		return htmlStr;
	}
	
	
	/**
	 * 置空SPAN
	 */
	public static String setNullHhtostr(String str){
		String htmlStr = "";
		if(!TextUtils.isEmpty(str) && !str.equals("null")){
			htmlStr = str;
			// Only the exact tag <br/> becomes a newline; variants such as <br> or <br /> are left
			// in place.
			htmlStr = htmlStr.replace("<br/>", "\n");
		}else{
			htmlStr = "--";
		}
		return htmlStr;
	}
	
	
	/**
	 * 置空-2
	 */
	public static String setNulltoZwstr(String str){
		String htmlStr = "";
		if(!TextUtils.isEmpty(str) && !str.equals("null")){
			htmlStr = str;
		}else{
			htmlStr = "暂无";
		}
		return htmlStr;
	}
	
	
	/**
	 * 置空 null字符串
	 */
	public static String setNulltonullstr(String str){
		String htmlStr = "";
		if(!TextUtils.isEmpty(str) && !str.equals("null")){
			htmlStr = str;
		}else{
			htmlStr = "";
		}
		return htmlStr;
	}
	
	
	
	/**
	 * 置空-3
	 */
	public static String setNulltoIntstr(String str){
		String htmlStr = "";
		if(!TextUtils.isEmpty(str) && !str.equals("null")){
			htmlStr = str;
		}else{
			htmlStr = "0";
		}
		return htmlStr;
	}
	
	
	/**
	 * 置空-4 URL
	 */
	public static String setNulltoErrorUrlstr(String str){
		String htmlStr = "";
		if(!TextUtils.isEmpty(str) && !str.equals("null")){
			htmlStr = str;
		}else{
			htmlStr = "http://www.error.com";
		}
		return htmlStr;
	}
	
	
	/**
	 * 置空--角标 处理
	 */
	public static String setOverNumstr(String str){
		String htmlStr = "";
		// Defaulting first makes null, "" and "null" parse as 0; text that is not an integer still
		// throws NumberFormatException. Example: "150" gives "99+", "42" gives "42", "" gives "0".
		int intStr = Integer.valueOf(setNulltoIntstr(str));//调用转INT方法 避免空字符
		if(intStr > 99){
			htmlStr = "99+";
		}else{
			htmlStr = setNulltoIntstr(str);
		}
		return htmlStr;
	}
}
