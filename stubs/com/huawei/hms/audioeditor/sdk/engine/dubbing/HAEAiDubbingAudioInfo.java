// Stand-in for Huawei's HMS Audio Editor AI dubbing, which no public registry serves: a chunk of
// PCM audio (the stand-in engine's is a tone).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingAudioInfo {
    private final byte[] audioData;

    public HAEAiDubbingAudioInfo(byte[] audioData) {
        this.audioData = audioData;
    }

    public byte[] getAudioData() {
        return audioData;
    }
}
