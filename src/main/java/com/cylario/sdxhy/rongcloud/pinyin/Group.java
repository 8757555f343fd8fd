package com.cylario.sdxhy.rongcloud.pinyin;

/**
 * A group entry sorted by GroupPinyinComparator on its index letter ("@" first, "#" last).
 */
public class Group {
    private String letters;

    public String getLetters() {
        return letters;
    }
}
