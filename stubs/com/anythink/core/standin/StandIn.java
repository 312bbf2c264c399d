// Stand-in for the TopOn (AnyThink) ad SDK, not part of its API: the shared loader and the plain
// placeholder views that every ad format of the stand-in fills and shows.
package com.anythink.core.standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

public final class StandIn {
    /** How long a placeholder video "plays", and how long a splash counts down. */
    public static final long PLAY_MS = 5000;
    public static final String TAG_CLOSE = "ad_close";
    public static final String TAG_BODY = "ad_body";
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface LoadResult {
        void onLoaded(ATAdInfo info);

        void onFailed(AdError error);
    }

    private StandIn() {
    }

    /** Fills one ad for the placement on the main thread, after the caller has returned. */
    public static void load(String placementId, String format, ATAdSourceStatusListener source, LoadResult result) {
        MAIN.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, format);
            if (source != null) source.onAdSourceAttempt(info);
            AdError error = ATSDK.loadError(placementId);
            if (error != null) {
                if (source != null) source.onAdSourceLoadFail(info, error);
                result.onFailed(error);
            } else {
                if (source != null) source.onAdSourceLoadFilled(info);
                result.onLoaded(info);
            }
        });
    }

    /** A grey box with the ad label and a close (or skip) button at its top right. */
    public static FrameLayout placeholder(Context context, String label, String closeText,
                                          View.OnClickListener onBody, View.OnClickListener onClose) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.parseColor("#E0E0E0"));
        box.setClickable(true);
        box.setTag(TAG_BODY);
        box.setOnClickListener(onBody);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(Gravity.CENTER);
        box.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText(closeText);
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.parseColor("#99000000"));
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            close.setPadding(pad, pad / 2, pad, pad / 2);
            close.setTag(TAG_CLOSE);
            close.setOnClickListener(onClose);
            box.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return box;
    }

    /** Lays a placeholder over the whole activity window, as the SDK's own ad screen would. */
    public static FrameLayout showFullScreen(Activity activity, String label,
                                             View.OnClickListener onBody, View.OnClickListener onClose) {
        FrameLayout box = placeholder(activity, label, "×", onBody, onClose);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(box,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return box;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** A pixel size from the local extras the app set ("key_width", "key_height"), or the default. */
    public static int size(Map<String, Object> extra, String key, int def) {
        Object value = extra == null ? null : extra.get(key);
        return value instanceof Number && ((Number) value).intValue() > 0 ? ((Number) value).intValue() : def;
    }
}
