package com.galrira.pocket.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付
 */
public class PayUtils {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";          //微信开发平台应用id

    /**
     * 微信支付
     * Hands the server's prepay order to WeChat. The outcome comes back through WeChat, not here;
     * without WeChat and a real app id the order stays unpaid.
     */
    public static void WXPay(Context context, String partnerId, String prepayId, String sign,
                             String nonceStr, String timeStamp, String packageValue) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        boolean sent = api.sendReq(req);
        LogUtils.e("WXPay sendReq " + sent);
    }

    /**
     * 支付宝支付
     * PayTask blocks until the payment ends, so it runs on a worker thread; the handler gets
     * Message{what = 1, obj = the SDK's result map}.
     */
    public static void ZFBpay(final Handler handler, final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
