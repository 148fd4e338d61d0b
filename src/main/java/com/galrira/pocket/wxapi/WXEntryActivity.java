package com.galrira.pocket.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galrira.pocket.bean.WxLogin;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页面
 * WeChat opens this screen with the answer to LoginActivity's SendAuth request. An authorised
 * login posts WxLogin with the code for LoginActivity; a cancel, a refusal or anything else only
 * says so. The screen closes at once, and also when the Intent is not from WeChat.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";          //微信开发平台应用id

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("wxresp" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendAuth.Resp) {
                    EventBus.getDefault().post(new WxLogin(((SendAuth.Resp) resp).code));
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ViewUtils.showToast(getApplicationContext(), "已取消微信登录");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ViewUtils.showToast(getApplicationContext(), "微信授权被拒绝");
                break;
            default:
                ViewUtils.showToast(getApplicationContext(), "微信登录失败");
                break;
        }
        finish();
    }
}
