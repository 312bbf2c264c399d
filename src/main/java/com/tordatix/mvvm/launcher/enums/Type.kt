package com.tordatix.mvvm.launcher.enums

import androidx.annotation.IntDef
import com.luck.picture.lib.config.SelectMimeType

/**
 * 媒体类型：全部、图片、视频、音频（与 PictureSelector 的 SelectMimeType 取值一致）
 */
@IntDef(SelectMimeType.TYPE_ALL, SelectMimeType.TYPE_IMAGE, SelectMimeType.TYPE_VIDEO, SelectMimeType.TYPE_AUDIO)
@Retention(AnnotationRetention.SOURCE)
annotation class Type
