package com.model.change.voice.event

/**
 * 需要购买会员（选择VIP音色、非会员分享语音时发送）
 */
class BuyEvent
