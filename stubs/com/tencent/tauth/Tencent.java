// Stand-in for the Tencent QQ open SDK, which no public registry serves. There is no QQ app to
// sign in with here, so login() answers onCancel (the user backed out of QQ), unless a test has
// set testLoginAnswer: then it answers onComplete with that JSON (access_token, expires_in, openid).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

public class Tencent {
    /** Set only by a test's own call: what QQ answers to the next logins. */
    public static JSONObject testLoginAnswer;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject answer = testLoginAnswer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer != null) listener.onComplete(answer);
            else listener.onCancel();
        });
        return 0;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** login() answers its listener itself, so no QQ activity result ever waits here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
