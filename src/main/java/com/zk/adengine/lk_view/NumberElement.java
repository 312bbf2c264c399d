/*
 * Draws an integer as a row of digit images. parseNumber derives ten file names from src by
 * inserting "_0" through "_9" before the extension, binds them, and attaches a "number" Expression
 * whose changes arrive at setPropertyValue. layoutDigits then sizes the element to the summed
 * digit widths and the tallest digit height, and draw places the digit bitmaps left to right.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_interfaces.BitmapSource;
import com.zk.adengine.lk_sdk.LockScreenEngine;

public class NumberElement extends ElementView {

    public NumberElement(LockScreenEngine engine) {
        super(engine);
    }

    public String numberBase;
    public String numberSuffix;
    /**
     * Indexed by digit value 0 through 9.
     */
    public BitmapSource[] digitSources = new BitmapSource[10];
    public Expression numberValue;
    public Paint digitPaint = null;

    @Override
    public void setPropertyValue(String var, float value) {
        // The passed value is not used; layoutDigits rereads numberValue.
        if (var.equals("number")) {
            layoutDigits();
        } else
            super.setPropertyValue(var, value);
    }

    @Override
    public void draw(Canvas canvas) {

        try {
            // The int cast truncates, so 42.9 is drawn as "42".
            String numStr = "" + (int) numberValue.getValue();

            int position = 0;
            for (int i = 0; i < numStr.length(); ++i) {
                BitmapSource digit = digitSources[numStr.charAt(i) - '0'];
                Bitmap bitmap = digit.getBitmap();
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, position, 0, digitPaint);
                    // Advances by the bitmap's actual width; a digit whose bitmap is null takes no
                    // space here, although layoutDigits still counts its source width.
                    position += bitmap.getWidth();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean parseNumber(XmlPullParser parser, String endTag) {
        parseAttributes(parser);

        try {
            String imgId = parser.getAttributeValue(null, "src");
            // For example, "num.png" gives base "num" and suffix ".png", so the digit files are
            // num_0.png through num_9.png.
            int dotPos = imgId.lastIndexOf('.');
            numberBase = imgId.substring(0, dotPos);
            numberSuffix = imgId.substring(dotPos);
            String initStr = parser.getAttributeValue(null, "number");
            numberValue = new Expression(engineContext, "number", initStr, 0,
                    null, false);
            // A binding failure stops the loop and leaves later digits null, but parsing carries
            // on.
            try {
                for (int i = 0; i < 10; ++i) {
                    digitSources[i] =
                            engineContext.bindView(
                            numberBase + "_" + i + numberSuffix, this,
                            3);
                }

            } catch (Exception e) {
            }
            numberValue.setTarget(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Errors above are printed rather than returned, so the result depends only on
        // parseUntilTag.
        return parseUntilTag(parser, endTag);
    }

    /**
     * For "12" with digit widths 10 and 12 and heights 20 and 22, the element becomes 22 by 22.
     */
    private void layoutDigits() {
        try {
            String numStr = "" + (int) numberValue.getValue();
            int width = 0, height = 0;
            for (int i = 0; i < numStr.length(); ++i) {
                BitmapSource digit = digitSources[numStr.charAt(i) - '0'];
                width += digit.getWidth();
                if (height < digit.getHeight())
                    height = digit.getHeight();
            }

            setSize(width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same clamping as ImageElement: alpha is applied through digitPaint, created on first use.
     */
    @Override
    public boolean onSetAlpha(int alpha) {
        if (digitPaint == null) {
            digitPaint = new Paint();
            digitPaint.setAntiAlias(true);
        }
        alpha = alpha < 0 ? 0 : alpha;
        alpha = alpha > 255 ? 255 : alpha;
        digitPaint.setAlpha(alpha);
        return true;
    }
}
