/*
 * Click listener bound to one fixed position that forwards each click, with that position and the
 * clicked view, to a ClickCallback. This lets one callback shared by many rows tell which position
 * was clicked.
 */
package app.ui;

import android.view.View;

public final class BindingClickDispatcher implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void onClick(int position, View v);
    }

    public BindingClickDispatcher(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onClick(position, v);
    }
}
