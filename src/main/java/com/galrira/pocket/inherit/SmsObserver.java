package com.galrira.pocket.inherit;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS store. On a change it reads the newest inbox message, takes the first run of
 * 4 to 6 digits as the verification code and sends it to the handler as what 122.
 */
public class SmsObserver extends ContentObserver {

    public static final int MSG_CODE = 122;

    private Activity activity;
    private Handler handler;
    private Pattern pattern = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

    public SmsObserver(Activity activity, Handler handler) {
        super(handler);
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(Uri.parse("content://sms/inbox"),
                    new String[]{"body"}, null, null, "date desc");
            if (cursor != null && cursor.moveToFirst()) {
                String body = cursor.getString(cursor.getColumnIndex("body"));
                Matcher matcher = pattern.matcher(body == null ? "" : body);
                if (matcher.find()) {
                    Message message = handler.obtainMessage(MSG_CODE, matcher.group());
                    handler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            // No permission or no SMS store: the code is typed by hand.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
