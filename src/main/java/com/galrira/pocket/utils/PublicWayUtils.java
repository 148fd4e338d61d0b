/*
 * Static helpers used across the app: reading the stored city code with a fixed fallback, building
 * random strings and file or resource URIs, launching intents for files, calls and the login
 * screen, and formatting dates, durations, decimals and exam answer codes. They also hide the soft
 * keyboard, read telephony identifiers, and show a launcher badge or notification. getDuIds and
 * ListToString pair with RequestUtils.requestDataNotice: the ids of read notices are stored as one
 * comma-joined string under the user key and split back into a list. The class holds only
 * constants; shared values live in SystemParamShared.
 */
package com.galrira.pocket.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.lzy.imagepicker.util.ProviderUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

public class PublicWayUtils {
    public static final String FOREWARD_SLASH = "/";
    public static final String ANDROID_RESOURCE = "android.resource://";
    /**
     * Returns the city code saved under CIDTY_CODE, or the fixed default when nothing or an empty
     * string is stored; it gives the same result as getCityCode.
     */
    public static String getCityCoder(){
        String s = SystemParamShared.getString("CIDTY_CODE");
        if (TextUtils.isEmpty(s)){
            s="430100";
        }
        return s;
    }

    /**
     * Each character is drawn independently from the 62-character alphabet, and nextInt(62) covers
     * every index from 0 to 61; a length of 0 or less gives an empty string.
     */
    public static String getRandomString(int length) {
        Random random = new Random(); // 定义随机类
        StringBuffer stringBuffer = new StringBuffer();
        String zimu = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        for (int i = 0; i < length; i++) {
            stringBuffer.append(zimu.charAt(random.nextInt(62)));
        }
        return stringBuffer.toString();
    }

    public static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resourceId);
    }

    public static String getCityCode() {
        String cityCode = SystemParamShared.getString("CIDTY_CODE");
        if(TextUtils.isEmpty(cityCode))
        {
            cityCode = "430100";
        }
        return cityCode;
    }

    public static Uri pathToUri(String photoPath,Context context) {
        Uri result = Build.VERSION.SDK_INT <= 23 ? Uri.fromFile(new File(photoPath)) : FileProvider.getUriForFile(context,ProviderUtil.getFileProviderName(context), new File(photoPath));
        return result;
    }

    /**
     * Starts an ACTION_GET_CONTENT request with the file's URI and MIME type. A path that does not
     * exist returns silently, and when no app handles the type the ActivityNotFoundException is
     * only logged.
     */
    public static void openAssignFolder(Context context,String path,String type){
        File file = new File(path);
        if(null == file || !file.exists()){
            return ;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        //设置flag属性
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(pathToUri(path, context), type);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 天数的加减
     * @param date
     * @param days
     * @param style
     * @return
     */
    public static String getDate(Date date, int days, String style) {

        // Calendar.add rolls over month and year boundaries, so adding 3 days to the 30th of a
        // 31-day month lands on the 2nd of the next month; negative days subtract. style is any
        // SimpleDateFormat pattern, such as yyyy-MM-dd.
        Calendar   calendar   =   Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);

        //结果
        Date  d = calendar.getTime();

        SimpleDateFormat dateFormat  = new SimpleDateFormat(style);
        return  dateFormat.format(d);
    }




    /**
     * Parses pTime as yyyy-MM-dd and formats it with pattern E, the short weekday name in the
     * default locale; an unparsable string is logged and yields an empty string.
     */
    public static String getWeek(String pTime) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date tmpDate = null;
        try {
            tmpDate = format.parse(pTime);

            SimpleDateFormat dateFormat = new SimpleDateFormat("E");
            Week= dateFormat.format(tmpDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Week;
    }

    /**
     * Without CALL_PHONE granted, it only requests the permission with request code 1 and dials
     * nothing, so the caller must call again once the permission result arrives. With the
     * permission, ACTION_CALL dials phoneNum directly without a confirmation screen.
     */
    public static void call(Activity activity, String phoneNum) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            activity.startActivity(intent);
        }
    }


    public static String getUrlName(String filename) {//获取链接中的文件名和后缀
        String relName = "";
        filename = filename.trim();
        // Keeps the text after the last slash, so a/b/c.png gives c.png. A string with no slash is
        // returned whole, because lastIndexOf gives -1 and the start index becomes 0.
        relName = filename.substring(filename.lastIndexOf("/") + 1);
        return relName;
    }

    /**
     * Decodes an answer code by its quotient over 16. Quotients 1 to 15 act as a bit set with A=1,
     * B=2, C=4, D=8 (53/16 = 3 gives AB), while 16 to 20 each map to one fixed string. The
     * remainder is dropped, and codes below 16 or with quotients above 20 give an empty string.
     */
    public static String ExamAnser(int anser){
        String a ="";
        if(anser>=16)
        {
            switch (anser/16){
                case 1:
                    a="A";
                    break;
                case 2:
                    a="B";
                    break;
                case 3:
                    a="AB";
                    break;
                case 4:
                    a="C";
                    break;
                case 5:
                    a="AC";
                    break;
                case 6:
                    a="BC";
                    break;
                case 7:
                    a="ABC";
                    break;
                case 8:
                    a="D";
                    break;
                case 9:
                    a="AD";
                    break;
                case 10:
                    a="BD";
                    break;
                case 11:
                    a="ABD";
                    break;
                case 12:
                    a="CD";
                    break;
                case 13:
                    a="ACD";
                    break;
                case 14:
                    a="BCD";
                    break;
                case 15:
                    a="ABCD";
                    break;
                case 16:
                    a="E";
                    break;
                case 17:
                    a="F";
                    break;
                case 18:
                    a="G";
                    break;
                case 19:
                    a="H";
                    break;
                case 20:
                    a="AF";
                    break;
            }
        }
        return a;
    }

    /**
     * Joins with commas and drops the final trailing comma, so [3, 7] gives 3,7. An empty list
     * returns early, because the substring end would otherwise be -1 and throw.
     */
    public static String ListToString(List<String> list) {
        if(list.size()==0)
        {
            return "";
        }
        StringBuilder idCanteenSB = new StringBuilder();

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            idCanteenSB.append(iterator.next() + ",");
        }

        String idCanteen = idCanteenSB.substring(0, idCanteenSB.length() - 1);

        return idCanteen;
    }

    /**
     * Reads the comma-joined ids stored under the current user key and splits them back into a
     * list; nothing stored gives an empty list.
     */
    public static List<String> getDuIds(){
        List<String> ids=new ArrayList<>();
        String str = SystemParamShared.getString(UserInfoUtils.getUserKey());
        if(TextUtils.isEmpty(str))
        {
            return ids;
        }
        String[] split = str.split(",");
        List<String> list = Arrays.asList(split);
        // Copying into an ArrayList makes the result resizable, which the Arrays.asList view is
        // not.
        return new ArrayList<>(list);
    }

    //  读取assets中文件的全部内容
    public static String getJson(Context context, String fileName) {

        // Lines are appended without their line breaks. A missing or unreadable asset is logged,
        // and whatever was read so far, possibly nothing, is returned.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Uses the decor view's window token, so it works even when no view holds focus; nothing is
     * sent when the input method manager reports no active view.
     */
    public static void hideKeyboard(Activity activity) {

        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (inputMethodManager.isActive()){

            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param activity activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        /**
         * InputMethodManager: 主要用于管理输入法相关操作
         */
        if (activity.getCurrentFocus() != null) {

            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity
                    .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Context context,List<View> views) {

        // A null list is ignored. Otherwise a hide request is sent for each view's window in turn.
        if(null==views){
            return;
        }

        /**
         * InputMethodManager: 主要用于管理输入法的类
         */
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        for (View view:
             views) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }


    }

    public static void hideInput(Activity mActivity) {

        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and in that case
        // nothing is hidden.
        View view = mActivity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Any failure, including a missing READ_PHONE_STATE permission, is logged and gives an empty
     * string; getDeviceId itself may still return null.
     */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        String data = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            data = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            data = "";
        }
        return data;
    }

    /**
     * Unlike getImei, there is no catch here, so a SecurityException raised without the phone
     * permission reaches the caller. The result can be null or empty when the SIM does not store
     * its number.
     */
    @SuppressLint("MissingPermission")
    public static String getPhoneNumber(Activity mactivity) {
        TelephonyManager tMgr = (TelephonyManager) mactivity.getSystemService(Context.TELEPHONY_SERVICE);
        return tMgr.getLine1Number();
    }

    /**
     * 按指定格式保留小数
     */
    public static String BaoLiuXiaoShu(double d, String type) {
        // type is a DecimalFormat pattern; for example, 0.00 turns 3.14159 into 3.14. Rounding
        // follows DecimalFormat's default HALF_EVEN mode.
        DecimalFormat decimalFormat = new DecimalFormat(type);

        return decimalFormat.format(d);
    }


    // 时间转换器，用于把秒数转为 天-时-分-秒
    public static String timeToString(long seconds) {

        // Splits seconds into whole days, then the hours, minutes and seconds left over. For
        // 90061: day 1, hour (90061 - 86400) / 3600 = 1, minute 61 / 60 = 1, and second 90061 % 60
        // = 1.
        int day = (int) (seconds / (60 * 60 * 24));

        int hour = (int) (seconds - day * 24 * 60 * 60) / 3600;

        int minute = (int) ((seconds - day * 24 * 60 * 60 - hour * 60 * 60) / 60);

        int second = (int) (seconds % 60);


        String strday = "";
        String strhour = "";
        String strminute = "";
        String strsecond = "";

        // Each part is padded to at least two digits, so 90061 returns 01-01-01-01; a day count of
        // 100 or more prints three digits.
        if (day < 10) {

            strday = "0" + day;

        } else {

            strday = day + "";
        }

        if (hour < 10) {

            strhour = "0" + hour;

        } else {

            strhour = hour + "";
        }

        if (minute < 10) {

            strminute = "0" + minute;

        } else {

            strminute = minute + "";
        }

        if (second < 10) {

            strsecond = "0" + second;

        } else {

            strsecond = second + "";
        }

        LogUtils.e("ssssssssssss"+seconds);
        LogUtils.e("ssssssssssss"+strday+"-"+strhour+"-"+strminute+"_"+strsecond);
        return strday + "-" + strhour + "-" + strminute+"-"+strsecond;
    }


  /**
   * Starts LoginYanZhengMaActivity from the given activity without extra flags.
   */
  public static void StartActivityLogin(Activity context) {
            context.
                            startActivity(new Intent(context, LoginYanZhengMaActivity.class));
    }
    /**
     * On Android O and above, posts a fixed notification with id 123 through the channel from
     * getChannelId, so each call replaces the previous notification. Count is used only below O,
     * where ShortcutBadger sets the launcher number directly.
     */
    public static void setViewLogo(Context context,int Count){
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(context,getChannelId(mNotificationManager));
            //设置icon
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    //设置提示音、震动、LED
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setTicker("title")
                    .setAutoCancel(true)
                    .setContentTitle("contentTitle")
                    .setContentText("contentText");

            mNotificationManager.notify(123, mBuilder.build());
        } else {
            ShortcutBadger.applyCount(context, Count);
        }
    }

    /**
     * Registers channel 1 with lights, a red light colour and badges enabled, and returns its id.
     * Registering an id that already exists adds no second channel, so importance and light
     * settings here take effect only where the channel does not yet exist.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getChannelId(NotificationManager notMgr) {
        NotificationChannel mChannel = new NotificationChannel("1", "com.mmc.tj", NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.setShowBadge(true);
        notMgr.createNotificationChannel(mChannel);
        return mChannel.getId();
    }
}
