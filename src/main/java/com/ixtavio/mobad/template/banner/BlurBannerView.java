/*
 * Banner variant whose image area is a card: a blurred copy of the first bitmap as backdrop, a
 * fixed mask drawable over it, and the same bitmap sharp in a 48 dp square at the center. Blurring
 * is asynchronous through BlurUtil; the result is handed to MainThreadUtil.post and dropped once
 * the view has left its window, which the detached flag tracks. The image animator is moved from
 * the base image onto the whole card.
 */
package com.ixtavio.mobad.template.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.cmn.an.ui.display.DisplayUtil;
import com.ixtavio.mobad.core.AdData;
import com.ixtavio.mobad.core.thread.MainThreadUtil;
import com.ixtavio.mobad.template.cmn.BlurUtil;
import com.ixtavio.mobad.template.cmn.RoundCornerLayout;

import java.util.List;

public class BlurBannerView extends BaseBannerView {

    /**
     * centerImage, blurImage and cardLayout are assigned in addImageView during the base
     * constructor; they have no initializers here, so Java keeps those values after super returns.
     */
    private ImageView centerImage;
    private ImageView blurImage;

    /**
     * Set on detach and not cleared in this class; both blur paths check it so a late result is
     * not drawn.
     */
    private boolean detached = false;

    private RoundCornerLayout cardLayout;

    public BlurBannerView(Context context, int templateType, AdData adData, boolean clickEnabled) {
        super(context, templateType, adData, clickEnabled);
    }

    @Override
    public BaseBannerView setBitmaps(List<Bitmap> bitmaps,
                                     int totalCount) {
        if (null == this.context) {
            return this;
        }
        if (null == bitmaps || bitmaps.isEmpty()) {
            return this;
        }
        // Only the first bitmap is used, both blurred and sharp.
        Bitmap bitmap = bitmaps.get(0);
        if (this.blurImage != null) {
            // 首图模糊后作为背景
            BlurUtil.blur(this.context, bitmap, 100, 1, 60, new BlurUtil.BlurCallback() {
                @Override
                public void onSuccess(Bitmap result) {
                    // Checked here and again in the posted runnable, since the view can detach
                    // between the post and its run.
                    if (BlurBannerView.this.detached) {
                        return;
                    }
                    showBlurredBitmap(result);
                }

                @Override
                public void onFailure() {

                }
            });
        }
        // The sharp copy is set at once without waiting for the blur, and the container's
        // placeholder color is cleared.
        if (this.centerImage != null) {
            this.centerImage.setImageBitmap(bitmap);
            if (this.contentGroup != null) {
                this.contentGroup.setBackgroundColor(Color.TRANSPARENT);
            }
        }


        return this;
    }

    /**
     * Hands the bitmap to MainThreadUtil.post instead of setting it in place, then rechecks
     * detached and blurImage when the runnable runs.
     */
    private void showBlurredBitmap(final Bitmap bitmap) {
        MainThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                if (BlurBannerView.this.detached) {
                    return;
                }
                if (BlurBannerView.this.blurImage != null) {
                    BlurBannerView.this.blurImage.setImageBitmap(bitmap);
                }
            }
        });
    }

    @Override
    public void initButtonArea() {
        super.initButtonArea();
        imageAnimator = BannerAnimations.create(cardLayout);
    }

    @Override
    public void addImageView(ViewGroup imageContainer) {
        if (this.context == null) {
            return;
        }
        this.cardLayout = new RoundCornerLayout(this.context);
        this.cardLayout.setCornerRadius(DisplayUtil.dpToPx(this.context, 8));
        this.blurImage = new ImageView(this.context);
        this.blurImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.cardLayout.addView(this.blurImage);
        ImageView blurMask = new ImageView(this.context);
        blurMask.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        blurMask.setScaleType(ImageView.ScaleType.FIT_XY);
        blurMask.setImageResource(R.drawable.opos_mobad_bg_banner_icon_new_img);
        this.cardLayout.addView(blurMask);

        // backLayout wraps its content and is centered, so its 8 dp corner radius applies to the
        // 48x48 dp center image.
        RoundCornerLayout backLayout = new RoundCornerLayout(this.context);
        RelativeLayout.LayoutParams rLayoutPNamci = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rLayoutPNamci.addRule(RelativeLayout.CENTER_IN_PARENT);
        backLayout.setLayoutParams(rLayoutPNamci);
        centerImage = new ImageView(this.context);
        centerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int dp48 = DisplayUtil.dpToPx(this.context, 48);
        RelativeLayout.LayoutParams centerImageLParam = new RelativeLayout.LayoutParams(dp48, dp48);
        centerImageLParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerImage.setLayoutParams(centerImageLParam);
        backLayout.addView(centerImage);
        this.cardLayout.addView(backLayout);
        backLayout.setCornerRadius(DisplayUtil.dpToPx(this.context, 8));
        imageContainer.addView(cardLayout);
    }


    @Override
    public void onDetachedFromWindow() {
        this.detached = true;
        super.onDetachedFromWindow();
    }
}
