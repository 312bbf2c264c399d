// Stand-in for Huawei's HMS Audio Editor AI dubbing engine, which no public registry serves.
// Voices, languages and speech come from Huawei's cloud, which cannot be reached from here: the
// engine lists no languages or voices. Without an API key speak() fails its task with the
// authentication error. With the key it synthesizes no speech but a plain tone (440 Hz, 16-bit
// mono PCM at the config's sample rate), 200 ms per character of the text, and hands it to the
// callback one chunk per character, then the event that all audio is done (7).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class HAEAiDubbingEngine {
    private static final int ERR_AUTH = 11306;
    private static final int EVENT_SYNTHESIS_COMPLETE = 7;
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
        int sampleRate = config.sampleRate;
        main.post(() -> {
            if (target == null) return;
            if (key == null || key.isEmpty()) {
                target.onError(taskId, new HAEAiDubbingError(ERR_AUTH, "api key is not set"));
                return;
            }
            for (int i = 0; i < text.length(); i++) {
                target.onAudioAvailable(taskId, new HAEAiDubbingAudioInfo(tone(sampleRate, i)), 0, new Pair<>(i, i + 1), new Bundle());
            }
            target.onEvent(taskId, EVENT_SYNTHESIS_COMPLETE, new Bundle());
        });
        return taskId;
    }

    // 200 ms of a 440 Hz tone, 16-bit little-endian mono, continuing the wave of the chunks before it.
    private static byte[] tone(int sampleRate, int chunk) {
        int samples = sampleRate / 5;
        byte[] pcm = new byte[samples * 2];
        for (int s = 0; s < samples; s++) {
            long n = (long) chunk * samples + s;
            short v = (short) (Math.sin(2 * Math.PI * 440 * n / sampleRate) * 8000);
            pcm[2 * s] = (byte) v;
            pcm[2 * s + 1] = (byte) (v >> 8);
        }
        return pcm;
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
    }
}
