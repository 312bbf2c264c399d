/*
 * Presents one fixed cue list as a subtitle with a single event at time zero, and returns that
 * same list for any query time.
 */
package dvb;

import java.util.List;

import text.Cue;
import text.Subtitle;

@Deprecated
public final class CueListSubtitle implements Subtitle {
    public final List<Cue> cues;

    public CueListSubtitle(List<Cue> cueList) {
        this.cues = cueList;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Always -1, so no event is reported after any time.
        return -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return this.cues;
    }

    @Override
    public long getEventTime(int index) {
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
