/*
 * Implements DialogFactory with stock Android widgets: createDialog turns a DialogInfo into an
 * AlertDialog that is already showing, and showToast displays a short Toast. Button clicks and
 * cancellation go to the DialogInfo's listener only when it is non-null. A DialogInfo without a
 * listener still gives a working dialog whose buttons just close it.
 */
package com.ss.android.download.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.listener.DownloadEvent;
import com.ss.android.download.api.config.DialogFactory;
import com.ss.android.download.api.model.DialogInfo;

public class DefaultDialogFactory implements DialogFactory {

  @Override
  public Dialog createDialog(@NonNull DialogInfo dialogInfo) {
    return buildDialog(dialogInfo);
  }

  /**
   * Only the message is used; type, model, icon and displayTime are ignored and the toast always
   * lasts LENGTH_SHORT. A null context makes this call do nothing.
   */
  @Override
  public void showToast(int type, @Nullable Context context, DownloadEvent model, String message, Drawable icon, int displayTime) {
    if (context == null) {
      return;
    }
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  private static Dialog buildDialog(DialogInfo info) {
    // A null DialogInfo gives null rather than a dialog, so createDialog callers must check the
    // result.
    if (info == null) {
      return null;
    }
    // show() is chained onto the builder, so the dialog is already visible when the settings below
    // are applied.
    AlertDialog dialog = new AlertDialog.Builder(info.context)
            .setTitle(info.title)
            .setMessage(info.message)
            .setPositiveButton(info.positiveText, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (info.listener != null) {
                  info.listener.onPositiveClick(dialog);
                }
              }
            }).setNegativeButton(info.negativeText, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (info.listener != null) {
                  info.listener.onNegativeClick(dialog);
                }
              }
            }).show();
    // This flag only governs touches outside the dialog, not the back key.
    dialog.setCanceledOnTouchOutside(info.cancelable);
    // Cancellation by back key or outside touch reaches the listener's onCancel, apart from the
    // two button callbacks.
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        if (info.listener != null) {
          info.listener.onCancel(dialog);
        }
      }
    });
    // The icon is set after the dialog is shown and only when one was supplied.
    if (info.icon != null) {
      dialog.setIcon(info.icon);
    }
    return dialog;
  }
}
