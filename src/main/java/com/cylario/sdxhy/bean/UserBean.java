package com.cylario.sdxhy.bean;

/**
 * 用于Gson解析的用户名和密码
 */
public class UserBean {
	/**
	 * Field names must match the JSON keys, because Gson maps them by name.
	 */
	public String username;	//  用户名
	public String password;	//  密码
}
