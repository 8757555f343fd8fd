package com.cylario.sdxhy.util;

import java.util.LinkedHashSet;
import java.util.List;

public class StringListUtil {

    /**
     * Joins the list with commas, the separator UploadService splits the stored paths on. An empty
     * list gives "".
     */
    public static String StringlistToStr(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 去重: the array without repeated entries, in first-seen order.
     */
    public static String[] qcArray(String[] array) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (String s : array) {
            set.add(s);
        }
        return set.toArray(new String[0]);
    }
}
