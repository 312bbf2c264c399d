package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.core.util.LogUtil;

public class DialogHelper {

    public static AlertDialog.Builder createDialogBuilder(
            Context context, String title
            , String cancelText, DialogInterface.OnClickListener onCancel
            , String doText, DialogInterface.OnClickListener onDo) {

        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(context);

        // A button is added only when its text is non-empty and its listener is non-null.
        if (!TextUtils.isEmpty(doText) && onDo != null) {
            builder.setPositiveButton(doText, onDo);
        }

        if (!TextUtils.isEmpty(cancelText) && onCancel != null) {
            builder.setNegativeButton(cancelText, onCancel);
        }
        return builder;
    }

    public static Dialog showDialog(Context context, String title, String text
            , String cancelText, DialogInterface.OnClickListener onCancel
            , String doText, DialogInterface.OnClickListener onDo) {

        AlertDialog.Builder builder = createDialogBuilder(context, title, cancelText, onCancel, doText, onDo);
        builder.setTitle(title);
        builder.setMessage(text);
        Dialog d = builder.create();
        // With outside touches and Back both blocked, the buttons are the user's only way to close
        // it. With no buttons the user cannot dismiss it.
        d.setCanceledOnTouchOutside(false);
        d.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Consumes both the down and the up event for Back. Every other key passes
                // through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }

                return false;

            }

        });

        // If show throws, the error is logged and the dialog is still returned, unshown.
        try {
            d.show();
        } catch (Throwable t) {
            LogUtil.logException("mspl", "showDialog ", t);
        }


        return d;
    }

}
