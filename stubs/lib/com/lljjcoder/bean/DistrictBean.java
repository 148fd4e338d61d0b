// Stand-in for the lljjcoder city picker's DistrictBean (liji.library.dev:citypickerview, not served for the support libraries):
// a district, as read from the app's assets.
package com.lljjcoder.bean;

public class DistrictBean {

    private String id;
    private String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
