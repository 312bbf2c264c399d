package com.tordatix.base.view.act.splash

import com.tordatix.base.utils.UserInfoUtil

/**
 * A returning user: read the user back with the stored token, then fetch the channel config.
 */
internal suspend fun requestUserInfo(act: BaseSplashAct) {
    // The user is read first, and the config is fetched only after that call returns.
    UserInfoUtil.getUserInfo()
    act.getCommonConfig()
}

/**
 * After the first activation the user id is known: show it on the splash.
 */
internal fun postActivate(act: BaseSplashAct) {
    act.addBadgeToTopRightCorner()
}
