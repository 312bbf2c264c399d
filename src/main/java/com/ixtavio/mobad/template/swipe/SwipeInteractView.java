/*
 * Builds a circular swipe prompt for an ad template: an arrow graphic, a translucent round mask, a
 * thin ring and two lines of text, all inside a root layout that starts invisible. When a
 * zero-size exposure view reports real exposure, the arrow area is shown, an enter animation plays
 * on the root, and once it ends a looping pulse scales the arrow and the mask. Touches on the mask
 * count only inside its inscribed circle, and a drag past the horizontal or vertical threshold
 * reports one swipe per gesture to the InteractListener with the down and move coordinates.
 * Building, binding, animating and releasing all return early when the support check made at
 * construction fails, and in that case no views exist.
 */
package com.ixtavio.mobad.template.swipe;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.cmn.an.ui.screen.DisplayUtil;
import com.ixtavio.mobad.ui.exposure.ExposureView;
import com.ixtavio.mobad.template.cmn.AnimHelper;
import com.ixtavio.mobad.template.cmn.baseview.BaseViewListener;
import com.ixtavio.mobad.template.cmn.GradientRingView;
import com.ixtavio.mobad.template.cmn.RoundCornerLayout;
import com.ixtavio.mobad.template.ViewUtil;
import com.ixtavio.mobad.template.interact.AdMaterial;
import com.ixtavio.mobad.template.interact.material.ArrowMaterial;
import com.ixtavio.mobad.template.interact.material.TextMaterial;

public class SwipeInteractView extends BaseView {

    private RelativeLayout rootLayout;

    private RelativeLayout arrowLayout;
    private View arrowView;
    private RoundCornerLayout maskView;
    private GradientRingView ringView;
    private LinearLayout textLayout;
    private TextView titleView;
    private TextView subTitleView;
    /**
     * Picks which of the two dimension sets initSizes loads.
     */
    private boolean largeSize;

    //动画内容
    private Animator arrowAnimator;
    private AnimatorSet animatorSet;
    /**
     * Guards startArrowAnimation so the enter animation and the pulse that follows it start at
     * most once per instance.
     */
    private boolean animStarted = false;
    // 上报点击监听
    private InteractListener listener;

    // 滑动是否已上报
    private boolean swiping;
    /**
     * Last ACTION_DOWN position in the mask view's local coordinates, truncated to int; it becomes
     * the first two entries of the swipe report.
     */
    private int downX;
    private int downY;
    // 上下滑动判断变量
    private double ratio;


    // view尺寸
    private int arrowAreaSize;
    private int arrowSize;
    private int ringSize;
    private int maskSize;
    private int textMargin;

    private int maskRadius;

    // 材质可用性
    private boolean available;

    /**
     * The order matters: sizes must be set and availability known before initViews, because
     * initViews reads the sizes and builds nothing when unavailable.
     */
    public SwipeInteractView(Context context, AdMaterial material, boolean isLargeSize) {
        super(context, material);
        this.largeSize = isLargeSize;
        initSizes();
        checkAvailable();
        initViews();
    }

    /**
     * All values are in dp and are converted with DisplayUtil.dipToPx when the views are laid out;
     * the ring sits just outside the mask (228 vs 212, or 188 vs 174) and inside the arrow square.
     */
    private void initSizes() {
        if (largeSize) {
            arrowAreaSize = 309;
            arrowSize = 292;
            ringSize = 228;
            maskSize = 212;
            textMargin = 80;
        } else {
            arrowAreaSize = 252;
            arrowSize = 240;
            ringSize = 188;
            maskSize = 174;
            textMargin = 71;
        }
        // The radius is half the mask size (212 gives 106, 174 gives 87), which turns the square
        // mask into a circle.
        double r = (double) maskSize / 2;
        maskRadius = (int) r;
    }

    /**
     * Needs arrowView and maskView to exist already. The arrow swells to 1.08 while the mask
     * shrinks to 0.976, both over the same 1984 ms and restarting forever, so the two pulses stay
     * in phase.
     */
    private void initAnimators() {
        animatorSet = new AnimatorSet();

        // The property names must match View setters (setScaleX/setScaleY), because ObjectAnimator
        // resolves them by reflection.
        @SuppressLint("Recycle")
        PropertyValuesHolder pvhX1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.08f, 1.0f);
        @SuppressLint("Recycle")
        PropertyValuesHolder pvhY1 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.08f, 1.0f);
        @SuppressLint("Recycle") ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(arrowView, pvhX1, pvhY1);
        animator1.setDuration(1984);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animator1.setRepeatMode(ValueAnimator.RESTART);

        @SuppressLint("Recycle")
        PropertyValuesHolder pvhX2 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.976f, 1.0f);
        @SuppressLint("Recycle")
        PropertyValuesHolder pvhY2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.976f, 1.0f);
        @SuppressLint("Recycle") ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(maskView, pvhX2, pvhY2);
        animator2.setDuration(1984);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatMode(ValueAnimator.RESTART);

        animatorSet.playTogether(animator1, animator2);
    }

    /**
     * The exposure view takes no space (0x0) and serves only to detect when the ad is really on
     * screen.
     */
    private void addExposureView(Context context) {
        final ExposureView exposureView = new ExposureView(context);
        exposureView.setExposureListener(new ExposureView.ExposureListener() {
            @Override
            public void onExposureChange(boolean real) {
                if (real) {
                    // Only the arrow area is made visible here; the root itself stays invisible
                    // until the enter animation runs on it.
                    if (null != SwipeInteractView.this.arrowLayout && (SwipeInteractView.this.arrowLayout.getVisibility() != View.VISIBLE)) {
                        SwipeInteractView.this.arrowLayout.setVisibility(View.VISIBLE);
                    }

                    startArrowAnimation();
                    // Removing the listener after the first real exposure keeps later exposure
                    // changes from calling startArrowAnimation again.
                    exposureView.setExposureListener(null);
                }
            }
        });

        RelativeLayout.LayoutParams exposureLp = new RelativeLayout.LayoutParams(0, 0);
        rootLayout.addView(exposureView, exposureLp);
    }

    @Override
    public void checkAvailable() {
        available = ViewUtil.isSupported();
    }

    /**
     * Child order sets the drawing order inside arrowLayout: arrow at the bottom, then mask, ring
     * and text on top, all centered.
     */
    @Override
    public void initViews() {
        if (!available) {
            return;
        }

        rootLayout = new RelativeLayout(context);
        // The root starts invisible and is revealed through the enter animator that
        // startArrowAnimation creates on it.
        rootLayout.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams rootLayoutLp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        rootLayout.setLayoutParams(rootLayoutLp);

        //arrowLayout
        arrowLayout = new RelativeLayout(context);
        arrowLayout.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams arrowLayoutLp = new RelativeLayout.LayoutParams(
                DisplayUtil.dipToPx(context, arrowAreaSize),
                DisplayUtil.dipToPx(context, arrowAreaSize)
        );
        arrowLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(arrowLayout, arrowLayoutLp);

        //arrowView
        arrowView = new View(context);
        arrowView.setBackgroundResource(R.drawable.opos_mobad_four_arrows);
        RelativeLayout.LayoutParams arrowViewLp = new RelativeLayout.LayoutParams(
                DisplayUtil.dipToPx(context, arrowSize),
                DisplayUtil.dipToPx(context, arrowSize)
        );
        arrowViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        arrowLayout.addView(arrowView, arrowViewLp);

        //maskView
        maskView = new RoundCornerLayout(context);
        // The corner radius equals half the mask width, so the layout is drawn as a circle, and
        // this matches the circle test in the touch listener.
        maskView.setRadius(DisplayUtil.dipToPx(context, maskRadius));
        RelativeLayout.LayoutParams maskViewLp = new RelativeLayout.LayoutParams(
                DisplayUtil.dipToPx(context, maskSize),
                DisplayUtil.dipToPx(context, maskSize)
        );
        maskViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Alpha 77 of 255 gives a black tint of about 30% over the arrow graphic.
        maskView.setBackgroundColor(Color.argb(77, 0, 0, 0));
        arrowLayout.addView(maskView, maskViewLp);
        // Only the mask receives touches, so swipes are detected within its circle and not over
        // the whole overlay.
        maskView.setOnTouchListener(touchListener);

        //ringView
        ringView = new GradientRingView(
                context,
                new int[]{0x4dffffff, 0x4dffffff},
                new float[]{1.0f, 1.0f}
        ).setDiameter(
                DisplayUtil.dipToPx(context, ringSize)
        ).setStrokeWidth(
                DisplayUtil.dipToPx(context, 1f)
        ).setPaintStyle(
                Paint.Style.STROKE
        );
        RelativeLayout.LayoutParams ringViewLp = new RelativeLayout.LayoutParams(
                DisplayUtil.dipToPx(context, ringSize),
                DisplayUtil.dipToPx(context, ringSize)
        );
        ringViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        arrowLayout.addView(ringView, ringViewLp);

        //textLayout
        textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams textLayoutLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        textLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textLayoutLp.leftMargin = DisplayUtil.dipToPx(context, textMargin);
        textLayoutLp.rightMargin = DisplayUtil.dipToPx(context, textMargin);
        arrowLayout.addView(textLayout, textLayoutLp);

        //titleView
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // The title is a fixed string, while the subtitle is filled later by bindData.
        titleView.setText("\u4efb\u610f\u65b9\u5411\u6ed1\u52a8");
        titleView.setSingleLine();
        titleView.setLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams titleViewLp = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        titleViewLp.gravity = Gravity.CENTER;
        titleView.setTextColor(Color.WHITE);
        ViewUtil.applyTextStyle(titleView);
        textLayout.addView(titleView, titleViewLp);

        //subTitleView
        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        subTitleView.setSingleLine();
        subTitleView.setLines(1);
        subTitleView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams subTitleViewLp = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        subTitleViewLp.gravity = Gravity.CENTER;
        subTitleView.setTextColor(Color.WHITE);
        ViewUtil.applyTextStyle(subTitleView);
        textLayout.addView(subTitleView, subTitleViewLp);

        //animators
        initAnimators();

        //add exposureView
        addExposureView(context);
    }

    @Override
    public void bindData(TextMaterial material) {
        if (!available) {
            return;
        }

        // An empty text leaves the subtitle blank rather than clearing earlier content.
        if (!TextUtils.isEmpty(material.text) && subTitleView != null) {
            subTitleView.setText(material.text);
        }

        if (material instanceof ArrowMaterial) {
            ArrowMaterial arrowMaterial = (ArrowMaterial) material;
            // Converts the material's swipe distance from dp to pixels, so it can be compared
            // directly with the touch deltas.
            ratio = DisplayUtil.dipToPx(context, arrowMaterial.swipeDistance);
        }
    }

    @Override
    public void startArrowAnimation() {
        if (!available) {
            return;
        }

        if (!animStarted) {
            animStarted = true;

            arrowAnimator = AnimHelper.createEnterAnimator(rootLayout);
            arrowAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    SwipeInteractView.this.animatorSet.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            arrowAnimator.start();
        }
    }

    @Override
    public View getView() {
        return rootLayout;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public void release() {
        if (!available) {
            return;
        }

        ViewUtil.cancelAnimator(arrowAnimator);
        ViewUtil.cancelAnimator(animatorSet);
        if (rootLayout != null) {
            rootLayout.removeAllViews();
        }
    }

    @Override
    public void setListener(InteractListener listener) {
        this.listener = listener;
    }

    @Override
    public void setCallback(BaseViewListener callback) {
        if (null != maskView) {
            maskView.setBaseViewListener(callback);
        }
    }

    /**
     * Registered on the mask view, so event coordinates are local to the mask, with the center at
     * half its width and height.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!isReady(SwipeInteractView.this)) {
                return false;
            }
            
            // 判断是否在圆形内
            float radius = getMaskView(SwipeInteractView.this).getWidth() / 2;
            float x = event.getX();
            float y = event.getY();
            float distX = Math.abs(x - SwipeInteractView.getMaskView(SwipeInteractView.this).getWidth() / 2);
            float distY = Math.abs(y - SwipeInteractView.getMaskView(SwipeInteractView.this).getHeight() / 2);
            float distance = distX * distX + distY * distY;
            if (distance > radius * radius) {
                return false;
            }

            // A new ACTION_DOWN clears the reported flag, so every gesture can report one swipe.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                SwipeInteractView.setDownX(SwipeInteractView.this, (int) event.getX());
                SwipeInteractView.setDownY(SwipeInteractView.this, (int) event.getY());
                SwipeInteractView.setSwiping(SwipeInteractView.this, false);
            } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                int moveY = (int) event.getY();
                int moveX = (int) event.getX();
                // The thresholds differ by axis: more than 10 px horizontally, or more than the
                // pixel distance set by bindData vertically. For example, with a 30 px threshold a
                // move of (5,31) from the down point triggers.
                if (Math.abs(SwipeInteractView.getDownX(SwipeInteractView.this) - moveX) > 10 || Math.abs(SwipeInteractView.getDownY(SwipeInteractView.this) - moveY) > getRatio(SwipeInteractView.this)) {
                    // Repeated ACTION_MOVE events after the threshold are ignored until the next
                    // ACTION_DOWN.
                    if (!SwipeInteractView.isSwiping(SwipeInteractView.this)) {
                        SwipeInteractView.onSwipe(SwipeInteractView.this, moveX, moveY);
                    }
                }
            }

            // Events inside the circle are reported as consumed, including ones that do not
            // trigger a swipe.
            return true;
        }
    };

    /**
     * The report array is laid out as [downX, downY, moveX, moveY] and goes to the listener as a
     * view click on the mask.
     */
    private void notifySwipe(int moveX, int moveY) {
        int[] pos = new int[]{
                downX,
                downY,
                moveX,
                moveY,
        };

        // The flag is set before the listener runs, so a nested touch event cannot report the same
        // gesture twice.
        swiping = true;
        if (this.listener != null) {
            this.listener.onViewClick(maskView, pos);
        }
    }

    public static boolean isSwiping(SwipeInteractView view) {
        return view.swiping;
    }

    public static boolean isReady(SwipeInteractView view) {
        return view.available;
    }

    public static RoundCornerLayout getMaskView(SwipeInteractView view) {
        return view.maskView;
    }

    /**
     * Each of these setters stores the value on the given instance and returns the value it
     * stored.
     */
    public static boolean setSwiping(SwipeInteractView view, boolean swiping) {
        view.swiping = swiping;
        return swiping;
    }


    /**
     * Skips the isSwiping check; callers must check it first, as the touch listener does.
     */
    public static void onSwipe(SwipeInteractView view, int moveX, int moveY) {
        view.notifySwipe(moveX, moveY);
    }
    public static int setDownX(SwipeInteractView view, int downX) {
        view.downX = downX;
        return view.downX;
    }
    public static int getDownX(SwipeInteractView view) {
        return view.downX;
    }

    public static int setDownY(SwipeInteractView view, int downY) {
        view.downY = downY;
        return view.downY;
    }
    public static int getDownY(SwipeInteractView view) {
        return view.downY;
    }

    /**
     * Returns the vertical threshold in pixels, which stays 0 until bindData receives an
     * ArrowMaterial.
     */
    public static double getRatio(SwipeInteractView view) {
        return view.ratio;
    }
    public static RelativeLayout getArrowLayout(SwipeInteractView view) {
        return view.arrowLayout;
    }
    public static AnimatorSet getAnimatorSet(SwipeInteractView view) {
        return view.animatorSet;
    }
}
