// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no public registry serves.
// show() lays the pages one after another over the activity window: the screen dimmed except
// around each page's highlighted views, with the page's layout on top; a tap moves to the next
// page and, after the last, removes the guide. A guide with a label shows once per install
// (remembered in the "NewbieGuide" preferences) unless alwaysShow is set.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private boolean alwaysShow;
    private String label;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public void show() {
        if (pages.isEmpty() || activity.isFinishing()) return;
        SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (label != null) {
            if (!alwaysShow && prefs.getBoolean(label, false)) return;
            prefs.edit().putBoolean(label, true).apply();
        }
        showPage((ViewGroup) activity.getWindow().getDecorView(), 0);
    }

    private void showPage(ViewGroup decor, int index) {
        GuidePage page = pages.get(index);
        GuideLayout layout = new GuideLayout(activity, page.getHighLights());
        if (page.getLayoutRes() != 0) LayoutInflater.from(activity).inflate(page.getLayoutRes(), layout, true);
        layout.setOnClickListener(v -> {
            decor.removeView(layout);
            if (index + 1 < pages.size()) showPage(decor, index + 1);
        });
        decor.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class GuideLayout extends FrameLayout {
        private final List<View> highLights;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] own = new int[2];
        private final int[] target = new int[2];

        GuideLayout(Context context, List<View> highLights) {
            super(context);
            this.highLights = highLights;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.parseColor("#B3000000"));
            getLocationInWindow(own);
            for (View view : highLights) {
                view.getLocationInWindow(target);
                float left = target[0] - own[0];
                float top = target[1] - own[1];
                canvas.drawRect(new RectF(left, top, left + view.getWidth(), top + view.getHeight()), clear);
            }
        }
    }
}
