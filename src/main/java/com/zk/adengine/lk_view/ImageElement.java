/*
 * Draws one image element of a lock-screen layout, configured from an XML tag whose attributes
 * choose the source image, an optional blend mode and an optional Mask or Paint child tag. The
 * bitmap comes from one of three places: a BitmapSource bound through the engine by loadSource, a
 * bitmap pushed in by setSourceBitmap, or a file decoded on a background HandlerThread by
 * setSource. draw gives first priority to the asynchronously decoded bitmap, then the brush layer,
 * then drawContent, which in turn chooses between mask, blend and plain drawing. With a Paint
 * child the image becomes a scratch surface: pointer moves extend brushPath, which is painted into
 * the brush layer until the brush reports it is finished, and then the element hides itself. A
 * "srcid" expression reloads a numbered variant of the source whenever its value changes.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.Expression2;
import com.zk.adengine.lk_expression.Expression2.ExpressionChildren;
import com.zk.adengine.lk_interfaces.BitmapSource;
import com.zk.adengine.lk_sdk.LockScreenEngine;
import com.zk.adengine.lk_sdk.interfaces.ClickableElement;
import com.zk.adengine.lk_util.XfermodeUtil;

public class ImageElement extends ElementView implements ExpressionChildren,
        ClickableElement {

    public ImageElement(LockScreenEngine ad) {
        super(ad);
    }

    /**
     * Returns bounds shifted by the current x and y expression values, which is where
     * drawWithXfermode places this image in the full-screen layer. The float offsets are truncated
     * by the compound assignments to the int fields, so bounds (0,0,100,50) with x=20.7 and y=10
     * gives (20,10,120,60).
     */
    private Rect getRect() {
        Rect rc = new Rect(bounds);
        float ptx = xExpression.getValue();
        float pty = yExpression.getValue();
        rc.left += ptx;
        rc.top += pty;
        rc.right += ptx;
        rc.bottom += pty;
        return rc;
    }

    /**
     * File name from the XML after any "@" variable lookup; it is also the base name for srcid
     * variants.
     */
    public String src;
    /**
     * Bound source used by getBitmap whenever sourceBitmap is null.
     */
    public BitmapSource bs;
    public String xfermode;
    /**
     * Created at parse time when xfermode is set, or later by onSetAlpha; while it stays null,
     * bitmaps are drawn with default settings.
     */
    public Paint paint = null;

    public BaseView brush;

    /**
     * Element position captured when the brush is attached and subtracted from pointer
     * coordinates, so brushPath is kept in element-local coordinates.
     */
    public float offsetX2, offsetY2;

    /**
     * A bitmap given here takes precedence over bs in getBitmap.
     */
    public void setSourceBitmap(String name, Bitmap bitmap) {
        src = name;
        sourceBitmap = bitmap;
        invalidate();
    }

    /**
     * The path actually passed to bindView: either src itself or a srcid variant of it.
     */
    public String resolvedSrc;

    @Override
    public void setSourcePath(String path) {
        resolvedSrc = path;
        loadSource();
    }

    public MaskElement mask;

    public Bitmap sourceBitmap;

    /**
     * Load mode passed to bindView. The default is 3; the integer "forceLoad" attribute replaces
     * it, and a value that does not parse leaves 3 in place.
     */
    public int loadMode = 3;

    /**
     * One-shot layout listener; it removes itself after delivering its first event.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * While true, setSource returns without decoding.
     */
    public boolean released;

    /**
     * Returns false on any parse or load failure. An empty src makes charAt(0) throw, and the
     * outer catch then turns that into false. With "srcid", no file is loaded here; the Expression
     * feeds setPropertyValue instead. Without src, "srcExp" builds an Expression2 that has this
     * element as its children target.
     */
    public boolean parseElement(XmlPullParser parser, String endTag) {
        parseAttributes(parser);
        try {
            src = parser.getAttributeValue(null, "src");
            String id = parser.getAttributeValue(null, "viewlistener");
            setupViewListener(id);

            xfermode = parser.getAttributeValue(null, "xfermode");
            // Only a blended element gets a paint here, because drawWithXfermode needs a paint to
            // carry the Xfermode.
            if (!TextUtils.isEmpty(this.xfermode)) {
                paint = new Paint();
                paint.setAntiAlias(true);
            }
            if (src != null) {
                if (src.charAt(0) == '@')
                    src = engineContext.variables.resolve(src.substring(1));
                String id2 = parser.getAttributeValue(null, "srcid");
                if (id2 != null) {
                    new Expression(engineContext, "srcid", id2, 0, this, false);
                } else if (!applySourceFallback(parser))
                    return false;
            } else {
                String expStr = parser.getAttributeValue(null, "srcExp");
                if (expStr != null)
                    new Expression2(engineContext, expStr, this);
            }
            String asyncstr = parser.getAttributeValue(null, "forceLoad");
            if (!TextUtils.isEmpty(asyncstr)) {
                try {
                    loadMode = Integer.parseInt(asyncstr);
                } catch (Throwable e) {
                }
            }
            // After parseUntilTag, the current tag name decides whether a Mask or a Paint child
            // gets set up; any other name is accepted without extra work.
            if (!parseUntilTag(parser, endTag))
                return false;
            if (parser.getName().equals("Mask")) {
                this.mask = new MaskElement(engineContext, this);
                if (!this.mask.parseMask(parser, "Mask"))
                    return false;
            } else if (parser.getName().equals("Paint")) {
                if (!parsePaint(parser))
                    return false;
            }
        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Only the value "1" registers a listener. On the first global layout, it sends a map with
     * "type"="onGlobalLayout" and, if set, "name" to engineListener, then unregisters itself. If
     * the engine or its listener is null, the listener stays registered and tries again on the
     * next layout.
     */
    private void setupViewListener(String str){
        try {
            if (!TextUtils.isEmpty(str)) {
                if ("1".equals(str)) {
                    layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                LockScreenEngine engineContext = ImageElement.this.engineContext;
                                if (engineContext != null && engineContext.engineListener != null) {
                                    Map<String, String> map
                                            = new HashMap<String, String>();
                                    if (!TextUtils.isEmpty(elementName)) {
                                        map.put("name", elementName);
                                    }
                                    map.put("type", "onGlobalLayout");
                                    ImageElement.this.engineContext.engineListener.onEvent(ImageElement.this, map);
                                    getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                                    layoutListener = null;
                                }
                            } catch(Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    };

                    getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Builds a BaseView brush from the Paint tag, then attaches, prepares and installs it. If the
     * tag fails to parse, false is returned and no brush is set.
     */
    public final boolean parsePaint(XmlPullParser parser) {
        BaseView brush = new BaseView(engineContext);
        if (!brush.parse(parser))
            return false;
        brush.attachTo(this);
        brush.prepare();
        setBrushPaint(brush);
        return true;
    }

    /**
     * Loads src directly; the result is whatever loadSource returns.
     */
    public final boolean applySourceFallback(XmlPullParser parser) {
        resolvedSrc = src;
        if (!loadSource())
            return false;
        return true;
    }

    /**
     * True for a blended element inside a group. In that case drawContent blends through
     * drawWithXfermode, and the translation setters pin translation to 0 because getRect already
     * positions the image from the x and y expressions.
     */
    @Override
    public boolean isFixedSize() {
        return parentGroup != null && !TextUtils.isEmpty(xfermode);
    }

    /**
     * sourceBitmap wins over the bound source.
     */
    public Bitmap getBitmap() {
        if (sourceBitmap != null)
            return sourceBitmap;
        return bs.getBitmap();
    }

    @Override
    public boolean isSourceReady() {
        return false;
    }

    /**
     * Last non-null bitmap drawn in plain mode; it is redrawn when getBitmap returns null, as long
     * as it has not been recycled.
     */
    public Bitmap cachedBitmap = null;

    /**
     * The mask takes precedence over blending, and blending takes precedence over plain drawing
     * with the optional paint.
     */
    public final void drawContent(Canvas canvas) {
        if (mask != null) {
            mask.drawMask();
            canvas.drawBitmap(mask.getMaskedBitmap(), null, bounds, null);
        } else {
            Bitmap bitmap = getBitmap();

            if (isFixedSize()) {
                drawWithXfermode(canvas, bitmap);
                return;
            }

            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, paint);
                cachedBitmap = bitmap;
            } else if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                canvas.drawBitmap(cachedBitmap, null, bounds, paint);
            }
        }
    }

    /**
     * Opens a display-sized layer and draws every image child of the parent group at its getRect
     * position as the destination. It then draws this bitmap with the Xfermode, so the blend acts
     * only on the layer's contents before restoreToCount composites the layer. The paint is
     * non-null here, because isFixedSize requires a non-empty xfermode, and parsing then created a
     * paint.
     */
    public final void drawWithXfermode(Canvas canvas, Bitmap bitmap) {
        if (bitmap == null)
            return;
        Paint paint = this.paint;
        int count = canvas.saveLayer(0f, 0f, LockScreenEngine.displayWidthPixels,
                LockScreenEngine.displayHeightPixels, paint, Canvas.ALL_SAVE_FLAG);
        // The group's images form the destination this bitmap is blended onto.
        ElementGroup parentGroup = this.parentGroup;
        if (parentGroup != null && parentGroup.getImageChildren().size() > 0) {
            for (ImageElement iv : this.parentGroup.getImageChildren()) {
                Bitmap bmp = iv.getBitmap();
                Rect rc = iv.getRect();
                if (bmp == null)
                    continue;
                canvas.drawBitmap(bmp, null, rc, null);
            }
        }
        if (!TextUtils.isEmpty(xfermode)) {
            paint.setXfermode(XfermodeUtil.create(xfermode));
        }
        canvas.drawBitmap(bitmap, null, getRect(), paint);
        // Clears the mode so later draws that share this paint, such as alpha drawing, are not
        // blended.
        paint.setXfermode(null);

        canvas.restoreToCount(count);
    }

    /**
     * Returning true means the view applies alpha itself through the shared paint. The value is
     * clamped to 0..255, so 300 becomes 255 and -5 becomes 0.
     */
    @Override
    public boolean onSetAlpha(int alpha) {

        if (this.paint == null) {
            this.paint = new Paint();
            paint.setAntiAlias(true);
        }
        alpha = alpha < 0 ? 0 : alpha;
        alpha = alpha > 255 ? 255 : alpha;
        this.paint.setAlpha(alpha);
        return true;
    }


    /**
     * Records the element's current x and y as the pointer offset and registers the element with
     * the engine's particleViews. It is called after parseAttributes, so the position expressions
     * exist.
     */
    public void setBrushPaint(BaseView brush) {
        this.brush = brush;
        brushPath = new Path();

        offsetX2 = xExpression.getValue();
        offsetY2 = yExpression.getValue();

        engineContext.particleViews.add(this);

    }

    /**
     * Last pointer position, used for the movement threshold.
     */
    public float lastX, lastY;
    public Path brushPath;

    /**
     * Accepts every point; the pointer handlers themselves ignore input when there is no brush or
     * the element is not visible.
     */
    @Override
    public boolean containsPoint(float x, float y) {
        return true;
    }

    @Override
    public void onPointerDown(float ptx, float pty) {
        if (brush != null && getVisibility() == View.VISIBLE) {
            lastX = ptx;
            lastY = pty;
            // Starts a new subpath at the touch point in element coordinates.
            brushPath.moveTo(ptx - offsetX2, pty - offsetY2);
        }
    }

    @Override
    public void onPointerCancel(float x, float y) {
    }

    @Override
    public void onPointerUp(float ptx, float pty) {
        if (brush != null && getVisibility() == View.VISIBLE) {
            brush.updateProgress();
        }
    }

    @Override
    public void onPointerMove(float ptx, float pty) {
        if (brush != null && getVisibility() == View.VISIBLE) {
            // Adds a segment only when a move exceeds 3 px on either axis. lastX and lastY update
            // on every move, so the threshold compares consecutive events: moving from (100,100)
            // to (102,101) adds nothing.
            float dx = Math.abs(ptx - lastX);
            float dy = Math.abs(pty - lastY);
            if (dx > 3 || dy > 3)
                brushPath.lineTo(ptx - offsetX2, pty - offsetY2);
            lastX = ptx;
            lastY = pty;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // Locks against the loader thread, which assigns asyncBitmap under the same monitor.
            synchronized (this) {
                if (asyncBitmap != null) {
                    canvas.drawBitmap(asyncBitmap, null, bounds, paint);
                    return;
                }
            }
            if (bs == null && sourceBitmap == null)
                return;
            else if (bs != null && brush != null) {
                if (!brush.isFinished()) {
                    // The whole path is redrawn into the brush canvas on every frame, and the
                    // brush's layer bitmap is then drawn at the origin.
                    brush.getCanvas().drawPath(brushPath, brush.getPaint());
                    canvas.drawBitmap(brush.getLayerBitmap(), 0f, 0f, null);
                } else {
                    // Once the brush is finished, it is disposed and the element becomes GONE;
                    // after that, the pointer handlers do nothing because brush is null.
                    brush.dispose();
                    brush = null;
                    setVisibility(View.GONE);
                }
            } else {
                drawContent(canvas);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes basePath + path on a background HandlerThread, which is created on the first call.
     * When width or height is 0, the file's bounds size the element by the engine scale. A mutable
     * ARGB_8888 bitmap of the file's pixel size is allocated once and passed as inBitmap so that
     * later decodes can reuse it.
     */
    @Override
    public void setSource(String path) {
        try {
            synchronized (this) {
                if (released)
                    return;
                BitmapFactory.Options opts;
                if (this.widthExpression.getValue() == 0 || this.heightExpression.getValue() == 0) {
                    opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(engineContext.basePath + path, opts);
                    // Adding 0.5 before the int cast rounds to the nearest pixel: 201 px at scale
                    // 1.5 is 301.5, which becomes 302.
                    setSize((int)(opts.outWidth*engineContext.scale+0.5f),(int)(opts.outHeight*engineContext.scale+0.5f));
                    requestLayout();
                    if (decodedBitmap == null) {
                        decodedBitmap = Bitmap.createBitmap(opts.outWidth, opts.outHeight,
                                Bitmap.Config.ARGB_8888);
                        decodeOptions = new BitmapFactory.Options();
                        // Turning off density scaling keeps the decode at native pixel size,
                        // matching the inBitmap dimensions.
                        decodeOptions.inDensity = 0;
                        decodeOptions.inScaled = false;
                        decodeOptions.inMutable = true;
                        decodeOptions.inSampleSize = 1;
                        decodeOptions.inBitmap = decodedBitmap;
                    }
                } else if (decodedBitmap == null) {
                    opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(engineContext.basePath + path, opts);
                    // If the bounds cannot be read, decodeOptions stays null and each decode
                    // allocates a new bitmap.
                    if (opts.outWidth > 0 && opts.outHeight > 0) {
                        decodedBitmap = Bitmap.createBitmap(opts.outWidth, opts.outHeight,
                                Bitmap.Config.ARGB_8888);
                        decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inMutable = true;
                        decodeOptions.inSampleSize = 1;
                        decodeOptions.inBitmap = decodedBitmap;
                    }
                }
                if (loaderThread == null) {
                    loaderThread = new HandlerThread("");
                    loaderThread.start();
                    loaderHandler = new Handler(loaderThread.getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            try {
                                // Decodes under the element's lock, then uses postInvalidate
                                // because this runs off the UI thread.
                                synchronized (ImageElement.this) {
                                    asyncBitmap = BitmapFactory.decodeFile(
                                            engineContext.basePath + msg.obj,
                                            decodeOptions);
                                }
                                postInvalidate();
                            } catch (Throwable e) {
                            }
                        }
                    };
                }
                // Each call queues a message on the loader looper; messages run in order, so the
                // last decode to finish is the one shown.
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = path;
                loaderHandler.sendMessage(msg);
            }
        } catch (Throwable e) {
        }
    }

    public Bitmap asyncBitmap;
    public Bitmap decodedBitmap;
    public BitmapFactory.Options decodeOptions;
    public HandlerThread loaderThread;
    public Handler loaderHandler;
    public String getSrc() {
        return src;
    }

    public String getXfermode() {
        return xfermode;
    }

    @Override
    public void setPropertyValue(String var, float value) {
        if(var == null) {
            return ;
        }
        // For example, src "digit.png" with value 7.9 loads "digit_7.png", because the value is
        // truncated by the int cast.
        if(var.equals("srcid")) {
            // Loads the numbered variant "name_<value>.ext" of the source file.
            int dotPos = src.lastIndexOf('.');
            this.resolvedSrc = src.substring(0, dotPos) + "_" + (int) (value)
                    + src.substring(dotPos);
            loadSource();
        } else {
            super.setPropertyValue(var, value);
        }
    }

    @Override
    public void setTranslationX(float x) {
        // An absolute mask cancels the owner's translation in drawMask, so the image must be
        // redrawn when the translation moves.
        super.setTranslationX(isFixedSize() ? 0 : x);
        if (mask != null && mask.getMaskAlign() == 1)
            invalidate();
    }

    @Override
    public void setTranslationY(float y) {
        super.setTranslationY(isFixedSize() ? 0 : y);
        if (mask != null && mask.getMaskAlign() == 1)
            invalidate();
    }

    /**
     * Binds resolvedSrc with loadMode and takes its size from the source when the width or height
     * expression is 0. An Exception is swallowed silently, any other Throwable is printed, and
     * both cases return false.
     */
    public boolean loadSource() {
        try {
            bs = engineContext.bindView(resolvedSrc, this, loadMode);
            if (widthExpression.getValue() == 0 || heightExpression.getValue() == 0)
                setSize(bs.getWidth(),
                        bs.getHeight());
            invalidate();
            return true;
        } catch (final Exception e) {
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void recycle() {

    }

    /**
     * Quits the loader looper, so decodes still queued are dropped. Clearing the fields means a
     * later setSource would start a new thread.
     */
    @Override
    public void release() {
        synchronized (this) {
            if (loaderThread != null) {
                loaderThread.quit();
                loaderThread = null;
                loaderHandler = null;
            }
        }
    }

}
