/*
 * Base for requests that takes the builder's maps, callback and URL as its fields. The maps are
 * the builder's own objects, not copies, so changes through either side show in both.
 */
package request;

import com.oplus.instant.router.Instant;
import com.oplus.instant.router.callback.Callback;

import java.util.Map;

public abstract class BaseRequest  extends Instant.Req {

    public Map<String, String> navParams;
    public Map<String, String> params;
    public Map<String, String> stats;
    public Map<String, String> extras;
    public Callback callback;
    public String requestUrl;

    public BaseRequest(RequestBuilder requestBuilder) {
        this.navParams = requestBuilder.navParams;
        this.params = requestBuilder.params;
        this.stats = requestBuilder.stats;
        this.extras = requestBuilder.extras;
        this.callback = requestBuilder.callback;
        this.requestUrl = requestBuilder.requestUrl;
    }

}
