/*
 * Describes a route as a list of LineDataBean points, each with a position, a title, an
 * instruction and a tag, plus metadata such as title, distance and point count. getData builds one
 * fixed route by pairing fifteen LatLng positions with fifteen LuXianPointBean prompts by index
 * and copying each pair into a LineDataBean. Each call returns a new instance, and the fields it
 * never sets keep their defaults.
 */
package com.galrira.pocket.bean;

import com.amap.api.maps.model.LatLng;
import com.galrira.pocket.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LuXianOneBaen implements Serializable{
    private int Id;
    /**
     * Read and written only through getLightinhMode and setLightinhMode; getData never sets it, so
     * the sample route has 0.
     */
    private int lightingMode;
    /**
     * Exposed as isPublic and setPublic; false unless a caller sets it.
     */
    private boolean IsPublic;
    private String title;
    private double distance;
    private int orderNum;
    private List<LineDataBean> Coordinatelist;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getLightinhMode() {
        return lightingMode;
    }

    public void setLightinhMode(int lightingMode) {
        this.lightingMode = lightingMode;
    }

    public boolean isPublic() {
        return IsPublic;
    }

    public void setPublic(boolean aPublic) {
        IsPublic = aPublic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * route's points.
     */
    public List<LineDataBean> getCoordinatelist() {
        return Coordinatelist;
    }

    public void setCoordinatelist(List<LineDataBean> coordinatelist) {
        Coordinatelist = coordinatelist;
    }

    /**
     * Id, lightingMode and IsPublic are left at 0 and false on the returned route.
     */
    public static LuXianOneBaen getData() {
        // Each LatLng takes latitude first and longitude second, and list order is the order
        // points are visited along the route.
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(new LatLng(28.1858416892, 112.9906082153));
        latLngs.add(new LatLng(28.1859835383, 112.9869818687));
        latLngs.add(new LatLng(28.1892460156, 112.9873788357));
        latLngs.add(new LatLng(28.1912318226, 112.9876041412));
        latLngs.add(new LatLng(28.1945886982, 112.9865634441));
        latLngs.add(new LatLng(28.1947872706, 112.9905653));
        latLngs.add(new LatLng(28.1946454332, 112.9967021942));
        latLngs.add(new LatLng(28.196895898, 112.997238636));
        latLngs.add(new LatLng(28.1975767015, 112.9954576492));
        latLngs.add(new LatLng(28.1979549239, 112.991412878));
        latLngs.add(new LatLng(28.1984371554, 112.9858231531));
        latLngs.add(new LatLng(28.2006497191, 112.9859089838));
        latLngs.add(new LatLng(28.2035808228, 112.9861021029));
        latLngs.add(new LatLng(28.2082515121, 112.9863166796));
        latLngs.add(new LatLng(28.2078165982, 112.9910802828));
        // Must be at least as long as latLngs, because the loop below indexes both lists with the
        // same i; both hold fifteen entries here.
        List<LuXianPointBean> luXianPointBeans = new ArrayList<>();
        luXianPointBeans.add(new LuXianPointBean(1, R.drawable.lx_1, "上车准备", "绕车一周检查车辆外观及安全状况，打开车门前观察后方交通情况，上车后请系好安全带，调整座位、侧镜、后视镜、打开近光灯并关闭警示灯。"));
        luXianPointBeans.add(new LuXianPointBean(2, R.drawable.lx_2, "起步提示", "请起步，继续完成考试"));
        luXianPointBeans.add(new LuXianPointBean(3, R.drawable.lx_3, "直线行驶", "请保持直线行驶"));
        luXianPointBeans.add(new LuXianPointBean(4, R.drawable.lx_4, "加减挡位", "请进行加减挡位操作"));
        luXianPointBeans.add(new LuXianPointBean(5, R.drawable.lx_5, "变更车道", "前方请变更车道"));
        luXianPointBeans.add(new LuXianPointBean(6, R.drawable.lx_6, "靠边停车", "请靠边停车"));
        luXianPointBeans.add(new LuXianPointBean(7, R.drawable.lx_7, "路口直行", "前方路口直行"));
        luXianPointBeans.add(new LuXianPointBean(8, R.drawable.lx_8, "路口左转", "前方路口左转"));
        luXianPointBeans.add(new LuXianPointBean(9, R.drawable.lx_9, "路口右转", "前方路口右转"));
        luXianPointBeans.add(new LuXianPointBean(10, R.drawable.lx_10, "人行横道", "前方人行横道，有行人通过"));
        luXianPointBeans.add(new LuXianPointBean(11, R.drawable.lx_11, "学校区域", "通过学校区域"));
        luXianPointBeans.add(new LuXianPointBean(12, R.drawable.lx_12, "公交车站", "通过公共汽车站"));
        luXianPointBeans.add(new LuXianPointBean(13, R.drawable.lx_13, "会车提示", "与对方会车，距离对方来车将近150米"));
        luXianPointBeans.add(new LuXianPointBean(14, R.drawable.lx_14, "超车提示", "请超越前方车辆"));
        luXianPointBeans.add(new LuXianPointBean(15, R.drawable.lx_15, "掉头提示", "前方请选择合适地点掉头"));

        LuXianOneBaen luXianBean = new LuXianOneBaen();
        luXianBean.setTitle("人民中路线");
        // A fixed value, not computed from the coordinates, so moving or adding points does not
        // change it.
        luXianBean.setDistance(140000);
        // Written by hand to match the fifteen points; adding or removing a point means changing
        // this number too.
        luXianBean.setOrderNum(15);
        List<LineDataBean> source = new ArrayList<>();
        // Bounded by latLngs.size() only, so a shorter luXianPointBeans list would throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < latLngs.size(); i++) {
            LineDataBean dataBean = new LineDataBean();
            dataBean.setLatitude(latLngs.get(i).latitude);
            dataBean.setLongitude(latLngs.get(i).longitude);
            dataBean.setContent(luXianPointBeans.get(i).getInfo());
            dataBean.setTitle(luXianPointBeans.get(i).getTitle());
            // The tag is the prompt's id, so index 0 gets tag 1 and index 14 gets tag 15, one more
            // than its position.
            dataBean.setTag(luXianPointBeans.get(i).getId());
            source.add(dataBean);
        }
        luXianBean.setCoordinatelist(source);
        return luXianBean;
    }
}
