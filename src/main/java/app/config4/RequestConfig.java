/*
 * Holds one request's settings as a mutable bean (a name, a JSON payload, an enabled flag and a
 * token) that callers fill and read through its accessors or its public fields.
 */
package app.config4;

import org.json.JSONObject;

public class RequestConfig {
    public String name;
    public JSONObject payload;
    public boolean enabled;
    public String token;

    // Getters and Setters

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public JSONObject getPayload() {
        return payload;
    }


    public void setName(String name) {
       this.name=name;
    }

    /**
     * Stores the caller's JSONObject reference, so later changes to that object show through
     * getPayload.
     */
    public void setPayload(JSONObject payload1) {
 this.payload=payload1;    }

    public void setEnabled(boolean enabled1) {
        this.enabled=enabled1;
    }

    public void setToken(String token) {
        this.token=token;
    }
}
