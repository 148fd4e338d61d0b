/*
 * Tests whether a map point lies inside a polygon by counting how many of its edges a ray from the
 * point crosses. An odd count means inside.
 */
package com.galrira.pocket.utils;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class WeiLanUtil {

    /**
     * 判断Point是否在Region内（射线法）
     *
     * @param p 待判断的经纬度点
     * @param pts 多边形顶点列表
     * @return 在多边形内返回true
     */
    public static boolean PtInPolygon(LatLng p, List<LatLng> pts) {
        int i = 0;
        int intersectCount = 0;
        while (i < pts.size()) {
            LatLng p1_ = pts.get(i);
            i++;
            // The modulo joins the last vertex back to the first. Because each edge covers a
            // half-open longitude range, an edge whose longitude is level with the point's is
            // skipped. A shared vertex is counted only once. An empty list returns false.
            LatLng p2_ = pts.get(i % pts.size());
            if (p1_.longitude == p2_.longitude) {
                continue;
            }
            if (p.longitude < Math.min(p1_.longitude, p2_.longitude)) {
                continue;
            }
            if (p.longitude >= Math.max(p1_.longitude, p2_.longitude)) {
                continue;
            }
            double xinters = (p.longitude - p1_.longitude) * (p2_.latitude - p1_.latitude)
                    / (p2_.longitude - p1_.longitude) + p1_.latitude;
            if (xinters > p.latitude) {
                intersectCount++;
            }
        }
        return intersectCount % 2 == 1;
    }
}
