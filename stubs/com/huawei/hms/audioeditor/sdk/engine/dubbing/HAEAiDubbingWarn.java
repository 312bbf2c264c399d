// Stand-in for Huawei's HMS Audio Editor AI dubbing, which no public registry serves: a task warning
// (the stand-in engine never raises one).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingWarn {
    private final int warnId;

    public HAEAiDubbingWarn(int warnId) {
        this.warnId = warnId;
    }

    public int getWarnId() {
        return warnId;
    }
}
