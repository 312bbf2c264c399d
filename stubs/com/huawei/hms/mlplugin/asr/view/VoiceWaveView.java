// Stand-in for the voice-wave view of Huawei's HMS ML Kit ASR plugin, which no public registry
// serves. No voice reaches it here, so it draws the quiet wave: a row of short bars.
package com.huawei.hms.mlplugin.asr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VoiceWaveView extends View {
    private static final int BARS = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3D7CFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) (BARS * 2);
        float h = getHeight();
        for (int i = 0; i < BARS; i++) {
            float x = w * (2 * i + 0.5f);
            canvas.drawRect(x, (h - w) / 2, x + w, (h + w) / 2, paint);
        }
    }
}
