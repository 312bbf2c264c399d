/*
 * Holds the settings of a network call (URL, charset, gzip and cache flags, and a body), built
 * through a fluent Builder that copies its fields into a new request.
 */
package com.bytedance.net.model;

public class NetRequest {

  public String url;
  public String charset;
  public boolean gzip;
  public boolean cache;
  public byte[] body;

  public NetRequest() {

  }

  public boolean isCache() {
    return cache;
  }

  public byte[] getBody() {
    return body;
  }

  public String getUrl() {
    return url;
  }

  public static class Builder {

    public String url;
    public String charset;
    public boolean gzip;
    public boolean cache;
    public byte[] body;

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setCache(boolean cache) {
      this.cache = cache;
      return this;
    }

    public Builder setBody(byte[] body) {
      this.body = body;
      return this;
    }

    /**
     * The Builder has no setters for charset or gzip, so these stay null and false unless its
     * public fields are assigned directly; the body array reference is assigned as is.
     */
    public NetRequest build() {
      NetRequest request = new NetRequest();
      request.url = url;
      request.charset = charset;
      request.gzip = gzip;
      request.cache = cache;
      request.body = body;
      return request;
    }

  }

}
