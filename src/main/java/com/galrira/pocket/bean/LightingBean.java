/*
 * Builds lists of LightingBean pairs from one of three string-array resources picked by a numeric
 * type, splitting each array entry into content and typeStr. Only the constructor and getData are
 * used to fill beans; the type field is left for callers to set.
 */
package com.galrira.pocket.bean;

import android.content.Context;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LightingBean implements Serializable{
    /**
     * Never set by the constructor or getData, so it stays 0 unless setType is called.
     */
    private int type;
    private String typeStr;
    private String content;

    public LightingBean(String typeStr, String content) {
        this.typeStr = typeStr;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Type 1 reads light_qzh, type 2 reads light_zgl, and every other value, including 0 or
     * negatives, falls through to light_lg. A new list is built on each call.
     */
    public static List<LightingBean> getData(Context context, int type) {
        List<LightingBean> list = new ArrayList<>();
        String[] str;
        if (type == 1) {
            str = context.getResources().getStringArray(R.array.light_qzh);
        } else if (type == 2) {
            str = context.getResources().getStringArray(R.array.light_zgl);
        } else {
            str = context.getResources().getStringArray(R.array.light_lg);
        }
        for (int i = 0; i < str.length; i++) {
            // Entries are "content-typeStr"
            String[] split = str[i].split("-");
            // The constructor takes typeStr first, so split[1] goes in before split[0]; "A-B"
            // gives typeStr "B" and content "A".
            LightingBean bean = new LightingBean(split[1], split[0]);
            list.add(bean);
        }
        LogUtils.e("ppppp" + list.size());
        return list;
    }
}
