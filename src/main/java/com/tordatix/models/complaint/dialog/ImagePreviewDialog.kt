/*
 * Shows one image from a URL full screen in a plain Dialog. onCreate sets the layout and stretches
 * the window, then initViews loads the image and makes the close button, the image and the content
 * frame dismiss the dialog.
 */
package com.tordatix.models.complaint.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.rainy.base.R
import com.tordatix.databinding.imageView.loadUrl

/**
 * 图片预览弹窗
 */
class ImagePreviewDialog(context: Context, private val imageUrl: String) : 
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_image_preview)
        
        // 窗口铺满屏幕
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        
        // This call must come after setContentView, because initViews looks up its views in that
        // layout.
        initViews()
    }

    private fun initViews() {
        val ivPreview = findViewById<ImageView>(R.id.iv_preview)
        val ivClose = findViewById<View>(R.id.iv_close)

        // 加载图片
        ivPreview.loadUrl(imageUrl)

        // 点击关闭按钮
        ivClose.setOnClickListener {
            dismiss()
        }

        // 点击图片也可以关闭
        ivPreview.setOnClickListener {
            dismiss()
        }

        // 点击背景关闭
        findViewById<View>(android.R.id.content).setOnClickListener {
            // android.R.id.content is the window's root content frame, so taps that no child view
            // handles also close the dialog.
            dismiss()
        }
    }
}
