// Stand-in for Huawei's HMS Audio Editor AI dubbing engine, which no public registry serves.
// Voices, languages and speech all come from Huawei's cloud, which cannot be reached from here:
// the engine lists no languages or voices, and speak() returns a task id whose task then fails
// with the authentication error (no API key set) or the network error.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class HAEAiDubbingEngine {
    private static final int ERR_NETWORK = 11302;
    private static final int ERR_AUTH = 11306;
    private final Handler main = new Handler(Looper.getMainLooper());
    private HAEAiDubbingConfig config;
    private HAEAiDubbingCallback callback;

    public HAEAiDubbingEngine(HAEAiDubbingConfig config) {
        this.config = config;
    }

    public List<String> getLanguages() {
        return Collections.emptyList();
    }

    public List<HAEAiDubbingSpeaker> getSpeaker(String language) {
        return Collections.emptyList();
    }

    public void updateConfig(HAEAiDubbingConfig config) {
        this.config = config;
    }

    public void setAiDubbingCallback(HAEAiDubbingCallback callback) {
        this.callback = callback;
    }

    public String speak(String text, int mode) {
        String taskId = UUID.randomUUID().toString();
        String key = HAEApplication.getInstance().getApiKey();
        HAEAiDubbingCallback target = callback;
        main.post(() -> {
            if (target == null) return;
            if (key == null || key.isEmpty()) target.onError(taskId, new HAEAiDubbingError(ERR_AUTH, "api key is not set"));
            else target.onError(taskId, new HAEAiDubbingError(ERR_NETWORK, "dubbing service not reachable"));
        });
        return taskId;
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
    }
}
