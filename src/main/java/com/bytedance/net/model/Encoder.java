/*
 * Declares one operation that turns a URL and a byte payload into a string.
 */
package com.bytedance.net.model;

public interface Encoder {

    String encode(String url, byte[] data);
}
