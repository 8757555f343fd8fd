package com.cylario.sdxhy.rongcloud.pinyin;

import java.util.Comparator;

/**
 * "@" entries sort first and "#" entries last, with other entries ordered by getLetters(). Two
 * entries with the same letters compare as equal.
 */
public class GroupPinyinComparator implements Comparator<Group> {
    public static GroupPinyinComparator instance = null;

    public static GroupPinyinComparator getInstance() {
        if (instance == null) {
            instance = new GroupPinyinComparator();
        }
        return instance;
    }

    @Override
    public int compare(Group o1, Group o2) {
        int result;
        if (o1.getLetters().equals(o2.getLetters())) {
            result = 0;
        } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            result = -1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            result = 1;
        } else {
            result = o1.getLetters().compareTo(o2.getLetters());
        }
        return result;
    }

}
