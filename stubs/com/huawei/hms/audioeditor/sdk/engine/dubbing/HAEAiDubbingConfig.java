// Stand-in for Huawei's HMS Audio Editor AI dubbing, which no public registry serves: voice settings.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingConfig {
    private int volume;
    private int speed;
    private String language = "";
    private int type = -1;
    // The engine's output rate; the app wraps its PCM as 16 kHz, 16-bit mono wav.
    final int sampleRate = 16000;

    public HAEAiDubbingConfig setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    public HAEAiDubbingConfig setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    public HAEAiDubbingConfig setLanguage(String language) {
        this.language = language;
        return this;
    }

    public HAEAiDubbingConfig setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return "HAEAiDubbingConfig{volume=" + volume + ", speed=" + speed + ", language=" + language + ", type=" + type + "}";
    }
}
