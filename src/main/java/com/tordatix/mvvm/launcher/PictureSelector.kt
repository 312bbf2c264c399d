/*
 * Wraps the PictureSelector library for picking pictures from a FragmentActivity and turns its
 * LocalMedia results into PictureResponse objects. getDataSource reads local media without opening
 * any screen. select opens the gallery configured from a PictureRequest: theme3 and enterAnim fill
 * in one shared PictureSelectorStyle, then the image engine, camera button, permission handlers,
 * optional crop engine and selection limit are applied before forResult starts it. Results come
 * back through a subclass of OnResultCallbackAdapterListener that forwards them to the optional
 * onSuccess and onCancel lambdas.
 */
package com.tordatix.mvvm.launcher

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.picture.CropEngineImpl
import app.picture.ImageEngineProvider
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.rainy.picture.selector.R
import com.tordatix.mvvm.launcher.bean.PictureRequest
import com.tordatix.mvvm.launcher.bean.PictureResponse
import com.tordatix.mvvm.launcher.enums.Type
import permission.PermissionDeniedHandler
import permission.PermissionDescriptionHandler

class PictureSelector {
    companion object {
        const val TAG = "PictureSelector"
    }

    /**
     * Loads media of the given type straight from the library's data source and passes every item
     * to action, keeping real path, file name, size, width, height and crop path.
     */
    fun getDataSource(
        context: FragmentActivity,
        @Type type: Int = 0,
        action: (List<PictureResponse>) -> Unit,
    ) {
        com.luck.picture.lib.basic.PictureSelector.create(context)
            .dataSource(type)
            .obtainMediaData { result ->
                action(
                    result.map { localMedia ->
                        PictureResponse(
                            localMedia.realPath,
                            localMedia.fileName,
                            localMedia.size,
                            localMedia.width,
                            localMedia.height,
                            localMedia.cutPath,
                        )
                    }.toList()
                )
            }
    }

    /**
     * 打开相册
     */
    fun select(
        context: FragmentActivity,
        request: PictureRequest = PictureRequest(),
        onCancel:(()->Unit)?=null,//取消回调
        onSuccess: ((List<PictureResponse>) -> Unit)? = null,
    ) {

        com.luck.picture.lib.basic.PictureSelector
            .create(context)
            .openGallery(request.selectType)
            .apply {

                // One style object is built here; theme3 and enterAnim change it in place, so
                // their return values are not needed.
                var style = PictureSelectorStyle()
                //设置主题
                theme3(context, style)
                //设置动画效果
                enterAnim(request, style)

                //image loading
                setImageEngine(ImageEngineProvider.getInstance())

                //是否显示相机按钮
                isDisplayCamera(request.isDisplayCamera)

                // Registered after theme3 and enterAnim, so the style handed over already holds
                // the theme and any animation.
                setSelectorUIStyle(style)
                // isOnlyPreview has no setter in PictureSelector v3.11.1 (the library served here),
                // and no caller sets it.
                setPermissionDeniedListener(PermissionDeniedHandler())
                setPermissionDescriptionListener(PermissionDescriptionHandler())

                // Cropping is set up only when requested, and CropEngineImpl receives the whole
                // request.
                if (request.isCrop) {
                    setCropEngine(CropEngineImpl(request))
                }

                setMaxSelectNum(request.selectMaxNum)
                // Unlike getDataSource, results use path (or realPath when isReturnRealPath) and
                // carry only the path and file name. The other PictureResponse fields take their constructor
                // defaults.
                forResult(object :OnResultCallbackAdapterListener(){
                    // When onSuccess is null the results are dropped and Unit is returned;
                    // otherwise each LocalMedia is mapped in the order the library returns them.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        return onSuccess?.invoke(
                            result.map { PictureResponse(if (request.isReturnRealPath) it.realPath else it.path, it.fileName) }
                        ) ?: Unit
                    }

                    // Forwarded only when a cancel callback was given; otherwise cancelling does
                    // nothing here.
                    override fun onCancel() {
                        onCancel?.invoke()
                    }
                })

            }
    }

    fun openAlbum(context: FragmentActivity) {
        // No onSuccess or onCancel is passed, so the picked items are not handed to any caller;
        // apart from isShowAnimUp the request keeps its defaults.
        select(context, PictureRequest(isShowAnimUp = true))
    }

    /**
     * Gives empty bodies for both callbacks, so a subclass overrides only the ones it needs, as
     * select does for both.
     */
    open class OnResultCallbackAdapterListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {}

        override fun onCancel() {}
    }

    private fun enterAnim(request: PictureRequest, style: PictureSelectorStyle): PictureSelectorStyle {
        // Without isShowAnimUp the window animation is left untouched; with it the gallery enters
        // with ps_anim_up_in and leaves with ps_anim_down_out.
        if (request.isShowAnimUp) {
            var checkStyle = PictureWindowAnimationStyle()
            checkStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in)
            checkStyle.setActivityExitAnimation(R.anim.ps_anim_down_out)
            style.setWindowAnimationStyle(checkStyle)
        }
        return style
    }

    /**
     * Fills in the main, title bar and bottom bar sub-styles and attaches all three to the passed
     * style; colours are resolved against context through ContextCompat, so resource ids become
     * colour ints here.
     */
    private fun theme3(context: FragmentActivity, style: PictureSelectorStyle):PictureSelectorStyle {
        // 主体风格
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setSelectNumberStyle(true)
        selectMainStyle.setPreviewSelectNumberStyle(false)
        selectMainStyle.setPreviewDisplaySelectGallery(true)
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector)
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
        // Text on the complete button while nothing is selected; setSelectText further down
        // supplies the text once items are selected.
        selectMainStyle.setSelectNormalText(R.string.ps_send)
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg)
        // dip2px converts 52 dp to pixels for the current screen density, e.g. about 156 px at
        // density 3.0.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52f))
        selectMainStyle.setPreviewSelectText(R.string.ps_select)
        selectMainStyle.setPreviewSelectTextSize(14)
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white))
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6f))
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
        selectMainStyle.setSelectText(R.string.ps_send_num)
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white))
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black))
        selectMainStyle.setCompleteSelectRelativeTop(true)
        selectMainStyle.setPreviewSelectRelativeBottom(true)
        selectMainStyle.setAdapterItemIncludeEdge(false)

        // 头部TitleBar 风格
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setHideCancelButton(true)
        titleBarStyle.setAlbumTitleRelativeLeft(true)
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg)
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back)

        // 底部NavBar 风格
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey))
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b))
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white))

        // The sub-styles are attached only after they are fully set, and style is the same object
        // that select later registers with the library.
        style.setTitleBarStyle(titleBarStyle)
        style.setBottomBarStyle(bottomNavBarStyle)
        style.setSelectMainStyle(selectMainStyle)

        return style
    }

}
