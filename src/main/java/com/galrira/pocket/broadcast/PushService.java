package com.galrira.pocket.broadcast;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送的service服务广播
 */

public class PushService extends JCommonService {
}
