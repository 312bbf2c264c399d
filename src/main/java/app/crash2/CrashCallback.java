/*
 * Callback contract with paired attach and detach hooks, each receiving a Context.
 */
package app.crash2;

import android.content.Context;

public interface CrashCallback {
    void attach(Context context);

    void detach(Context context);
}
