/*
 * Declares one operation that runs a DeepLinkRequest against a Context and returns a
 * DeepLinkResult.
 */
package sdk.deeplink;

import android.content.Context;

import com.heytap.msp.opos.sv.interapi.bean.commonad.deeplink.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.bean.commonad.deeplink.DeepLinkResult;

public interface DeepLinkHandler {

    DeepLinkResult executeDeepLink(Context context, DeepLinkRequest request);

}
