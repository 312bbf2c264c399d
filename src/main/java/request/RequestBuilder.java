/*
 * Fluent builder that gathers request data and picks the request type. Origin, secret, the
 * platform-signing flag and putParams entries go into params; from, ext, pkg, page and path go
 * into navParams; stats and extras are created on first use. build returns an AppRequest when
 * requestUrl is empty or starts with the instant app prefix, otherwise a UrlRequest.
 */
package request;

import android.text.TextUtils;

import com.oplus.instant.router.Instant;
import com.oplus.instant.router.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder extends Instant.Builder {

    public String requestUrl;
    public Map<String, String> navParams;
    public Map<String, String> params;
    public Map<String, String> stats;
    public Map<String, String> extras;
    public Callback callback;

    public RequestBuilder(String origin, String secret) {
        this.navParams = new HashMap<>();
        this.params = new HashMap<>();
        // Stats and extras stay null until the first putStat or putExtra; AppRequest checks stats
        // for null before merging them.
        this.stats = null;
        this.extras = null;
        setOrigin(origin);
        setSecret(secret);
    }

    public final Instant.Builder setSecret(String secret) {
        this.params.put("secret", secret);
        return this;
    }

    public final Instant.Builder setOrigin(String origin) {
        this.params.put("origin", origin);
        return this;
    }


    @Override
    public Instant.Req build() {
        // The prefix test is a plain case-sensitive startsWith, so any URL that merely begins with
        // that text also builds an AppRequest, and a URL with another scheme, host or path builds
        // a UrlRequest.
        if (TextUtils.isEmpty(requestUrl) || requestUrl.startsWith("oaps://instant/app") ) {
            // The request keeps references to this builder's maps, so further builder calls after
            // build also change the data of requests already built.
            return new AppRequest(this);
        } else {
            return new UrlRequest(this);
        }
    }

    @Override
    public Instant.Builder putExtra(String key, String value) {
        if (null == extras) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
        return this;
    }

    @Override
    public Instant.Builder putParams(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    @Override
    public Instant.Builder putStat(String key, String value) {
        if (null == stats) {
            stats = new HashMap<>();
        }
        stats.put(key, value);
        return this;
    }

    @Override
    public Instant.Builder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public Instant.Builder setExtra(String extra) {
        this.navParams.put("ext", extra);
        return this;
    }

    @Override
    public Instant.Builder setFrom(String from) {
        // The from value becomes navParams "f", which AppRequest parses as JSON to merge stats
        // into.
        this.navParams.put("f", from);
        return this;
    }

    @Override
    @Deprecated
    public Instant.Builder setPackage(String packageName) {
        this.navParams.put("pkg", packageName);
        return this;
    }

    @Override
    @Deprecated
    public Instant.Builder setPage(String page) {
        this.navParams.put("page", page);
        return this;
    }

    @Override
    @Deprecated
    public Instant.Builder setPath(String path) {
        this.navParams.put("path", path);
        return this;
    }

    @Override
    public Instant.Builder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    @Override
    public Instant.Builder signAsPlatform() {
        this.params.put("sgtp", "1");
        return this;
    }
}
