// Stand-in for the pager2banner library (com.to.aboomy.pager2banner), which no public registry
// serves: what a banner's page indicator is told. (app/banner/BannerIndicator.java in the tree is
// a renamed copy of this contract.)
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    void setPageCount(int count, int position);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);

    View getView();

    RelativeLayout.LayoutParams getParams();
}
