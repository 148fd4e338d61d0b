/*
 * Handles JPush broadcasts by their action string. Registration IDs, custom messages, received
 * notifications and connection changes are logged. A received notification also calls
 * RequestUtils.requestDataNotice when UserInfoUtils.isLogin is true. A tapped notification opens a
 * screen chosen from the JSON in its EXTRA string: the claims screen, the insurance pay screen or
 * the message center. printBundle formats every extra into one log string before any branch runs,
 * and the receiver keeps no state between broadcasts.
 */
package com.galrira.pocket.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galrira.pocket.activity_insurance.InsrancePayActivity;
import com.galrira.pocket.activity_insurance.SettlementOfClaimsActivity;
import com.galrira.pocket.activity_personal.MassegeCenterActivity;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e(TAG + "[MyReceiver] onReceive - ");
        try {
            Bundle bundle = intent.getExtras();
            // The extras are formatted before any action is matched, so every broadcast is logged
            // with its full payload.
            LogUtils.e(TAG + "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // Actions are matched by their full JPush strings. Any exception in the branches,
            // including bad EXTRA JSON, ends in the catch below, which logs it.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.d(TAG + "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                LogUtils.d(TAG + "[MyReceiver] 接收到推送下来的自定义消息: " + message);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG + "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.d(TAG + "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // The notice request runs only for a logged-in user; otherwise the notification is
                // just logged.
                if (UserInfoUtils.isLogin())
                    RequestUtils.requestDataNotice();
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d(TAG + "[MyReceiver] 用户点击打开了通知" + bundle.getString("cn.jpush.android.EXTRA"));
                // An EXTRA that is absent, empty or exactly "{}" carries no routing data, so the
                // tap falls back to the message center.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA")) || "{}".equals(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Intent i = new Intent(context, MassegeCenterActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                    // receiver context, not an Activity. CLEAR_TOP removes any activities above an
                    // existing instance of the target.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else {
                    // Malformed JSON throws here and the outer catch logs it and ends handling, so a
                    // tap with bad EXTRA opens nothing.
                    JSONObject object = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // optString gives "" for a missing Number, and optInt gives 0 for a missing or
                    // non-numeric ClaimId, so absent keys fall through to the later branches.
                    String orderNO = object.optString("Number");
                    int claimsId = object.optInt("ClaimId");
                    // ClaimId takes precedence over Number. For example,
                    // {"ClaimId":12,"Number":"A1"} opens the claims screen with ID 12 and DATA_INT
                    // 1, and Number is ignored.
                    if (claimsId != 0) {
                        context.startActivity(new Intent(context, SettlementOfClaimsActivity.class).putExtra("ID", claimsId).putExtra("DATA_INT", 1)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (!TextUtils.isEmpty(orderNO)) {
                        // This branch is reached only when ClaimId is 0. For example,
                        // {"Number":"A1"} passes DATA_STR "A1" to the pay screen.
                        Intent intent1 = new Intent(context, InsrancePayActivity.class);
                        intent1.putExtra("DATA_STR", orderNO);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    } else {
                        // JSON with neither a non-zero ClaimId nor a non-empty Number, such as
                        // {"Other":1}, also lands in the message center.
                        Intent i = new Intent(context, MassegeCenterActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.d(TAG + "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection state defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.d(TAG + "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.d(TAG + "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            LogUtils.e(TAG + "[MyReceiver] onReceive error: " + e);
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra, each starting with a newline. NOTIFICATION_ID is read as an
        // int and CONNECTION_CHANGE as a boolean, so they print as typed values.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA adds nothing to the output and only logs that the message has no
                // extra data.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.d(TAG + "This message has no Extra data");
                    continue;
                }

                try {
                    // Each key of the EXTRA JSON gets its own line. For example, {"Number":"A1"}
                    // becomes "key:cn.jpush.android.EXTRA, value: [Number - A1]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Unparsable EXTRA JSON is logged and left out of the output, so formatting
                    // still finishes and the broadcast is still handled.
                    LogUtils.d(TAG + "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
