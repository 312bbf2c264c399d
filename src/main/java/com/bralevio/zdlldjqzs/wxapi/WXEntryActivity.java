package com.bralevio.zdlldjqzs.wxapi;

import com.tordatix.login.act.WechatCbAct;

/**
 * 微信登录回调接收Activity
 */
public final class WXEntryActivity extends WechatCbAct {
}
