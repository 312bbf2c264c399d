/*
 * Declares SDK setup, log enabling, and version name and code reporting.
 */
package sdk.base;

import android.content.Context;

public interface SdkManager {

    void init(Context appContext);

    void enableLog();

    String getSDKVerName();

    int getSDKVerCode();
}
