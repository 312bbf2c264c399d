// Stand-in for the Android-PickerView wheel (com.contrarywind), which no public registry serves:
// a vertical wheel of text rows. Dragging or flinging turns it; it settles on the nearest row and
// then tells the OnItemSelectedListener that row's index. The centre row is drawn in the centre
// colour between two divider lines, the others in the outer colour.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int visibleCount = 5;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private float textSizePx;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int dividerColor = Color.LTGRAY;
    /** The turn of the wheel in rows: the row at the centre is its rounded value. */
    private float offset;
    private int selected;
    private float lastY;
    private VelocityTracker tracker;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textSizePx = 16 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setCurrentItem(int index) {
        selected = index;
        offset = index;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        textSizePx = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return textSizePx * lineSpacingMultiplier;
    }

    private int indexAt(int row) {
        int n = count();
        if (n == 0) return -1;
        if (cyclic) return ((row % n) + n) % n;
        return row >= 0 && row < n ? row : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight() * visibleCount), heightMeasureSpec);
        int width = resolveSize((int) (density * 200), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setTextSize(textSizePx);
        paint.setTextAlign(Paint.Align.CENTER);
        int first = (int) Math.floor(offset) - visibleCount / 2 - 1;
        float widest = 0;
        for (int r = first; r <= first + visibleCount + 2; r++) {
            int index = indexAt(r);
            if (index < 0) continue;
            String text = String.valueOf(adapter.getItem(index));
            float y = centerY + (r - offset) * row;
            boolean center = Math.round(offset) == r;
            paint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
            if (center) widest = paint.measureText(text);
        }
        paint.setColor(dividerColor);
        float left = dividerType == DividerType.WRAP ? centerX - widest / 2 - density * 8 : 0;
        float right = dividerType == DividerType.WRAP ? centerX + widest / 2 + density * 8 : getWidth();
        canvas.drawLine(left, centerY - row / 2, right, centerY - row / 2, paint);
        canvas.drawLine(left, centerY + row / 2, right, centerY + row / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset - (event.getY() - lastY) / rowHeight());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                float fling = -tracker.getYVelocity() / rowHeight() * 0.25f;
                tracker.recycle();
                tracker = null;
                settleTo(Math.round(clamp(offset + fling)));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clamp(float value) {
        return cyclic ? value : Math.max(0, Math.min(count() - 1, value));
    }

    private void settleTo(int row) {
        settle = ValueAnimator.ofFloat(offset, row);
        settle.setDuration(200);
        settle.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) return;
                offset = row;
                selected = indexAt(row);
                if (listener != null) listener.onItemSelected(selected);
            }
        });
        settle.start();
    }
}
