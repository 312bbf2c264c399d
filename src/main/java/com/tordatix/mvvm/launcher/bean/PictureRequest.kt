package com.tordatix.mvvm.launcher.bean

/**
 * All fields have defaults, so PictureRequest() selects one item without cropping and keeps the
 * camera cell and launch animation.
 */
data class PictureRequest(
    // 图片 or 视频
    var selectType: Int = 1,
    // 是否裁剪
    var isCrop: Boolean = false,
    // 最大选择数量
    var selectMaxNum: Int = 1,
    // 自定义示例：圆形头像裁剪
    var isCircleCrop: Boolean = false,
    // 是否显示裁剪网格
    var isShowCropGrid: Boolean = false,
    // 裁剪框是否可拖拽
    var isMoveCrop: Boolean = false,
    // 是否隐藏编辑相关功能
    var isHideBottomControls: Boolean = false,
    // 是否需要动画启动相关
    var isShowAnimUp: Boolean = true,
    // 是否显示拍照按钮，如果为false，列表将默认不会有拍照cell
    var isDisplayCamera: Boolean = true,
    // 筛选指定文件夹
    var sandboxDir: String = "",
    // 是否只预览
    var isOnlyPreview: Boolean = false,
    // 是否返回真实路径（false 时返回 LocalMedia.path，Android 10+ 上为 content:// 地址）
    var isReturnRealPath: Boolean = true,

    )
