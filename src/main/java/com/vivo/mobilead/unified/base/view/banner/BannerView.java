/*
 * Renders a banner ad card and reports its clicks and exposure geometry. bindData is the single
 * entry point: it stores the ad, rebuilds the shared child views in initViews, picks one of four
 * layouts from the ad type and material, and then adds the close button and overlays the
 * configured button and close widgets, in that order. Every layout reuses the same title,
 * description, icon and action-button instances and attaches them to freshly created containers.
 * Clicks flow back through the inherited adCallback as ad, widget or close events. The S8View
 * getters read alpha, coordinates and area cover from the bound views for exposure reporting.
 */
package com.vivo.mobilead.unified.base.view.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdData;
import com.vivo.ad.model.AdMaterial;
import com.vivo.ad.model.AdWidgetConfig;
import com.vivo.ad.model.AppInfo;
import com.vivo.ad.ui.drawable.DrawableUtils;
import com.vivo.ad.view.AdDetailView;
import com.vivo.ad.view.CloseWidgetView;
import com.vivo.ad.view.GifImageView;
import com.vivo.mobilead.cache.BitmapCache;
import com.vivo.mobilead.listener.AdViewListener;
import com.vivo.mobilead.model.AdConstants;
import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.nnative.NativeManager;
import com.vivo.mobilead.nnative.viewcallback.S8View;
import com.vivo.mobilead.unified.base.callback.OnADWidgetClickListener;
import com.vivo.mobilead.unified.base.view.component.ActionButtonView;
import com.vivo.mobilead.unified.base.view.component.AdIconView;
import com.vivo.mobilead.unified.base.view.component.AdWidgetView;
import com.vivo.mobilead.util.AdDataUtils;
import com.vivo.mobilead.util.AppInfoUtils;
import com.vivo.mobilead.util.AssetUtils;
import com.vivo.mobilead.util.BitmapUtils;
import com.vivo.mobilead.util.ClickAreaUtils;
import com.vivo.mobilead.util.ClickTracker;
import com.vivo.mobilead.util.DensityUtils;
import com.vivo.mobilead.util.ScreenUtils;
import com.vivo.mobilead.util.TitleUtils;
import com.vivo.mobilead.util.ViewIdUtils;
import com.vivo.mobilead.util.exposure.ExposureUtils;
import com.vivo.mobilead.util.image.core.ImageLoader;
import com.vivo.mobilead.util.image.core.callback.ImageLoadCallback;
import com.vivo.mobilead.util.thread.SafeRunnable;

import java.io.File;
import java.util.List;

/**
 * Each layout sizes its root container with getDefaultWidth and getDefaultHeight. The close icon
 * and any widgets are then added on top of it as later children.
 */
public class BannerView extends BaseAdView implements S8View, AdViewListener {

    private TextView sourceText;
    private AdDetailView ratingView;
    private ActionButtonView actionButton;
    private RelativeLayout rootLayout;
    /**
     * Holds the action button and, when one is configured, the button widget. Its generated id
     * lets the text column in styles one and two sit to its left.
     */
    private RelativeLayout buttonContainer;
    private AdWidgetView appInfoView;
    private RelativeLayout closeContainer;
    private CloseWidgetView closeWidget;
    /**
     * The ad from the latest bindData call. It is assigned before initViews attaches any listener,
     * and every click callback forwards it.
     */
    private AdData adData;
    private TextView titleText;
    private ImageView starIcon;
    private TextView scoreText;
    private TextView userCountText;
    private ImageView downloadIcon;
    private TextView descText;
    private TextView versionText;
    private TextView sizeText;
    /**
     * Recreated by each initViews call. Its generated id anchors the text column to its right in
     * styles one and two.
     */
    private AdIconView iconView;
    private String typeOne = "1";
    private String typeThree = "3";
    private String typeFive = "5";
    /**
     * Created in addCloseButton after the layout has been built, so it is null until the first
     * bindData completes. The close exposure getters read it.
     */
    private ImageView closeButton;

    /**
     * Shared by the action button, the click areas and the button widget. It reports a widget
     * click, unlike the root and icon listeners, which report ad clicks.
     */
    private final OnADWidgetClickListener widgetClickListener = new OnADWidgetClickListener() {
        @Override
        public void onClick(View view, ClickInfo clickInfo) {
            if (adCallback != null) {
                adCallback.onWidgetClick(view, adData, clickInfo);
            }
        }
    };
    /**
     * Attached to the close icon. When a valid close widget is configured, bindCloseWidget moves
     * it to that widget instead.
     */
    private final View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adCallback != null) {
                adCallback.onCloseClick();
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No child views are built here; the card shows content only after bindData.
     */
    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds fresh instances of every shared child view on each bind, after removing all previous
     * children, so a rebind never keeps views from an earlier layout. Text sizes, colours and
     * single-line ellipsizing are set here; the layout methods only place and fill these views.
     */
    private void initViews(final Context context) {
        removeAllViews();
        // A tap anywhere on the card reports an ad click, with ClickInfo built from the touch
        // coordinates tracked by the base class.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adCallback != null) {
                    ClickInfo clickInfo = new ClickInfo();
                    // Any failure while building or recording the click info is swallowed, and the
                    // click is still reported with the empty ClickInfo created just above.
                    try {
                        clickInfo = ClickInfo.create(downX, downY, upX, upY, false, AdConstants.EventType.CLICK).setHandlerJump(NativeManager.getInstance().handlerJump(view)).setArea(NativeManager.getInstance().getArea(view));
                        ClickTracker.record(view, clickInfo);
                    } catch (Throwable unused) {
                    }
                    adCallback.onAdClick(view, adData, clickInfo);
                }
            }
        });
        // White background with 16 dp rounded corners.
        setBackground(DrawableUtils.createRoundRect(getContext(), 16.0f, "#FFFFFF"));
        AdIconView aDIconView = new AdIconView(context, DensityUtils.dip2px(context, 15.0f));
        this.iconView = aDIconView;
        // The icon is 60 by 60 dp with 14 dp top and bottom margins: 60 + 14 + 14 = 88 dp, which
        // fits inside the 90 dp card height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 60.0f), DensityUtils.dip2px(context, 60.0f));
        int dip2px = DensityUtils.dip2px(context, 14.0f);
        layoutParams.leftMargin = DensityUtils.dip2px(context, 15.0f);
        layoutParams.topMargin = dip2px;
        layoutParams.bottomMargin = dip2px;
        aDIconView.setLayoutParams(layoutParams);
        aDIconView.setId(ViewIdUtils.generateId());
        aDIconView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Icon taps report an ad click rather than a widget click.
        aDIconView.setOnADWidgetClickListener(new OnADWidgetClickListener() {
            @Override
            public void onClick(View view, ClickInfo clickInfo) {
                if (adCallback != null) {
                    adCallback.onAdClick(view, adData, clickInfo);
                }
            }
        });
        TextView textView = new TextView(context);
        this.titleText = textView;
        textView.setTextSize(1, 16.0f);
        // -16777216 is opaque black as a packed ARGB int.
        this.titleText.setTextColor(-16777216);
        this.titleText.setTypeface(Typeface.DEFAULT_BOLD);
        this.titleText.setSingleLine();
        this.titleText.setEllipsize(TextUtils.TruncateAt.END);
        this.starIcon = new ImageView(context);
        // An 8 by 9 dp star with a 3 dp right gap, placed before the score in style one.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 8.0f), DensityUtils.dip2px(context, 9.0f));
        layoutParams2.rightMargin = DensityUtils.dip2px(context, 3.0f);
        this.starIcon.setImageDrawable(AssetUtils.getDrawable(context, "vivo_module_star.png"));
        this.starIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        this.starIcon.setLayoutParams(layoutParams2);
        TextView textView2 = new TextView(context);
        this.scoreText = textView2;
        textView2.setTextSize(1, 11.0f);
        this.scoreText.setTextColor(Color.parseColor("#5C81FF"));
        this.scoreText.setSingleLine();
        this.scoreText.setIncludeFontPadding(false);
        TextView textView3 = new TextView(context);
        this.userCountText = textView3;
        textView3.setTextSize(1, 11.0f);
        this.userCountText.setTextColor(Color.parseColor("#999999"));
        this.userCountText.setSingleLine();
        this.userCountText.setAlpha(0.7f);
        this.userCountText.setIncludeFontPadding(false);
        ImageView imageView = new ImageView(context);
        this.downloadIcon = imageView;
        imageView.setImageDrawable(AssetUtils.getDrawable(context, "vivo_module_biz_ui_download_gray.png"));
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 7.42f), DensityUtils.dip2px(context, 7.4f));
        layoutParams3.leftMargin = DensityUtils.dip2px(context, 4.3f);
        this.downloadIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        this.downloadIcon.setLayoutParams(layoutParams3);
        TextView textView4 = new TextView(context);
        this.descText = textView4;
        textView4.setTextSize(1, 12.0f);
        this.descText.setTextColor(-16777216);
        this.descText.setAlpha(0.5f);
        this.descText.setSingleLine();
        this.descText.setEllipsize(TextUtils.TruncateAt.END);
        TextView textView5 = new TextView(context);
        this.versionText = textView5;
        textView5.setTextSize(1, 12.0f);
        this.versionText.setTextColor(Color.parseColor("#000000"));
        this.versionText.setSingleLine();
        this.versionText.setAlpha(0.5f);
        TextView textView6 = new TextView(context);
        this.sizeText = textView6;
        textView6.setTextSize(1, 12.0f);
        this.sizeText.setTextColor(Color.parseColor("#000000"));
        this.sizeText.setSingleLine();
        this.sizeText.setAlpha(0.5f);
        TextView textView7 = new TextView(context);
        this.sourceText = textView7;
        textView7.setTextSize(1, 9.0f);
        this.sourceText.setTextColor(Color.parseColor("#999999"));
        this.sourceText.setSingleLine();
        this.sourceText.setEllipsize(TextUtils.TruncateAt.END);
        // The container is wrap-width and full-height (-2, -1), aligned to the parent's right
        // (rule 11) and vertically centred (rule 15) with a 15 dp right margin. Styles three and
        // four replace these params when they add it.
        buttonContainer = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-2, -1);
        actionButton = new ActionButtonView(context);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams5.addRule(15);
        actionButton.setLayoutParams(layoutParams5);
        buttonContainer.setId(ViewIdUtils.generateId());
        layoutParams4.addRule(11);
        layoutParams4.addRule(15);
        layoutParams4.rightMargin = DensityUtils.dip2px(context, 15.0f);
        buttonContainer.setLayoutParams(layoutParams4);
        buttonContainer.addView(actionButton);
        // The action button reports widget clicks until bindAdTags clears this listener for a
        // valid button widget.
        actionButton.setOnAWClickListener(widgetClickListener);
    }

    /**
     * Layout for app ads without the detail line: icon on the left, then a text column with title,
     * a score and user-count row and the description, then the action button on the right.
     */
    private void layoutStyleOne(AdData adData) {
        final Context context = getContext();
        rootLayout = new RelativeLayout(context);
        addView(rootLayout, getDefaultWidth(), getDefaultHeight());
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The text column sits right of the icon (rule 1) and left of the button container (rule
        // 0), vertically centred, so its width is whatever the icon and button leave free.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.leftMargin = DensityUtils.dip2px(context, 10.0f);
        layoutParams.rightMargin = DensityUtils.dip2px(context, 11.0f);
        layoutParams.addRule(15);
        layoutParams.addRule(1, iconView.getId());
        layoutParams.addRule(0, buttonContainer.getId());
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setGravity(16);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.addView(starIcon);
        linearLayout2.addView(scoreText);
        // A 1 by 8 dp grey divider between the score and the user count.
        View view = new View(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 1.0f), DensityUtils.dip2px(context, 8.0f));
        layoutParams2.leftMargin = DensityUtils.dip2px(context, 7.0f);
        layoutParams2.rightMargin = DensityUtils.dip2px(context, 7.0f);
        layoutParams2.topMargin = DensityUtils.dip2px(context, 0.33f);
        view.setLayoutParams(layoutParams2);
        view.setBackgroundColor(Color.parseColor("#999999"));
        view.setAlpha(0.7f);
        linearLayout2.addView(view);
        linearLayout2.addView(userCountText);
        linearLayout2.addView(downloadIcon);
        linearLayout.addView(titleText);
        int dip2px = DensityUtils.dip2px(context, 4.0f);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams3.topMargin = dip2px;
        linearLayout.addView(linearLayout2, layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.topMargin = dip2px;
        linearLayout.addView(descText, layoutParams4);
        // addClickArea receives the previous inherited clickArea, and its result replaces that
        // field; the text column is the view it works on.
        clickArea = ClickAreaUtils.addClickArea(getContext(), linearLayout, adData, clickArea, widgetClickListener);
        // The icon, the text column and the button container must share this RelativeLayout for
        // the id-based position rules to resolve.
        rootLayout.addView(iconView);
        rootLayout.addView(linearLayout, layoutParams);
        rootLayout.addView(buttonContainer);
        loadImageInto(iconView, AdDataUtils.getIconUrl(adData));
        AdMaterial imgInfo = adData.getMaterial();
        if (imgInfo != null) {
            TitleUtils.setTitle(getContext(), adData, titleText, imgInfo.getTitle());
        }
        AppInfo appDetailInfo = adData.getAppInfo();
        // The score row is hidden for quick-app ads and when app info is missing. Otherwise the
        // score and user count come from the app info.
        if (appDetailInfo != null) {
            if (adData.isQuickAppAd()) {
                linearLayout2.setVisibility(View.GONE);
            } else {
                scoreText.setText(String.valueOf(appDetailInfo.getScore()));
                userCountText.setText(getUserCountText(appDetailInfo));
            }
        } else {
            linearLayout2.setVisibility(View.GONE);
        }
        descText.setText(getAdData(adData));
        // The button is reset and restyled before its text is set from the ad; every layout
        // repeats this sequence.
        actionButton.resetState();
        actionButton.updateStyle();
        actionButton.setText(adData);
    }

    /**
     * Layout for app ads whose detail should be shown: title, a version and size row, and a row
     * with developer source, a divider and rating details.
     */
    private void layoutStyleTwo(AdData adData) {
        final Context context = getContext();
        rootLayout = new RelativeLayout(context);
        addView(rootLayout, getDefaultWidth(), getDefaultHeight());
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.leftMargin = DensityUtils.dip2px(context, 10.0f);
        layoutParams.rightMargin = DensityUtils.dip2px(context, 11.0f);
        layoutParams.addRule(15);
        layoutParams.addRule(1, iconView.getId());
        layoutParams.addRule(0, buttonContainer.getId());
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setGravity(16);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.addView(versionText);
        View view1 = new View(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 1.0f), DensityUtils.dip2px(context, 10.0f));
        layoutParams2.leftMargin = DensityUtils.dip2px(context, 7.0f);
        layoutParams2.rightMargin = DensityUtils.dip2px(context, 7.0f);
        view1.setLayoutParams(layoutParams2);
        view1.setBackgroundColor(Color.parseColor("#CCCCCC"));
        linearLayout2.addView(view1);
        linearLayout2.addView(sizeText);
        LinearLayout linearLayout3 = new LinearLayout(context);
        linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout3.setGravity(16);
        // The source text has weight 1, so it absorbs the free width and ellipsizes. The divider
        // and the rating view keep weight 0 and stay at their own size.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams3.weight = 1.0f;
        linearLayout3.addView(sourceText, layoutParams3);
        View view2 = new View(context);
        int dip2px = DensityUtils.dip2px(context, 4.0f);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 1.0f), DensityUtils.dip2px(context, 8.0f));
        layoutParams4.leftMargin = dip2px;
        layoutParams4.rightMargin = dip2px;
        layoutParams4.weight = 0.0f;
        view2.setBackgroundColor(Color.parseColor("#CCCCCC"));
        linearLayout3.addView(view2, layoutParams4);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams5.weight = 0.0f;
        // ratingView is created only in this layout. It is filled at the end using the inherited
        // ratingStyle.
        ratingView = new AdDetailView(getContext());
        ratingView.setTextStyle(Color.parseColor("#999999"), 9);
        ratingView.setId(ViewIdUtils.generateId());
        linearLayout3.addView(ratingView, layoutParams5);
        linearLayout.addView(titleText);
        int dip2px2 = DensityUtils.dip2px(context, 4.0f);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams6.topMargin = dip2px2;
        linearLayout.addView(linearLayout2, layoutParams6);
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams7.topMargin = dip2px2;
        linearLayout.addView(linearLayout3, layoutParams7);
        clickArea = ClickAreaUtils.addClickArea(getContext(), linearLayout, adData, clickArea, widgetClickListener);
        rootLayout.addView(iconView);
        rootLayout.addView(linearLayout, layoutParams);
        rootLayout.addView(buttonContainer);
        loadImageInto(iconView, AdDataUtils.getIconUrl(adData));
        AppInfo detail = adData.getAppInfo();
        // Here the title comes from the app name, not the material title. It is set only when app
        // info exists for a non-quick-app ad; otherwise the title stays empty.
        if (detail != null) {
            if (adData.isQuickAppAd()) {
                linearLayout2.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(detail.getVersionName())) {
                    // The version gets a V prefix and is cut to 8 characters. For example, version
                    // name 1.2.3.45678 gives V1.2.3.45678, which is shown as V1.2.3.4.
                    String version = "V" + detail.getVersionName();
                    if (version.length() > 8) {
                        version = version.substring(0, 8);
                    }
                    versionText.setText(version);
                }
                // The size is divided by 1024, truncated, and given a floor of 1. For example,
                // 5120 shows 5M, 3000 shows 2M, and anything below 1024 shows 1M.
                int totalSize = (int) (detail.getSize() / 1024);
                if (totalSize <= 0) {
                    totalSize = 1;
                }
                sizeText.setText(totalSize + "M");
                sourceText.setText(detail.getDeveloper());
                TitleUtils.setTitle(getContext(), adData, titleText, detail.getName());
            }
        } else {
            linearLayout2.setVisibility(View.GONE);
        }
        // setData runs even when app info is missing, so the rating row is always filled from the
        // ad.
        ratingView.setData(adData, ratingStyle);
        actionButton.resetState();
        actionButton.updateStyle();
        actionButton.setText(adData);
    }

    /**
     * Layout for non-app ads with at least one image. An outer frame carries a blurred background,
     * and a 52 dp content strip is centred in it with white title and description text and the
     * action button.
     */
    private void layoutStyleThree(AdData adData) {
        Context context = getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(getDefaultWidth(), getDefaultHeight());
        // A translucent black rounded background that remains whenever the first image is not
        // found in BitmapCache.
        frameLayout.setBackground(DrawableUtils.createRoundRect(context, 16.0f, "#20000000"));
        addView(frameLayout, adLayoutParams);
        rootLayout = new RelativeLayout(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // White bold text with a drop shadow, because here the text sits on top of the ad image.
        // descText alpha returns to 1 from the 0.5 set in initViews.
        titleText.setTextColor(-1);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setShadowLayer(4.0f, 0.0f, 4.0f, Color.parseColor("#66000000"));
        descText.setTextColor(-1);
        descText.setTypeface(Typeface.DEFAULT_BOLD);
        descText.setShadowLayer(4.0f, 0.0f, 4.0f, Color.parseColor("#66000000"));
        descText.setAlpha(1.0f);
        linearLayout.addView(titleText);
        linearLayout.addView(descText);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.leftMargin = DensityUtils.dip2px(context, 24.0f);
        // A 27 dp top and bottom margin and a 24 dp left margin. The text column is aligned left
        // (rule 9) and stops at the button container (rule 0).
        float margin = DensityUtils.dip2px(context, 27.0f);
        layoutParams.topMargin = layoutParams.bottomMargin = (int) margin;
        layoutParams.addRule(15);
        layoutParams.addRule(9);
        layoutParams.addRule(0, buttonContainer.getId());
        rootLayout.addView(linearLayout, layoutParams);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(-2, -2);
        buttonParams.addRule(15);
        buttonParams.addRule(11);
        buttonParams.rightMargin = DensityUtils.dip2px(context, 15.0f);
        // Adding the container with these wrap params replaces the full-height params it received
        // in initViews.
        rootLayout.addView(buttonContainer, buttonParams);
        actionButton.resetState();
        actionButton.updateStyle();
        actionButton.setText(adData);
        AdMaterial imgInfo = adData.getMaterial();
        if (imgInfo != null) {
            TitleUtils.setTitle(getContext(), adData, titleText, imgInfo.getTitle());
            List<String> images = imgInfo.getImageUrls();
            if (images != null && !images.isEmpty()) {
                // Only the first image URL is used, and only if it is already in BitmapCache.
                // Nothing is downloaded here, so an uncached image leaves the frame's default
                // background.
                String imageUrl = images.get(0);
                Bitmap bitmapCache = BitmapCache.getInstance().get(imageUrl);
                if (bitmapCache != null) {
                    // The sharp image becomes the content strip's background. A copy scaled to the
                    // card size is blurred for the outer frame.
                    rootLayout.setBackground(new BitmapDrawable(bitmapCache));
                    Bitmap blurBitmap = BitmapUtils.scale(bitmapCache, getDefaultWidth(), getDefaultHeight());
                    BitmapUtils.blur(blurBitmap, 1.0f, 50, new BlurCallback() {
                        @Override
                        public void onBlur(Bitmap blurBitmap) {
                            // roundCorners cuts 30 px corners into the blurred bitmap before it
                            // becomes the frame background.
                            frameLayout.setBackground(new BitmapDrawable(roundCorners(blurBitmap, 30)));
                        }
                    });
                }
            }
        }
        descText.setText(getAdData(adData));
        // Gravity 16 centres the 52 dp strip vertically inside the 90 dp frame.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(getDefaultWidth(), DensityUtils.dip2px(context, 52.0f));
        contentParams.gravity = 16;
        frameLayout.addView(rootLayout, contentParams);
        // Here the click area wraps the whole frame, while the other layouts wrap only the text
        // column.
        clickArea = ClickAreaUtils.addClickArea(getContext(), frameLayout, adData, clickArea, widgetClickListener);
    }

    /**
     * Fallback layout for non-app ads without images: title and description on the left, the
     * action button on the right, and no icon.
     */
    private void layoutStyleFour(AdData adData) {
        Context context = getContext();
        rootLayout = new RelativeLayout(context);
        addView(rootLayout, getDefaultWidth(), getDefaultHeight());
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(titleText);
        linearLayout.addView(descText);
        clickArea = ClickAreaUtils.addClickArea(getContext(), linearLayout, adData, clickArea, widgetClickListener);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.leftMargin = DensityUtils.dip2px(context, 24.0f);
        float margin = DensityUtils.dip2px(context, 27.0f);
        layoutParams.topMargin = layoutParams.bottomMargin = (int) margin;
        layoutParams.addRule(15);
        layoutParams.addRule(9);
        layoutParams.addRule(0, buttonContainer.getId());
        rootLayout.addView(linearLayout, layoutParams);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(-2, -2);
        buttonParams.addRule(15);
        buttonParams.addRule(11);
        buttonParams.rightMargin = DensityUtils.dip2px(context, 15.0f);
        rootLayout.addView(buttonContainer, buttonParams);
        AdMaterial imgInfo = adData.getMaterial();
        if (imgInfo != null) {
            TitleUtils.setTitle(getContext(), adData, titleText, imgInfo.getTitle());
        }
        descText.setText(getAdData(adData));
        actionButton.resetState();
        actionButton.updateStyle();
        actionButton.setText(adData);
    }

    /**
     * Adds a 16 dp close icon inside a container placed 8 dp from the left and 2.33 dp from the
     * top. Because it is added after the layout, it draws above the card content.
     */
    private void addCloseButton() {
        closeContainer = new RelativeLayout(getContext());
        closeButton = new ImageView(getContext());
        // When the icon is added to the RelativeLayout container, these FrameLayout params are
        // converted to RelativeLayout params; bindCloseWidget relies on that type.
        FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(DensityUtils.dip2px(getContext(), 16.0f), DensityUtils.dip2px(getContext(), 16.0f));
        closeButton.setLayoutParams(imageLayoutParams);
        closeButton.setImageDrawable(AssetUtils.getDrawable(getContext(), "vivo_module_banner_close.png"));
        closeButton.setOnClickListener(closeClickListener);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-2, -2);
        containerParams.leftMargin = DensityUtils.dip2px(getContext(), 8.0f);
        containerParams.topMargin = DensityUtils.dip2px(getContext(), 2.33f);
        closeContainer.addView(closeButton);
        addView(closeContainer, containerParams);
    }

    // Replaces the plain button click with the configured button widget, if any
    private void bindAdTags(AdData adData) {
        AdWidgetConfig buttonWidget = adData.getButtonWidget();
        if (buttonWidget != null) {
            // Removes any earlier button widget from the container so repeated calls do not stack
            // widgets.
            if (appInfoView != null) {
                buttonContainer.removeView(appInfoView);
            }
            // bindAd runs whenever a button config exists, even an invalid one. Only a valid
            // config moves click handling to the widget.
            actionButton.bindAd(adData, 1);
            if (buttonWidget.isValid()) {
                appInfoView = new AdWidgetView(getContext());
                // With the button's listener cleared, the widget becomes the only source of widget
                // clicks in this area.
                actionButton.setOnAWClickListener(null);
                appInfoView.setOnADWidgetClickListener(widgetClickListener);
                appInfoView.setDataToView(buttonWidget);
                buttonContainer.addView(appInfoView);
            }
        }
    }

    // Resizes the close icon and overlays the configured close widget, if any
    private void bindCloseWidget(AdData adData) {
        AdWidgetConfig closeConfig = adData.getCloseWidget();
        if (closeConfig != null) {
            closeWidget = new CloseWidgetView(getContext());
            // The instanceof check holds once the RelativeLayout container has converted the
            // icon's params. The icon is then centred with rule 13 and sized from the config, with
            // 16 dp, the default icon size, passed in.
            ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
            closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.addRule(13);
                params.width = closeConfig.getWidth(getContext(), 16.0f);
                params.height = closeConfig.getHeight(getContext(), 16.0f);
                closeButton.setLayoutParams(params);
            }
            // A valid close config moves the close listener from the icon to the overlay widget.
            // The widget is added after the icon in the same container, so it sits on top of it.
            if (closeConfig.isValid()) {
                closeButton.setOnClickListener(null);
                closeWidget.setDataToView(closeConfig);
                closeWidget.setOnClickListener(closeClickListener);
                closeContainer.addView(closeWidget);
            }
        }
    }

    /**
     * Each call rebuilds the card from scratch through initViews and adds views, so it must run on
     * the UI thread.
     */
    @Override
    public void bindData(AdData adData, int interactionType) {
        this.adData = adData;
        initViews(getContext());
        // Despite the variable name, this first value selects the app branch: app, store and
        // quick-app ads use style one or two, which show an icon and app info.
        boolean shouldUseStyleThree = adData.isAppAd()
                || adData.isStoreAd()
                || adData.isQuickAppAd();
        if (shouldUseStyleThree) {
            if (AppInfoUtils.shouldShowDetail(adData)) {
                layoutStyleTwo(adData);
            } else {
                layoutStyleOne(adData);
            }
        } else {
            // Other ads use style three when the material has at least one image URL, and style
            // four otherwise.
            AdMaterial imgInfo = adData.getMaterial();
            shouldUseStyleThree = imgInfo != null
                    && imgInfo.getImageUrls() != null
                    && imgInfo.getImageUrls().size() > 0;
            if (shouldUseStyleThree) {
                layoutStyleThree(adData);
            } else {
                layoutStyleFour(adData);
            }
        }
        // Order matters here. The close button and its container must exist before bindCloseWidget
        // resizes them, and buttonContainer must already be in the layout before bindAdTags adds
        // to it.
        addCloseButton();
        bindAdTags(adData);
        bindCloseWidget(adData);
        // The inherited cachedBitmap is cleared on every bind, before onAdBound is notified.
        cachedBitmap = null;
        onAdBound(this, adData);
    }

    /**
     * Uses the app's user-count string, or the literal 1w when it is missing or empty, and always
     * appends a fixed suffix character.
     */
    private String getUserCountText(AppInfo detail) {
        String part1 = (detail != null && !TextUtils.isEmpty(detail.getUserCount()))
                ? detail.getUserCount()
                : "1w";
        return part1 + "人";
    }

    /**
     * Masks a bitmap to rounded corners. An anti-aliased round rect is drawn on a transparent
     * ARGB_4444 bitmap of the same size, then SRC_IN draws the source only where that shape has
     * alpha. For example, a 300 by 90 input with radius 30 gives a 300 by 90 output with 30 px
     * corners.
     */
    private Bitmap roundCorners(Bitmap bitmap, float cornerPx) {
        Bitmap roundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas dstCanvas = new Canvas(roundBitmap);
        Paint dstPaint = new Paint();
        dstPaint.setAntiAlias(true);
        Rect dstRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dstRectF = new RectF(dstRect);
        dstCanvas.drawARGB(0, 0, 0, 0);
        dstCanvas.drawRoundRect(dstRectF, cornerPx, cornerPx, dstPaint);
        dstPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        dstCanvas.drawBitmap(bitmap, dstRect, dstRectF, dstPaint);
        return roundBitmap;
    }

    /**
     * Loads an image asynchronously. Both callbacks post to this view's message queue, so the
     * image is applied on the UI thread. Static images are set as a bitmap; GIFs are set as bytes
     * plus file, after a white rounded overlay colour is applied.
     */
    private void loadImageInto(final GifImageView target, String imageUrl) {
        ImageLoader.getInstance().load(imageUrl, new ImageLoadCallback() {
            @Override
            public void onBitmapLoaded(String responseString, final Bitmap cachedResponse) {
                BannerView.this.post(new SafeRunnable() {
                    @Override
                    public void safelyRun() {
                        if (target != null) {
                            target.setImageBitmap(cachedResponse);
                        }
                    }
                });
            }

            @Override
            public void onGifLoaded(String responseString, final byte[] cachedResponse, final File file) {
                BannerView.this.post(new SafeRunnable() {
                    @Override
                    public void safelyRun() {
                        if (target != null) {
                            target.setGifRoundWithOverlayColor(Color.parseColor("#FFFFFF"));
                            target.setGifData(cachedResponse, file);
                        }
                    }
                });
            }
        });
    }

    @Override
    public String getAdAlpha() {
        return ExposureUtils.getAlphaText(this);
    }

    /**
     * Coordinates are taken from the parent. When the card is detached or its parent is not a
     * ViewGroup, an empty string is returned.
     */
    @Override
    public String getAdCoordinate() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            return ExposureUtils.getCoordinate((ViewGroup) parent);
        }
        return "";
    }

    /**
     * The button and close getters read views created during bindData, so they expect at least one
     * bind to have run.
     */
    @Override
    public String getBtnAlpha() {
        return String.valueOf(ExposureUtils.getAlpha(actionButton));
    }

    @Override
    public String getBtnCoordinate() {
        return ExposureUtils.getCoordinate(actionButton);
    }

    @Override
    public int getCloseAlpha() {
        return ExposureUtils.getAlpha(closeButton);
    }

    @Override
    public String getCloseAreaCover() {
        return ExposureUtils.getAreaCover(closeButton);
    }

    @Override
    public String getAdAreaCover() {
        // Area cover is measured on the parent view, which is cast directly without a type check.
        return ExposureUtils.getAreaCover((ViewGroup) getParent());
    }

    @Override
    public String getCloseCoordinate() {
        return ExposureUtils.getCoordinate(closeButton);
    }

    @Override
    public int getDefaultHeight() {
        // Fixed 90 dp height, for example 270 px at density 3.
        return DensityUtils.dip2px(getContext(), 90.0f);
    }

    @Override
    public int getDefaultWidth() {
        // The width is the smaller of 360 dp and the screen's short side, minus a 15 dp margin on
        // each side. For example, at density 3 on a 1080 by 2340 screen, min(1080, 1080) - 2 * 45
        // = 990 px.
        int screenWidth = Math.min(DensityUtils.dip2px(getContext(), 360.0f),
                Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()));
        return screenWidth - DensityUtils.dip2px(getContext(), 15.0f) * 2;
    }
}
