/*
 * Exposes a data-binding adapter that lets a layout attach a callback to an EditText through the
 * android:addTextChangedListener attribute, and the callback receives the full text after every
 * edit.
 */
package com.tordatix.databinding.editText

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter

object EditTextViewDataBinding {
    private val TAG = EditTextViewDataBinding::class.java.simpleName
    /**
     * EditText内容改变回调监听
     * @receiver EditText
     * @param action Function1<String,Unit> 文字内容改变时的响应函数
     */
    @JvmStatic
    @BindingAdapter("android:addTextChangedListener")
    fun EditText.addChangedListener(action: (text: String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only afterTextChanged reports, passing the whole Editable converted to a String,
                // while the other two watcher callbacks are left empty.
                action(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }
}
