// Stand-in for the lljjcoder city picker's CityListLoader (liji.library.dev:citypickerview, not served for the support libraries):
// reads the app's assets Provinces.json, Cities.json and District.json (objects with code, name and
// parent_code) once into a province > city > district tree.
package com.lljjcoder.style.citylist.utils;

import android.content.Context;
import android.util.Log;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityListLoader {

    private static final CityListLoader INSTANCE = new CityListLoader();

    private List<ProvinceBean> provinceList;

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the tree the first time; a missing or broken asset leaves it empty.
     */
    public synchronized void loadCityData(Context context) {
        if (provinceList != null) {
            return;
        }
        List<ProvinceBean> provinces = new ArrayList<>();
        try {
            Map<String, ProvinceBean> provinceByCode = new HashMap<>();
            JSONArray array = readArray(context, "Provinces.json");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(object.optString("code"), object.optString("name"));
                provinces.add(province);
                provinceByCode.put(province.getId(), province);
            }
            Map<String, CityBean> cityByCode = new HashMap<>();
            array = readArray(context, "Cities.json");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ProvinceBean province = provinceByCode.get(object.optString("parent_code"));
                if (province != null) {
                    CityBean city = new CityBean(object.optString("code"), object.optString("name"));
                    province.getCityList().add(city);
                    cityByCode.put(city.getId(), city);
                }
            }
            array = readArray(context, "District.json");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                CityBean city = cityByCode.get(object.optString("parent_code"));
                if (city != null) {
                    city.getDistrictList().add(new DistrictBean(object.optString("code"), object.optString("name")));
                }
            }
        } catch (IOException | JSONException e) {
            Log.e("CityListLoader", "city data not loaded", e);
        }
        provinceList = provinces;
    }

    /**
     * The provinces in asset order, each with its cities and their districts; empty before loadCityData.
     */
    public List<ProvinceBean> getProvinceList() {
        return provinceList == null ? new ArrayList<ProvinceBean>() : provinceList;
    }

    private static JSONArray readArray(Context context, String asset) throws IOException, JSONException {
        InputStream in = context.getAssets().open(asset);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(out.toString("UTF-8"));
        } finally {
            in.close();
        }
    }
}
