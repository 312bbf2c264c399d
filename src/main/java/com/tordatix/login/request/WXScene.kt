package com.tordatix.login.request

import androidx.annotation.IntDef
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 微信分享场景：会话、朋友圈、收藏
 */
@IntDef(
    SendMessageToWX.Req.WXSceneSession,
    SendMessageToWX.Req.WXSceneTimeline,
    SendMessageToWX.Req.WXSceneFavorite
)
/**
 * With SOURCE retention only lint checks this, so any Int still compiles.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WXScene
