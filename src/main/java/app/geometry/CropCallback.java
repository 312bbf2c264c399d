package app.geometry;

import android.graphics.RectF;

/**
 * postTranslate receives relative offsets, not absolute positions.
 */
public interface CropCallback {

    /**
     * 更新裁剪矩形
     *
     * @param rect 更新后的裁剪矩形
     */
    void onCropRectUpdated(RectF rect);

    /**
     * 后期平移裁剪矩形
     *
     * @param deltaX X 轴上移动的距离
     * @param deltaY Y 轴上移动的距离
     */
    void postTranslate(float deltaX, float deltaY);
}
