/*
 * Gives request loaders a parameter map whose keys iterate in ascending String order, and a
 * signing helper that returns PassWordEncryptorUtil.encode of the given string.
 */
package com.cylario.sdxhy.base;

import com.cylario.sdxhy.util.encrypt.PassWordEncryptorUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * 网络请求公共参数封装
 */
public class BaseLoader {
    //传递六个公共参数
    public Map<String, String> mParams;

    public BaseLoader() {
        //这样声明后，可进行数据依顺序写入。
        mParams = new TreeMap<>((lhs, rhs) -> lhs.compareTo(rhs));
    }

    /**
     * 网络请求所需公共参数初始化（暂不使用）
     */
    public void initCommon6Params() {
    }


    /**
     * 加密
     *
     * @param sParm 加密前字符串
     * @return 加密后字符串
     */
    public String commonSignString(String sParm) {

        return PassWordEncryptorUtil.encode(sParm);
    }
}
