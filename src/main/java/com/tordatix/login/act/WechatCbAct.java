/*
 * Base activity that, after the platform's onCreate, hands itself to WechatUtil.INSTANCE.create;
 * subclasses supply the concrete activity.
 */
package com.tordatix.login.act;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.login.WechatUtil;

import org.jetbrains.annotations.Nullable;

abstract public class WechatCbAct extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WechatUtil.INSTANCE.create(this);
    }
}
