/*
 * Carries a request outcome: an integer code, where 0 means success, plus either an error message
 * or a JSON payload, depending on which constructor built it.
 */
package com.bytedance.net.model;

import org.json.JSONObject;

public class ApiResult {

  public final int code;
  public String errorMessage;
  public JSONObject json;

  public ApiResult(int code) {
    this.code = code;
  }

  // A code of 0 means success.
  public boolean isSuccess() {
    return code == 0;
  }

  /**
   * A null error leaves errorMessage null.
   */
  public ApiResult(int code, Throwable error) {
    this.code = code;
    if (error != null) {
      errorMessage = error.getMessage();
    }
  }

  public ApiResult(int code, String errorMessage) {
    this.code = code;
    this.errorMessage = errorMessage;
  }

  public ApiResult(int code, JSONObject json) {
    this.code = code;
    this.json = json;
  }

}
