/*
 * Builds signed requests to the app's HTTP API and handles their JSON replies. Every request
 * starts from getMap, which supplies a fresh timestamp and a fixed app_key. The caller adds its
 * own fields, passes the map to getsign, and either adds the result as sign or sends the fields as
 * separate arguments. Replies arrive through MyObserver callbacks, where a Success flag and a Data
 * payload are read, and results reach the UI through a toast, a BannerView or EventBus events.
 */
package com.galrira.pocket.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.banner.BannerBean;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.bean.EvMsCount;
import com.galrira.pocket.db_bean.NoticeBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestUtils {
   /**
    * Keys are lower-cased, and entries are sorted by key and concatenated as key=value with no
    * separator. A fixed salt is appended, every = is removed, and the MD5 hex digest is
    * upper-cased. For {timestamp: T, app_key: koudai}, the hashed text is app_keykoudaitimestampT
    * followed by the salt.
    */
   public static String  getsign(Map<String, Object> parms) {

        // 将key转化为小写，value保持不变
        Map<String, Object> mapNew = new HashMap<>();
        // 1.取出所有参数并排序
        for (String key : parms.keySet()) {
            // Keys that differ only in case collapse to one entry, and the value seen last while
            // iterating parms wins.
            mapNew.put(key.toLowerCase(), parms.get(key));
        }

        List<Map.Entry<String, Object>> infos = new ArrayList<Map.Entry<String, Object>>(
                mapNew.entrySet());
        // 排序
        Collections.sort(infos, new Comparator<Map.Entry<String, Object>>() {
            public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                return (o1.getKey().toString().toLowerCase()
                        .compareTo(o2.getKey().toString().toLowerCase()));
            }
        });
        // 2.将参数的名字与值转换成字符串
        String valueString = "";
        // Each entry contributes its toString, which is key=value for HashMap entries. The later
        // removal of = also strips it from values, so a value containing = signs the same as one
        // without it.
        for (int i = 0; i < infos.size(); i++) {
            if (i == infos.size() - 1) {
                valueString = valueString + (infos.get(i));
            } else {
                valueString = valueString + (infos.get(i));
            }
        }
        // 3.加入公约盐
        valueString = valueString + "SIGN_SALT_PLACEHOLDER";
        // 4.去掉"="后进行md5加密
        valueString = Secret.MD5(valueString.replace("=", "")).toUpperCase();
        Log.e("TAG","sing========" + valueString);
        return valueString;

    }

    /**
     * Returns a new mutable map on each call, holding the current timestamp and the fixed app_key
     * that every signed request carries. Callers read timestamp back when the API takes it as a
     * separate argument, so the value sent is the one that was signed.
     */
    public static Map<String, Object> getMap() {

        String timestamp = TimeUtils.getDateTime();
        Map<String, Object> mapJointParms = new HashMap<>();
        mapJointParms.put("timestamp", timestamp);
        mapJointParms.put("app_key", "koudai");
        return mapJointParms;
    }
    /**
     * Signs Userkey, type, timestamp and app_key, then sends them as separate arguments together
     * with the sign. The server's Msg is shown whether or not the call succeeded, and
     * EvBusLoginChange(2) is posted after any parsable reply.
     */
    public static void reuqestIntegral(Context context,int type) {
        String uuid = UserInfoUtils.getUserKey();
        Map<String, Object> fcs = getMap();
        fcs.put("Userkey", uuid);
        fcs.put("type", type);
        String sign = getsign(fcs);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GainIntegral(uuid,type,sign,"koudai",fcs.get("timestamp").toString()), new MyObserver<String>
                (new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e("resultgetStuOrderList"+result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            ViewUtils.showToast(context,jsonObject.optString("Msg"));
                            EventBus.getDefault().post(new EvBusLoginChange(2));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                       LogUtils.e("onError"+e.getMessage());
                    }
                }));
    }

    //判断获取 积分
    public static void requestState() {
        // Uses the same signing as reuqestIntegral but without type; the reply is only logged and
        // parsed, and nothing is posted or returned.
        String uuid = UserInfoUtils.getUserKey();
        Map<String, Object> fcs = getMap();
        fcs.put("Userkey", uuid);
       String sign = getsign(fcs);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetIntegralOperationInfo(uuid,sign,"koudai",fcs.get("timestamp").toString()), new MyObserver<String>
                (new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {
                     LogUtils.e("============="+result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            jsonObject.optBoolean("Success");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError"+e.getMessage());
                    }
                }));
    }
    /**
     * 广告列表
     */
    public static void requestGuangGaoList(int position, BannerView bannerView, int dpTopx) {
        // Falls back to the same default city code as PublicWayUtils.getCityCode when none is
        // stored.
        String cityCode = SystemParamShared.getString("CIDTY_CODE");
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "430100";
        }

        Map<String, Object> map = getMap();
        map.put("Position", position);
        map.put("cityCode", cityCode);
        String s = getsign(map);
        // sign is added only after getsign runs, so the signature covers every other field but not
        // itself.
        map.put("sign", s);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getGuangGaoLieBiao(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("=========" + result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    boolean success = jsonObject.optBoolean("Success");
                    if (success) {

                        String data1 = jsonObject.optString("Data");
                        // Secret.decrypt returns its argument unchanged, so Data is parsed as
                        // plain JSON text.
                        String data = Secret.decrypt(data1);
                        Type listType = new TypeToken<List<BannerBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<BannerBean> newss = gson.fromJson(data, listType);

                        // The list reaches the banner only when Success is true; a failed reply,
                        // or one that fails JSON parsing, leaves the banner as it was.
                        bannerView.setdata(newss, dpTopx);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {

                LogUtils.e("=========" + e.getMessage());
            }
        }));

    }

    /** 数据   未读数量*/
    public static void requestDataNotice() {
        // Counts the current user's unread notices and posts the number as EvMsCount.
        Map<String, Object> map = getMap();
        map.put("Userkey", UserInfoUtils.getUserKey());
        String s = getsign(map);
        map.put("sign", s);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetNotList(map), new MyObserver<String>
                (new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {

                        LogUtils.e("==========2" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            boolean success = jsonObject.optBoolean("Success");
                            if (success) {
                                int count = 0;
                                String reusltData = jsonObject.optString("Data");
                                Gson gson = new Gson();
                                List<NoticeBean> newsBeen = gson.fromJson(reusltData, new TypeToken<List<NoticeBean>>() {
                                }.getType());
                                List<String> duIds = PublicWayUtils.getDuIds();
                                // With no stored ids for this user key, every current notice is
                                // recorded as read and the posted count stays 0. Afterwards, a
                                // notice is unread when its id is missing from the stored list:
                                // stored 1,2 with returned ids 1,2,3 gives a count of 1. The
                                // stored list is not extended here, so later calls keep counting
                                // those ids as unread.
                                if (duIds.size() == 0) {
                                    List<String> ids = new ArrayList<>();
                                    for (NoticeBean bean : newsBeen) {
                                        ids.add(bean.getId()+"");
                                    }
                                    SystemParamShared.setString(UserInfoUtils.getUserKey(),PublicWayUtils.ListToString(ids));
                                } else {
                                    for (NoticeBean bean : newsBeen) {
                                        bean.setRead(false);
                                        if(duIds.contains(bean.getId()+""))
                                        {
                                            bean.setRead(true);
                                        }
                                        if(!bean.isRead())
                                        {
                                            count++;
                                        }
                                    }

                                }
                                EventBus.getDefault().post(new EvMsCount(count));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Errors are ignored, so no count event is posted when the request fails.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
