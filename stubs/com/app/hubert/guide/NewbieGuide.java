// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no public registry serves:
// the entry point of a guide shown over an activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
