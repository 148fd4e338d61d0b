// Stand-in for the lljjcoder city picker's CityBean (liji.library.dev:citypickerview, not served for the support libraries):
// a city and its districts, as read from the app's assets.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBean {

    private String id;
    private String name;
    private List<DistrictBean> districtList = new ArrayList<>();

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }
}
