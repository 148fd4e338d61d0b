/*
 * Models one deduction item: a category type, a description, the points taken off, and a title
 * that the constructor leaves null. The static getData builds the whole catalogue of 42 items
 * across types 1 to 14. The items are added one category after another in ascending type order.
 * Each call builds a new list, so a caller can filter or change the result without affecting later
 * calls.
 */
package com.galrira.pocket.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A deduction item of the road exam. type is the category (1 综合不合格 … 14 夜间行驶), title is
 * set by the dialog from the chosen category, score is the points taken off.
 */
public class ReduiceScoreBean {
    private int type;
    /**
     * The constructor never sets this field, so it stays null until setTitle is called.
     */
    private String title;
    private String content;
    private int score;

    public ReduiceScoreBean(int type, String content, int score) {
        this.type = type;
        this.content = content;
        this.score = score;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * All deduction items, every category in one list; the dialog filters them by type.
     */
    public static List<ReduiceScoreBean> getData(Context context) {
        // A new ArrayList on each call. Filtering it by type keeps this insertion order, so the
        // items of one category come out in the order listed here.
        List<ReduiceScoreBean> list = new ArrayList<>();
        // Category 1 has the most entries, seven. A filter for type 1 therefore returns these
        // seven items, each scored 100.
        list.add(new ReduiceScoreBean(1, "不按考试员指令驾驶", 100));
        list.add(new ReduiceScoreBean(1, "不能正确使用灯光、雨刮器等车辆常用操纵件", 100));
        list.add(new ReduiceScoreBean(1, "起步时车辆发生闯动", 100));
        list.add(new ReduiceScoreBean(1, "驾驶姿势不正确", 100));
        list.add(new ReduiceScoreBean(1, "不按规定使用安全带", 100));
        list.add(new ReduiceScoreBean(1, "违反交通信号灯通行", 100));
        list.add(new ReduiceScoreBean(1, "因观察、判断或者操作不当出现危险情况", 100));
        // Every type 2 item has a score of 10, so choosing all three adds up to 30.
        list.add(new ReduiceScoreBean(2, "控制行驶速度不稳定", 10));
        list.add(new ReduiceScoreBean(2, "换挡时低头看挡", 10));
        list.add(new ReduiceScoreBean(2, "视线离开行驶方向超过2秒", 10));
        // Category 3 mixes a score of 100 with a score of 5, so scores belong to single items and
        // not to the category.
        list.add(new ReduiceScoreBean(3, "打开车门前不观察后方交通情况", 100));
        list.add(new ReduiceScoreBean(3, "起步前未检查调整驾驶座椅、后视镜", 5));
        // Type 4 has four items scored 10, 100, 100 and 10. Choosing all of them adds up to 220.
        list.add(new ReduiceScoreBean(4, "起步时不松驻车制动器", 10));
        list.add(new ReduiceScoreBean(4, "起步前不观察内外后视镜", 100));
        list.add(new ReduiceScoreBean(4, "起步时不开启转向灯", 100));
        list.add(new ReduiceScoreBean(4, "起步时发动机熄火一次", 10));
        list.add(new ReduiceScoreBean(5, "不能保持车辆直线行驶", 100));
        list.add(new ReduiceScoreBean(5, "方向控制不稳，车辆偏离正确行驶方向", 10));
        list.add(new ReduiceScoreBean(6, "未按指令平稳加、减挡", 100));
        list.add(new ReduiceScoreBean(6, "车辆运行速度和挡位不匹配", 10));
        list.add(new ReduiceScoreBean(7, "变更车道前不通过后视镜观察后方交通情况", 100));
        list.add(new ReduiceScoreBean(7, "变更车道时不开启转向灯", 100));
        list.add(new ReduiceScoreBean(7, "连续变更两条以上车道", 100));
        // Type 8 is the other category with four items, scored 100, 100, 10 and 5.
        list.add(new ReduiceScoreBean(8, "停车前不通过后视镜观察后方交通情况", 100));
        list.add(new ReduiceScoreBean(8, "停车后车身距离道路右侧边缘线超过50厘米", 100));
        list.add(new ReduiceScoreBean(8, "停车后未拉紧驻车制动器", 10));
        list.add(new ReduiceScoreBean(8, "下车前不将发动机熄火", 5));
        list.add(new ReduiceScoreBean(9, "不按规定减速或停车瞭望", 100));
        list.add(new ReduiceScoreBean(9, "转弯时不开启转向灯", 100));
        list.add(new ReduiceScoreBean(9, "不主动避让优先通行的车辆、行人", 100));
        list.add(new ReduiceScoreBean(10, "不按规定减速慢行", 100));
        list.add(new ReduiceScoreBean(10, "遇行人通过人行横道不停车让行", 100));
        list.add(new ReduiceScoreBean(11, "在没有中心线的道路上会车时，不减速靠右行驶", 100));
        list.add(new ReduiceScoreBean(11, "会车困难时不让行", 100));
        list.add(new ReduiceScoreBean(12, "超车前不通过后视镜观察左后方和前方交通情况", 100));
        list.add(new ReduiceScoreBean(12, "超车时未与被超越车辆保持安全距离", 100));
        list.add(new ReduiceScoreBean(12, "从右侧超车", 100));
        list.add(new ReduiceScoreBean(13, "掉头前不开启左转向灯", 100));
        list.add(new ReduiceScoreBean(13, "掉头地点选择不当", 100));
        // Type 14 is the highest category. No item has a type of 0, or any type above 14.
        list.add(new ReduiceScoreBean(14, "不能正确开启前照灯", 100));
        list.add(new ReduiceScoreBean(14, "同方向近距离跟车行驶时使用远光灯", 100));
        list.add(new ReduiceScoreBean(14, "通过路口时使用远光灯", 100));
        return list;
    }
}
