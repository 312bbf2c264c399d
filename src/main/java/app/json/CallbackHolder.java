package app.json;

import org.json.JSONObject;

public class CallbackHolder {

    public JsonCallback callback = null;

    /**
     * Null until a builder's setCallback has run; callers need to handle a null result.
     */
    public JsonCallback getCallback() {
        return callback;
    }

    public static class CallbackBuilder {

        public CallbackHolder callbackHolder = null;

        public CallbackBuilder() {
            callbackHolder = new CallbackHolder();
        }

        public CallbackHolder getCallbackHolder(){
            return callbackHolder;
        }

        /**
         * Writes straight into the one holder and returns this for chaining; a later call replaces
         * the earlier callback.
         */
        public CallbackBuilder setCallback(JsonCallback cb) {
            callbackHolder.callback = cb;
            return this;
        }
    }

    public interface JsonCallback {
        void onResult(JSONObject jsonObject);
    }
}
