package com.tordatix.base.enums

/**
 * The tracked events; id is the trackTypeId that EventCreateUtil sends.
 */
enum class TrackingEvent(val id: String) {
    /**
     * The id string is what is sent as trackTypeId, and the constant name is never sent. Changing
     * an id therefore changes the reported event, while renaming a constant does not.
     */
    PAGE_MAIN_OPEN("page_main_open"),
    PAGE_LOGIN_OPEN("page_login_open"),
    PAGE_PAYMENT_OPEN("page_payment_open"),
    USER_TRIGGER_ACTIVATE("user_trigger_activate"),
    USER_TRIGGER_ACTIVATE_FAILED("user_trigger_activate_failed"),
    USER_TRIGGER_REGISTER_WX("user_trigger_register_wx"),
    USER_TRIGGER_REGISTER_FAILED_WX("user_trigger_register_failed_wx"),
    USER_TRIGGER_REGISTER_QQ("user_trigger_register_qq"),
    USER_TRIGGER_REGISTER_FAILED_QQ("user_trigger_register_failed_qq"),
    USER_TRIGGER_REGISTER_PHONE("user_trigger_register_phone"),
    USER_TRIGGER_REGISTER_FAILED_PHONE("user_trigger_register_failed_phone"),
    USER_GENDER_MALE("user_gender_male"),
    USER_GENDER_FEMALE("user_gender_female"),
    /**
     * The id keeps the spelling "unknow". Correcting it would change the value sent.
     */
    USER_GENDER_UNKNOW("user_gender_unknow"),
    USER_TRIGGER_PAYMENT("user_trigger_payment"),
    USER_PAYMENT_SUCCESS("user_payment_success"),
    USER_PAYMENT_FAILED("user_payment_failed"),
    COUPON_DIALOG_SHOW("coupon_dialog_show"),
    COUPON_DIALOG_BUY("coupon_dialog_buy"),
    COUPON_DIALOG_CANCEL("coupon_dialog_cancel"),
    AD_SPLASH_SHOW("ad_splash_show"),
    AD_INTERSTITIAL_SHOW("ad_interstitial_show"),
    AD_REWARD_SHOW("ad_reward_show"),
    AD_REWARD_EARNED("ad_reward_earned"),
    AD_REWARD_CANCEL("ad_reward_cancel")
}
