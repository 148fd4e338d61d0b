package com.galrira.pocket.utils;

import com.galrira.pocket.bean.CityCurrencyBean;

import java.util.Comparator;

/**
 * 按首字母排序
 * Compares the index letters; "#" and other non-letters sort after Z.
 */
public class PinyinComparator implements Comparator<CityCurrencyBean> {

    @Override
    public int compare(CityCurrencyBean o1, CityCurrencyBean o2) {
        boolean letter1 = isLetter(o1.getLeter());
        boolean letter2 = isLetter(o2.getLeter());
        if (letter1 && !letter2) {
            return -1;
        } else if (!letter1 && letter2) {
            return 1;
        }
        return o1.getLeter().compareTo(o2.getLeter());
    }

    private boolean isLetter(String s) {
        return s.length() > 0 && s.charAt(0) >= 'A' && s.charAt(0) <= 'Z';
    }
}
