package com.cylario.sdxhy.rongcloud.pinyin;

import java.util.Comparator;

/**
 * "@" entries sort first and "#" entries last, with other entries ordered by getLetters(). Because
 * o1 is checked first, two "@" entries still compare as -1.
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
        if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            result = -1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            result = 1;
        } else {
            result = o1.getLetters().compareTo(o2.getLetters());
        }
        return result;
    }

}
