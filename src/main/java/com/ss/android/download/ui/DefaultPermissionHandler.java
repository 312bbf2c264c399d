/*
 * Requests runtime permissions from an Activity and reports the outcome to a stored
 * PermissionCallback. requestPermission must run before onRequestPermissionsResult, since it saves
 * the callback that the result goes to; a later request replaces the saved callback. Only the
 * first permission's result is read.
 */
package com.ss.android.download.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.config.PermissionHandler;

public class DefaultPermissionHandler implements PermissionHandler {

  /**
   * Set by requestPermission; while it is null, results are ignored.
   */
  private PermissionCallback callback;

  @Override
  public void requestPermission(@NonNull Activity activity, @NonNull String[] permissions, PermissionCallback callback) {
    this.callback = callback;
    // Uses the fixed request code 1.
    activity.requestPermissions(permissions, 1);
  }

  @Override
  public boolean hasPermission(@Nullable Context context, @NonNull String permission) {
    // A null context or permission counts as not granted rather than throwing.
    if (context == null || permission == null) {
      return false;
    }
    return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // An empty result array, which Android delivers when the request is interrupted, produces no
    // callback.
    if (grantResults.length < 1 || callback == null) {
      return;
    }
    // Any other grant value for the first entry leads to neither callback.
    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      callback.onPermissionGranted();
    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
      callback.onPermissionDenied(permissions[0]);
    }
  }

}
