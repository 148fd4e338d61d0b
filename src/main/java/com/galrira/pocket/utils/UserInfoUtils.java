/*
 * Reads the signed-in user's data from SystemParamShared, where the session key is stored under
 * USER_KEY and the profile is a JSON string under USER_INFO. Each profile getter parses that JSON
 * again with Gson into a UserInfo, so changes saved by changeUserImgUrl appear on the next call
 * without a cached copy to refresh. Login state depends only on the key and not on the profile.
 */
package com.galrira.pocket.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galrira.pocket.bean.UserInfo;

public class UserInfoUtils {


    public static String getUserKey() {
        return SystemParamShared.getString("USER_KEY");
    }

    public static String getUserName() {
        UserInfo userInfo = getUserInfo();
        return userInfo.getUserName();
    }

    public static int getUserType() {
        UserInfo userInfo = getUserInfo();
        return userInfo.getACCOUNT_TYPE();
    }

    public static String getUserHeadImg() {
        UserInfo userInfo = getUserInfo();
        return userInfo.getImgUrl();
    }

    public static UserInfo getUserInfo() {
        String key = SystemParamShared.getString("USER_INFO");
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(key, UserInfo.class);
        return userInfo;
    }

    public static boolean isLogin() {
        // The result is true exactly when USER_KEY holds a non-empty string.
        boolean isLogin = true;
        String key = SystemParamShared.getString("USER_KEY");
        if (TextUtils.isEmpty(key)) {
            isLogin = false;
        } else {
            isLogin = true;
        }
        return isLogin;
    }

    public static String getIdCard() {
        String userInfoStr = SystemParamShared.getString("USER_INFO");
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(userInfoStr, UserInfo.class);
        String id = userInfo.getIdCard();
        LogUtils.e("ttttttttt" + id);
        // An empty id and the four-letter text null are both returned as an empty string.
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        if ("null".equals(id)) {
            return "";
        }
        return id;
    }
    //更换头像路径
    public static void changeUserImgUrl(String imgUrl ){
        String userInfoStr = SystemParamShared.getString("USER_INFO");
        LogUtils.e("========ASD"+userInfoStr);
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(userInfoStr, UserInfo.class);
        // Edits the stored JSON as text instead of re-serializing the UserInfo. When the current
        // URL is empty, it rewrites the exact compact pair "ImgUrl":"", so {"ImgUrl":""} with
        // imgUrl a.png becomes {"ImgUrl":"a.png"}. Otherwise, every occurrence of the old URL text
        // is replaced with the new one.
        if(TextUtils.isEmpty(userInfo.getImgUrl())){
            userInfoStr = userInfoStr.replace("\"ImgUrl\":\"\"","\"ImgUrl\":\"" + imgUrl + "\"");
        }else {
            userInfoStr = userInfoStr.replace(userInfo.getImgUrl(),imgUrl);
        }
        LogUtils.e("========ASD1"+userInfoStr);
        // Saved with commit(), so the next getUserInfo call already sees the new URL.
        SystemParamShared.setString("USER_INFO",userInfoStr);
    }
}
