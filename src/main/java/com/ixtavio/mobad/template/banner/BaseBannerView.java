/*
 * Builds an ad banner in code: a 328x112 dp rounded card with an image container on the left and a
 * text column to its right holding title, version row and a bottom row of description and button.
 * The constructor runs initViews at once, so every child exists before any setter is called. The
 * init steps must keep their order because later ones anchor to views or ids made by earlier ones.
 * templateType picks variants: type 2 gets a badge and a block close button, other types get an
 * action bar, a corner close button and animators. Content is filled through chained setters that
 * return this.
 */
package com.ixtavio.mobad.template.banner;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.cmn.an.ui.display.DisplayUtil;
import com.ixtavio.mobad.core.AdData;
import com.ixtavio.mobad.template.TemplateAction;
import com.ixtavio.mobad.template.actionbar.ActionBarView;
import com.ixtavio.mobad.template.cmn.RoundCornerLayout;
import com.ixtavio.mobad.template.cmn.RoundImageView;
import com.ixtavio.mobad.template.cmn.TouchListener;
import com.ixtavio.mobad.template.cmn.ViewClickListener;
import com.ixtavio.mobad.template.cmn.baseview.BaseImageView;
import com.ixtavio.mobad.template.cmn.baseview.BaseLayout;
import com.ixtavio.mobad.template.cmn.baseview.BaseViewListener;
import com.ixtavio.mobad.template.model.ActionInfo;
import com.ixtavio.mobad.template.model.TextInfo;
import com.ixtavio.mobad.template.widget.AdBadgeView;
import com.ixtavio.mobad.template.widget.VersionCompanyView;

import java.util.List;

public class BaseBannerView extends BaseLayout {
    /**
     * Selects layout variants: 2 switches to the badge and the block close button, 0 stretches the
     * image with FIT_XY, 4 changes the close icon tint; other values take the default paths.
     */
    protected int templateType;
    protected AdData adData;
    /**
     * When false, setClickListener installs nothing on the banner body; the button and close
     * listeners are set regardless.
     */
    protected boolean clickEnabled = true;

    /**
     * Application context taken in the constructor, used for every child view and resource lookup.
     */
    protected Context context;

    /**
     * initViews creates both animators only for types other than 2; otherwise they stay null,
     * which the animator controls check for.
     */
    protected Animator imageAnimator;
    protected Animator buttonAnimator;

    private RoundCornerLayout rootLayout;
    private LinearLayout textContainer;
    private TextView titleView;
    private TextView descView;
    /**
     * Transparent overlay placed over the button bounds; buttonAnimator runs on it rather than on
     * the button itself.
     */
    protected RoundCornerLayout buttonContainer;
    /**
     * Image container; it gets a generated id so the text column can be placed RIGHT_OF it.
     */
    protected ViewGroup contentGroup;
    private RoundCornerLayout buttonView;
    private TextView buttonText;
    private BaseLayout bottomArea;
    protected ImageView closeButton;
    /**
     * Created only for type 2, placed in the bottom row after the description and button.
     */
    private BaseImageView blockCloseButton;
    private RoundImageView image;

    private VersionCompanyView versionView;
    /**
     * Read at click time by the corner close button, and copied into the badge or action bar when
     * setActionInfo runs.
     */
    protected TemplateAction.ClickCallback clickCallback;
    private ActionBarView actionBarView;
    private AdBadgeView badgeView;

    private int brandColor = Color.parseColor("#2DA74E");

    /**
     * Fields are assigned before initViews because the init steps read context, templateType and
     * adData.
     */
    public BaseBannerView(Context context, int templateType, AdData adData, boolean clickEnabled) {
        super(context);
        this.context = context.getApplicationContext();
        this.templateType = templateType;
        this.adData = adData;
        this.clickEnabled = clickEnabled;
        initViews();
    }

    /**
     * Installs the same listener for both click and touch on the whole banner, only when
     * clickEnabled; otherwise it does nothing and still returns this for chaining.
     */
    public BaseBannerView setClickListener(ViewClickListener clickListener) {
        if (clickEnabled) {
            setOnClickListener(clickListener);
            setOnTouchListener(clickListener);
        }
        return this;
    }

    /**
     * Added to textContainer right after the title, so the row sits between title and bottom row;
     * setTextInfo shows or hides it later. Needs textContainer, so it must run after
     * initTextContainer.
     */
    private void initVersionView() {
        int strokeColor = getResources().getColor(R.color.opos_mobad_version_company_split_line_color);
        int textColor = getResources().getColor(R.color.opos_mobad_version_company_color);
        versionView = new VersionCompanyView(context, textColor, strokeColor);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtil.dpToPx(context, 6);
        textContainer.addView(versionView, layoutParams);
    }

    /**
     * versionView must already exist, which initViews ensures. Call this before setActionInfo,
     * because the badge or action bar only receives the callback that is set at that moment.
     */
    public BaseBannerView setClickCallback(TemplateAction.ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        versionView.setClickCallback(clickCallback);
        return this;
    }

    //初始化图片容器上的标识区域
    private void initActionBar() {
        // Does nothing when no image container was created, so neither badge nor action bar exists
        // then.
        if (context == null || contentGroup == null)
            return;

        // The bar is 14 dp tall and pinned to the container's bottom-left; both margins are 4 dp
        // for type 2 and 6 dp otherwise.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPx(getContext(), 14));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.leftMargin = layoutParams.bottomMargin = DisplayUtil.dpToPx(getContext(), templateType == 2
                ? 4 : 6);
        if (templateType == 2) {
            // 255 * 20 / 100 = 51 in integer math, i.e. black at 20% opacity behind the badge.
            int bgColor = ColorUtils.setAlphaComponent(Color.BLACK, 255 * 20 / 100);
            badgeView = AdBadgeView.create(context, bgColor, adData);
            contentGroup.addView(badgeView, layoutParams);
        } else {
            actionBarView = ActionBarView.create(context, Color.TRANSPARENT, 0, adData);
            contentGroup.addView(actionBarView, layoutParams);
        }
    }

    /**
     * The column fills the width right of the image container, 8 dp after it and 16 dp before the
     * end, centered vertically. RIGHT_OF reads contentGroup's id, so this must run after the
     * container is created and given its id.
     */
    private void initTextContainer() {
        textContainer = new LinearLayout(context);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMarginStart(DisplayUtil.dpToPx(context, 8));
        textParams.setMarginEnd(DisplayUtil.dpToPx(context, 16));
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textParams.addRule(RelativeLayout.RIGHT_OF, contentGroup.getId());
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.setLayoutParams(textParams);
        rootLayout.addView(textContainer);
    }


    private void initTitle() {
        //标题
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Two lines by default; setTextInfo drops it to one line when the version row is shown.
        titleView.setLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(context.getResources().getColor(R.color.opos_mobad_title_color));
        if (textContainer != null)
            textContainer.addView(titleView);
    }

    /**
     * A fixed 28 dp row, 12 dp below the text above it, holding the description, the button and
     * for type 2 the block close button. It must exist before initButton and initDesc, which add
     * into it.
     */
    private void initBottomArea() {
        bottomArea = new BaseLayout(context);
        RelativeLayout.LayoutParams bottomAreaLayoutParmas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 28));
        bottomAreaLayoutParmas.topMargin = DisplayUtil.dpToPx(context, 12);
        bottomArea.setGravity(Gravity.CENTER_VERTICAL);
        bottomArea.setLayoutParams(bottomAreaLayoutParmas);
        textContainer.addView(bottomArea);
    }

    /**
     * One ellipsized line, 86 dp wide, placed LEFT_OF the button with an 8 dp gap; it runs after
     * initButton because that rule reads buttonView's id.
     */
    private void initDesc() {
        descView = new TextView(context);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, 86), RelativeLayout.LayoutParams.WRAP_CONTENT);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        descView.setLines(1);
        descView.setEllipsize(TextUtils.TruncateAt.END);
        descView.setTextColor(context.getResources().getColor(R.color.opos_mobad_des_color));
        layoutParams.addRule(RelativeLayout.LEFT_OF, buttonView.getId());
        layoutParams.rightMargin = DisplayUtil.dpToPx(context, 8);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        if (bottomArea != null)
            bottomArea.addView(descView, layoutParams);
    }

    /**
     * Builds the 72x28 dp button pinned to the bottom row's right edge, with its one-line label
     * centered inside.
     */
    private void initButton() {
        buttonView = new RoundCornerLayout(context);
        buttonView.setCornerRadius(90.0F);
        buttonText = new TextView(context);
        int buttomHeight = DisplayUtil.dpToPx(context, 28);
        int buttomWidth = DisplayUtil.dpToPx(context, 72);
        RelativeLayout.LayoutParams buttonViewLayoutParams = new RelativeLayout.LayoutParams(buttomWidth, buttomHeight);
        buttonViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonView.setLayoutParams(buttonViewLayoutParams);

        buttonView.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams buttonTextlayoutParmas =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        //加粗显示按钮文字
        TextPaint tp = buttonText.getPaint();
        // A 0.8 px stroke drawn on top of the fill thickens the glyphs without needing a bold
        // typeface.
        tp.setStrokeWidth(0.8f);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);

        buttonText.setGravity(Gravity.CENTER);
        buttonText.setLayoutParams(buttonTextlayoutParmas);
        buttonText.setLines(1);
        buttonText.setEllipsize(TextUtils.TruncateAt.END);
        buttonText.setTextColor(context.getResources().getColor(R.color.opos_mobad_banner_button_color));
        buttonText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        buttonView.setBackgroundColor(context.getResources().getColor(R.color.opos_mobad_banner_button_background_color));
        buttonView.addView(buttonText);
        bottomArea.addView(buttonView);
    }

    /**
     * The version row is shown only when both primary and secondary text are non-empty, and then
     * the title drops to one line to keep the column height. A null or partial textInfo hides the
     * row and restores two title lines, so a later call can undo an earlier one.
     */
    public BaseBannerView setTextInfo(TextInfo textInfo) {
        if (textInfo == null
                || TextUtils.isEmpty(textInfo.secondaryText)
                || TextUtils.isEmpty(textInfo.primaryText)) {
            titleView.setLines(2);
            versionView.setVisibility(GONE);
            return this;
        }
        versionView.setVisibility(VISIBLE);
        titleView.setLines(1);
        versionView.setVersionInfo(textInfo.primaryText, textInfo.secondaryText);

        return this;
    }

    /**
     * Routes the info to whichever view initActionBar made: badgeView with badgeLabel for type 2,
     * actionBarView with actionBarLabel otherwise. actionInfo is dereferenced without a check, so
     * it must be non-null whenever that view exists.
     */
    public BaseBannerView setActionInfo(ActionInfo actionInfo) {
        if (templateType == 2) {
            if (badgeView != null) {
                if (clickCallback != null)
                    badgeView.setClickCallback(clickCallback);
                badgeView.setBadgeInfo(actionInfo.adSource, actionInfo.adLabel, actionInfo.badgeLabel, actionInfo.extraData);
            }

        } else {
            if (actionBarView != null) {
                if (clickCallback != null)
                    actionBarView.setClickCallback(clickCallback);
                actionBarView.setActionBarInfo(actionInfo.adSource, actionInfo.adLabel, actionInfo.actionBarLabel, actionInfo.extraData);
            }
        }
        return this;
    }

    @TargetApi(21)
    public void initButtonArea() {
        // Animators are only created here; startAnimators runs them. image is read here, so
        // addImageView must already have run, which initViews ensures through
        // createImageContainer.
        imageAnimator = BannerAnimations.create(image);
        buttonContainer = new RoundCornerLayout(context);
        // The four ALIGN rules tie this overlay's edges to buttonView so the animation is drawn
        // over the button area.
        RelativeLayout.LayoutParams buttonContainerlayoutParmas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        buttonContainerlayoutParmas.addRule(RelativeLayout.ALIGN_LEFT, buttonView.getId());
        buttonContainerlayoutParmas.addRule(RelativeLayout.ALIGN_RIGHT, buttonView.getId());
        buttonContainerlayoutParmas.addRule(RelativeLayout.ALIGN_TOP, buttonView.getId());
        buttonContainerlayoutParmas.addRule(RelativeLayout.ALIGN_BOTTOM, buttonView.getId());
        buttonContainerlayoutParmas.addRule(RelativeLayout.ALIGN_PARENT_END);
        buttonContainer.setBackgroundColor(Color.TRANSPARENT);
        buttonContainer.setCornerRadius(DisplayUtil.dpToPx(context, 60));
        bottomArea.addView(buttonContainer, buttonContainerlayoutParmas);
        buttonAnimator = BannerAnimations.create(buttonContainer);
    }


    /**
     * Null or empty text is ignored and keeps the previous label; setTitle and setDesc behave the
     * same way.
     */
    public BaseBannerView setButtonText(String text) {
        if (buttonText != null && !TextUtils.isEmpty(text)) {
            buttonText.setText(text);
        }
        return this;
    }

    public BaseBannerView setTitle(String title) {
        if (titleView != null && !TextUtils.isEmpty(title))
            titleView.setText(title);
        return this;
    }

    public BaseBannerView setDesc(String desc) {
        if (descView != null && !TextUtils.isEmpty(desc))
            descView.setText(desc);
        return this;
    }

    /**
     * Only the first bitmap is shown and counts is not read. Once the image is set, the
     * placeholder color from createImageContainer is cleared to transparent; a null or empty list
     * leaves the placeholder.
     */
    public BaseBannerView setBitmaps(List<android.graphics.Bitmap> bitmap, int counts) {
        if (bitmap == null || bitmap.isEmpty()) {
            return this;
        }
        Bitmap realBitmap = bitmap.get(0);
        if (image != null) {
            image.setImageBitmap(realBitmap);
            if (contentGroup != null) {
                contentGroup.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        return this;
    }

    /**
     * Wired separately from setClickListener, so the button gets its listener even when
     * clickEnabled is false.
     */
    public BaseBannerView setButtonClickListener(TouchListener buttonClickListener) {
        if (buttonView != null) {
            buttonView.setOnClickListener(buttonClickListener);
            buttonView.setOnTouchListener(buttonClickListener);
        }
        return this;
    }

    /**
     * Each step below uses views made by the ones before it (the container id, textContainer,
     * bottomArea, buttonView), and initButtonArea needs image and buttonView. It runs from the
     * constructor, so subclass overrides of createImageContainer or addImageView run before the
     * subclass's own constructor body.
     */
    public void initViews() {
        // root布局圆角矩形
        rootLayout = new RoundCornerLayout(context);
        RelativeLayout.LayoutParams rootLayoutParmas = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, 328),
                DisplayUtil.dpToPx(context, 112));
        rootLayout.setLayoutParams(rootLayoutParmas);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.opos_mobad_root_bg_color));
        rootLayout.setCornerRadius(DisplayUtil.dpToPx(context, 12));
        addView(rootLayout);

        // Overridable hook; the null check lets a subclass return null, and initActionBar then
        // does nothing.
        contentGroup = createImageContainer();

        if (contentGroup != null) {
            contentGroup.setId(View.generateViewId());
            rootLayout.addView(contentGroup);
        }

        initActionBar();
        //文字区域
        initTextContainer();
        //标题
        initTitle();
        //版本与公司信息
        initVersionView();
        //底部区域
        initBottomArea();
        //按钮区域
        initButton();
        //应用描述区域
        initDesc();

        // Type 2 gets the block close button in the bottom row; every other type gets the corner
        // close button and the animators instead, so no type gets both.
        if (templateType == 2) {
            initCloseButton();
        }
        if (templateType != 2) {
            addCloseButton(rootLayout);
            //按钮动画
            initButtonArea();
        }
    }

    //在图片容器上添加图片
    public void addImageView(ViewGroup imageContainer) {
        // The image gets 8 dp rounded corners and fills the container; type 0 stretches it with
        // FIT_XY, all others use CENTER_CROP.
        if (imageContainer == null) {
            return;
        }
        //图片圆角矩形
        image = new RoundImageView(this.context, DisplayUtil.dpToPx(this.context, 8));
        image.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(templateType == 0 ?
                ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        imageContainer.addView(image);
    }

    //关闭按钮
    public BaseBannerView setCloseListener(ViewClickListener closeListener) {
        // Only type 2 has blockCloseButton, so for other types this does nothing; their corner
        // close button reports through clickCallback instead.
        if (blockCloseButton != null) {
            blockCloseButton.setOnClickListener(closeListener);
            blockCloseButton.setOnTouchListener(closeListener);
        }
        return this;
    }

    /**
     * The icon is tinted with the normal close color for type 4 and the banner close color
     * otherwise, sized 16 dp and inset 4 dp from the top-right of parentView.
     */
    public void addCloseButton(RelativeLayout parentView) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.opos_mobad_close);
        DrawableCompat.setTint(drawable, templateType == 4 ? ContextCompat.getColor(context, R.color.opos_mobad_banner_close_normal_color) : ContextCompat.getColor(context, R.color.opos_mobad_banner_close_color));

        closeButton = new ImageView(this.context);
        closeButton.setImageDrawable(drawable);

        int size = DisplayUtil.dpToPx(this.context, 16);
        int padding = DisplayUtil.dpToPx(this.context, 4);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.topMargin = padding;
        lp.rightMargin = padding;
        parentView.addView(closeButton, lp);

        // clickCallback is read when the click happens, so a callback set after construction still
        // receives close taps; with none set, taps are dropped.
        ViewClickListener clickListener = new ViewClickListener() {
            @Override
            public void onClick(View view, int[] extras) {
                if (clickCallback != null)
                    clickCallback.onClick(view, extras);
            }
        };
        ViewClickListener.attach(closeButton, clickListener);
    }

    //图片容器，用于添加图片与图片上面的标识View
    public ViewGroup createImageContainer() {
        RoundCornerLayout imageContainer = new RoundCornerLayout(context);
        imageContainer.setup();


        // 122x80 dp, vertically centered, 16 dp from the start edge; its placeholder color stays
        // until setBitmaps clears it.
        RelativeLayout.LayoutParams imageContainerlayoutParmas =
                new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, 122),
                        DisplayUtil.dpToPx(context, 80));
        imageContainer.setLayoutParams(imageContainerlayoutParmas);
        // These rules are added after setLayoutParams but still apply, since the view holds this
        // same params object.
        imageContainerlayoutParmas.addRule(RelativeLayout.CENTER_VERTICAL);
        imageContainerlayoutParmas.setMarginStart(DisplayUtil.dpToPx(context, 16));
        imageContainer.setCornerRadius(DisplayUtil.dpToPx(context, 8));
        imageContainer.setBackgroundColor(context.getResources().getColor(R.color.opos_mobad_stroke_icon_color));

        // The image is added here, before initActionBar runs, so the badge or action bar added
        // later draws on top of it.
        addImageView(imageContainer);

        return imageContainer;
    }

    //底部阻断横幅区域的关闭按钮
    private void initCloseButton() {
        // A 16 dp icon with an 8 dp start margin, placed after the description and button in the
        // bottom row; its listener comes from setCloseListener.
        blockCloseButton = new BaseImageView(context);
        blockCloseButton.setImageResource(R.drawable.opos_mobad_bottom_img_block_close);

        int size = DisplayUtil.dpToPx(context, 16);
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMarginStart(DisplayUtil.dpToPx(context, 8));

        bottomArea.addView(blockCloseButton, params);
    }

    /**
     * The same listener goes to the banner and to buttonView, so both report through it.
     */
    public BaseBannerView setListener(BaseViewListener viewLisener) {
        setViewListener(viewLisener);

        if (buttonView != null) {
            buttonView.setViewListener(viewLisener);
        }
        return this;
    }

    /**
     * Every animator is null-checked because initViews creates them only for types other than 2,
     * making these four methods no-ops there.
     */
    public void startAnimators() {
        if (buttonAnimator != null)
            buttonAnimator.start();
        if (imageAnimator != null)
            imageAnimator.start();
    }

    public void pauseAnimators() {
        if (buttonAnimator != null)
            buttonAnimator.pause();
        if (imageAnimator != null)
            imageAnimator.pause();
    }

    public void resumeAnimators() {
        if (buttonAnimator != null)
            buttonAnimator.resume();
        if (imageAnimator != null)
            imageAnimator.start();
    }

    /**
     * end jumps each running animation to its final state and stops it.
     */
    public void endAnimators() {
        if (buttonAnimator != null)
            buttonAnimator.end();
        if (imageAnimator != null)
            imageAnimator.end();
    }
}
