package com.bralevio.zdlldjqzs.wxapi;

import com.tordatix.login.act.WechatCbAct;

/**
 * 微信支付回调接收Activity
 */
public final class WXPayEntryActivity extends WechatCbAct {
}
