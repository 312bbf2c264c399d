// Stand-in for Huawei's HMS ML Kit speech recognition (ASR), which no public registry serves.
// Recognition runs on Huawei's cloud, which cannot be reached from here: startRecognizing reports
// that listening started, then the service error (with no API key set, the key error).
package com.huawei.hms.mlsdk.asr;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.mlsdk.common.MLApplication;

public class MLAsrRecognizer {
    private static final int ERR_SERVICE_UNAVAILABLE = 11203;
    private static final int ERR_INVALID_API_KEY = 11204;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MLAsrListener listener;
    private boolean destroyed;

    private MLAsrRecognizer() {
    }

    public static MLAsrRecognizer createAsrRecognizer(Context context) {
        return new MLAsrRecognizer();
    }

    public void setAsrListener(MLAsrListener listener) {
        this.listener = listener;
    }

    public void startRecognizing(Intent intent) {
        String key = MLApplication.getInstance().getApiKey();
        main.post(() -> {
            if (destroyed || listener == null) return;
            listener.onStartListening();
            if (key == null || key.isEmpty()) listener.onError(ERR_INVALID_API_KEY, "api key is not set");
            else listener.onError(ERR_SERVICE_UNAVAILABLE, "speech recognition service not reachable");
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
