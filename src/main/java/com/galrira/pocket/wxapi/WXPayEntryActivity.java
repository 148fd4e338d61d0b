package com.galrira.pocket.wxapi;

import com.galrira.pocket.bean.EvenPayResult;
import com.galrira.pocket.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页面
 * WeChat opens this screen with the answer to PayUtils.WXPay, handled as in WXEntryActivity; the
 * pay answer is posted as EvenPayResult(errCode) for the paying screen. The screen closes at once.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("wxpayresp" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EvenPayResult(resp.errCode));
        }
        finish();
    }
}
