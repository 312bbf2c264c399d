/*
 * Holds the inputs for one route: a Context, an action string, an extras Bundle, a referrer, a
 * Parcelable and int flags. RouteRequestBuilder keeps the same fields, fills them through setters,
 * and passes them to the full constructor. Builder fields never set stay null, or 0 for flags.
 * Fields on both classes are public and non-final, so callers can change them after construction.
 */
package sdk.route;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

public class RouteRequest {
    public Context context;
    public String action;
    public Bundle extras;
    public String referrer;
    public Parcelable parcelable;
    public int flags;

    /**
     * Stores each argument as given without checks, so any of them may be null.
     */
    public RouteRequest(Context context, String action, Bundle extras, String referrer, Parcelable parcelable, int flags) {
        this.context = context;
        this.action = action;
        this.extras = extras;
        this.referrer = referrer;
        this.parcelable = parcelable;
        this.flags = flags;
    }

    public Context getContext() {
        return context;
    }

    public String getReferrer() {
        return referrer;
    }

    public Parcelable getParcelable() {
        return parcelable;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Each setter returns this, so calls can be chained before build().
     */
    public static class RouteRequestBuilder {
        public Context context;
        public String action;
        public Bundle extras;
        public String referrer;
        public Parcelable parcelable;
        public int flags;



        public RouteRequestBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public RouteRequestBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public RouteRequestBuilder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public RouteRequestBuilder setParcelable(Parcelable parcelable) {
            this.parcelable = parcelable;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new RouteRequest from the builder's
         * current values.
         */
        public RouteRequest build() {
            return new RouteRequest(context, action, extras, referrer, parcelable, flags);
        }

        public RouteRequestBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public RouteRequestBuilder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }
    }
}
