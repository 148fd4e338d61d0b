/*
 * Holds one selectable route item: an id, a drawable resource id, a Chinese title, a Chinese
 * prompt text and a checked flag. It also builds the fixed item lists. getData returns fifteen
 * items with ids 1 to 15, each paired with the drawable lx_N of the same number. getRdTItleData
 * returns eighteen items: ids 16 and 17 first, then the same fifteen in the same order, then id 18
 * last. Every call creates a new ArrayList of new objects, so flipping the checked flag in one
 * returned list leaves other lists and later calls untouched.
 */
package com.galrira.pocket.bean;

import com.galrira.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class LuXianPointBean {
    private int id;
    /**
     * Only setIscheck ever sets this, and the constructor never does, so every item from either
     * factory starts unchecked (false).
     */
    private boolean ischeck;
    private String info;
    /**
     * Holds an Android drawable resource id from R.drawable, not a position or an id. Only the
     * lx_N names line up with ids, and id 18 breaks even that.
     */
    private int imgid;

    /**
     * The arguments come in the order id, image, title, info, which differs from the order the
     * fields are declared. Swapping title and info still compiles because both are String.
     */
    public LuXianPointBean(int id, int imgid, String title,String info) {
        this.id = id;
        this.imgid = imgid;
        this.title = title;
        this.info=info;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This field is declared after its accessors, which Java allows; the constructor still assigns
     * it before any getter can run.
     */
    private String title;

    public static List<LuXianPointBean> getData() {
        List<LuXianPointBean> list = new ArrayList<>();
        list.add(new LuXianPointBean(1, R.drawable.lx_1, "上车准备","绕车一周检查车辆外观及安全状况，打开车门前观察后方交通情况，上车后请系好安全带，调整座位、侧镜、后视镜、打开近光灯并关闭警示灯。"));
        list.add(new LuXianPointBean(2, R.drawable.lx_2, "起步提示","请起步，继续完成考试"));
        list.add(new LuXianPointBean(3, R.drawable.lx_3, "直线行驶","请保持直线行驶"));
        list.add(new LuXianPointBean(4, R.drawable.lx_4, "加减挡位","请进行加减挡位操作"));
        list.add(new LuXianPointBean(5, R.drawable.lx_5, "变更车道","前方请变更车道"));
        list.add(new LuXianPointBean(6, R.drawable.lx_6, "靠边停车","请靠边停车"));
        list.add(new LuXianPointBean(7, R.drawable.lx_7, "路口直行","前方路口直行"));
        list.add(new LuXianPointBean(8, R.drawable.lx_8, "路口左转","前方路口左转"));
        list.add(new LuXianPointBean(9, R.drawable.lx_9, "路口右转","前方路口右转"));
        list.add(new LuXianPointBean(10, R.drawable.lx_10, "人行横道","前方人行横道，有行人通过"));
        list.add(new LuXianPointBean(11, R.drawable.lx_11, "学校区域","通过学校区域"));
        list.add(new LuXianPointBean(12, R.drawable.lx_12, "公交车站","通过公共汽车站"));
        list.add(new LuXianPointBean(13, R.drawable.lx_13, "会车提示","与对方会车，距离对方来车将近150米"));
        list.add(new LuXianPointBean(14, R.drawable.lx_14, "超车提示","请超越前方车辆"));
        list.add(new LuXianPointBean(15, R.drawable.lx_15, "掉头提示","前方请选择合适地点掉头"));
        return list;
    }

    public static List<LuXianPointBean> getRdTItleData() {
        List<LuXianPointBean> list = new ArrayList<>();
        // Ids 16 and 17 both use drawable lx_16, so the image alone cannot tell these two items
        // apart; compare ids instead.
        list.add(new LuXianPointBean(16, R.drawable.lx_16, "综合不合格","综合不合格"));
        list.add(new LuXianPointBean(17, R.drawable.lx_16, "综合扣十分","综合扣十分"));

        list.add(new LuXianPointBean(1, R.drawable.lx_1, "上车准备","绕车一周检查车辆外观及安全状况，打开车门前观察后方交通情况，上车后请系好安全带，调整座位、侧镜、后视镜、打开近光灯并关闭警示灯。"));
        list.add(new LuXianPointBean(2, R.drawable.lx_2, "起步提示","请起步，继续完成考试"));
        list.add(new LuXianPointBean(3, R.drawable.lx_3, "直线行驶","请保持直线行驶"));
        list.add(new LuXianPointBean(4, R.drawable.lx_4, "加减挡位","请进行加减挡位操作"));
        list.add(new LuXianPointBean(5, R.drawable.lx_5, "变更车道","前方请变更车道"));
        list.add(new LuXianPointBean(6, R.drawable.lx_6, "靠边停车","请靠边停车"));
        list.add(new LuXianPointBean(7, R.drawable.lx_7, "路口直行","前方路口直行"));
        list.add(new LuXianPointBean(8, R.drawable.lx_8, "路口左转","前方路口左转"));
        list.add(new LuXianPointBean(9, R.drawable.lx_9, "路口右转","前方路口右转"));
        list.add(new LuXianPointBean(10, R.drawable.lx_10, "人行横道","前方人行横道，有行人通过"));
        list.add(new LuXianPointBean(11, R.drawable.lx_11, "学校区域","通过学校区域"));
        list.add(new LuXianPointBean(12, R.drawable.lx_12, "公交车站","通过公共汽车站"));
        list.add(new LuXianPointBean(13, R.drawable.lx_13, "会车提示","与对方会车，距离对方来车将近150米"));
        list.add(new LuXianPointBean(14, R.drawable.lx_14, "超车提示","请超越前方车辆"));
        list.add(new LuXianPointBean(15, R.drawable.lx_15, "掉头提示","前方请选择合适地点掉头"));

        // Id 18 takes drawable lx_17, so for this last item the id and the drawable number differ
        // by one.
        list.add(new LuXianPointBean(18, R.drawable.lx_17, "夜间行驶","夜间行驶"));

        return list;
    }
}
