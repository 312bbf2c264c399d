// Stand-in for the pager2banner library (com.to.aboomy.pager2banner), which no public registry
// serves: a ViewPager2 holding the adapter's pages, an optional indicator laid over it, and, while
// auto-play is on, a turn to the next page (back to the first after the last) every 3 seconds.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private static final long TURN_MS = 3000;
    private final ViewPager2 pager;
    private Indicator indicator;
    private boolean autoPlay = true;
    private RecyclerView.Adapter<?> adapter;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            if (autoPlay) postDelayed(this, TURN_MS);
        }
    };
    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicator();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getView(), indicator.getParams());
            updateIndicator();
        }
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(turn);
        if (autoPlay && isAttachedToWindow()) postDelayed(turn, TURN_MS);
        return this;
    }

    /**
     * One page in several: the neighbours show multiWidth pixels at each side, pageMargin pixels
     * apart from the current page.
     */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        inner.setPadding(multiWidth + pageMargin, 0, multiWidth + pageMargin, 0);
        inner.setClipToPadding(false);
        pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(countObserver);
        this.adapter = adapter;
        pager.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(countObserver);
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicator != null) indicator.setPageCount(adapter == null ? 0 : adapter.getItemCount(), pager.getCurrentItem());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) postDelayed(turn, TURN_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
