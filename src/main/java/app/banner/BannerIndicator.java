/*
 * Contract for a pager's page indicator: it is fed page counts and scroll callbacks, and it
 * supplies its own view and layout parameters.
 */
package app.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Px;

public interface BannerIndicator {
   void setPageCount(int count, int position);

   void onPageSelected(int position);

   void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

   void onPageScrollStateChanged(int state);

   View getView();

   RelativeLayout.LayoutParams getParams();
}
