/*
 * Composites an owner ImageElement with a mask image into an offscreen bitmap. parseMask reads
 * src, xfermode and align, binds the mask source and creates a target surface at the owner's size
 * through engineListener. The owner's drawContent calls drawMask each frame: it clears the target,
 * draws the owner's bitmap, then draws the mask with the blend paint, transformed by this
 * element's position and rotation. The owner then draws getMaskedBitmap into its bounds.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_interfaces.BitmapSource;
import com.zk.adengine.lk_sdk.LockScreenEngine;
import com.zk.adengine.lk_util.XfermodeUtil;

public class MaskElement extends ElementView {
    /**
     * 1 for align="absolute", otherwise 0; absolute alignment subtracts the owner's translation
     * when placing the mask.
     */
    public int align;
    public Bitmap maskedBitmap;
    public Canvas maskCanvas;
    public String maskSrc;
    public BitmapSource maskSource;
    public BitmapSource maskTarget;
    public Paint maskPaint;
    public ImageElement owner;

    public MaskElement(LockScreenEngine engineContext, ImageElement iv) {
        super(engineContext);
        owner = iv;
    }

    @Override
    public void setPropertyValue(String var, float value) {
        super.setPropertyValue(var, value);
        // With absolute alignment, any property change repaints the owner; otherwise only width or
        // height changes do.
        if (align == 1 || var.equals("width") || var.equals("height"))
            owner.invalidate();
    }

    public boolean parseMask(XmlPullParser parser, String endTag) {
        parseAttributes(parser);
        maskSrc = parser.getAttributeValue(null, "src");
        String xfermode = parser.getAttributeValue(null, "xfermode");
        String alignStr = parser.getAttributeValue(null, "align");
        if (alignStr != null && alignStr.equals("absolute"))
            align = 1;
        else
            align = 0;
        if (!loadMaskSource())
            return false;
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(XfermodeUtil.create(xfermode));

        // Target size comes from the owner's width and height expressions at parse time, truncated
        // to int.
        maskTarget = engineContext.engineListener.createBitmapSource(
                (int) owner.widthExpression.getValue(),
                (int) owner.heightExpression.getValue(),
                Bitmap.Config.ARGB_8888);

        return true;
    }

    public void drawMask() {
        Bitmap bitmap = this.maskTarget.getBitmap();

        if (bitmap == null)
            return;
        // The Canvas is rebuilt only when the target source returns a different bitmap.
        if (bitmap != this.maskedBitmap) {
            maskedBitmap = bitmap;
            maskCanvas = new Canvas(maskedBitmap);
        }

        // Clearing to transparent keeps the previous frame from showing through.
        maskedBitmap.eraseColor(0);
        Bitmap ownerBitmap = owner.getBitmap();
        if (ownerBitmap != null)
            maskCanvas.drawBitmap(ownerBitmap, null, owner.bounds, null);
        maskCanvas.save();
        // With absolute alignment, mask x=50 and owner translationX=20 give a translation of 30,
        // so the mask stays at screen x 50 while the owner moves.
        if (align == 1)
            maskCanvas.translate(xExpression.getValue()
                    - owner.getTranslationX(), yExpression.getValue()
                    - owner.getTranslationY());
        else
            maskCanvas.translate(xExpression.getValue(),
                    yExpression.getValue());

        maskCanvas.rotate(rotationExpression.getValue(),
                pivotXExpression.getValue(),
                pivotYExpression.getValue());

        bitmap = maskSource.getBitmap();
        if (bitmap != null)
            maskCanvas.drawBitmap(bitmap, null, bounds, maskPaint);
        // Restoring the state saved before translating keeps transforms from piling up across
        // frames.
        maskCanvas.restore();

    }

    /**
     * Binds the mask image with load mode 3, using the owner as the view, and takes its size from
     * the source when width or height is unspecified. An exception returns false, which makes
     * parseMask fail.
     */
    private boolean loadMaskSource() {
        try {
            maskSource = engineContext.bindView(maskSrc, owner, 3);

            if (widthExpression.getValue() == 0 || heightExpression.getValue() == 0)
                setSize(maskSource.getWidth(),
                        maskSource.getHeight());
            return true;
        } catch (final Exception e) {
        }
        return false;
    }

    public int getMaskAlign() {
        return align;
    }

    public Bitmap getMaskedBitmap() {
        return maskedBitmap;
    }

}
