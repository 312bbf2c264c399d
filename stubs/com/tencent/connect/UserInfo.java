// Stand-in for the Tencent QQ open SDK, which no public registry serves: reads the signed-in QQ
// user's profile. Without a valid session it answers onError, as the QQ server would; with one it
// answers the profile a test has set in testProfile (nickname, figureurl_qq_2), else onError.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class UserInfo {
    /** Set only by a test's own call: the profile QQ returns for a signed-in user. */
    public static JSONObject testProfile;

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        JSONObject profile = testProfile;
        boolean valid = token != null && token.isSessionValid();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!valid) listener.onError(new UiError(100030, "not signed in to QQ", null));
            else if (profile == null) listener.onError(new UiError(-1, "QQ profile service not reachable", null));
            else listener.onComplete(profile);
        });
    }
}
