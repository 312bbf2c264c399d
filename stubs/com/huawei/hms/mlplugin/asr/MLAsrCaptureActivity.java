// Stand-in for the capture screen of Huawei's HMS ML Kit ASR plugin, which no public registry
// serves. It shows its panel (the views with the app's ids "contentPanel" and "copyright", when
// the app declares them) and, since the recognition service cannot be reached from here, finishes
// at once with the plugin's failure result: code -1 and errorCode/errorMessage extras.
package com.huawei.hms.mlplugin.asr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MLAsrCaptureActivity extends Activity {
    private static final int ASR_FAILURE = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout panel = new LinearLayout(this);
        panel.setId(idOf("contentPanel"));
        TextView hint = new TextView(this);
        hint.setText("语音识别");
        hint.setTextColor(Color.BLACK);
        panel.addView(hint);
        root.addView(panel);
        TextView copyright = new TextView(this);
        copyright.setId(idOf("copyright"));
        copyright.setText("Powered by HMS ML Kit");
        copyright.setTextColor(Color.DKGRAY);
        root.addView(copyright);
        setContentView(root);
        root.post(() -> {
            if (isFinishing()) return;
            setResult(ASR_FAILURE, new Intent()
                    .putExtra("errorCode", 11203)
                    .putExtra("errorMessage", "speech recognition service not reachable"));
            finish();
        });
    }

    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : android.view.View.generateViewId();
    }
}
