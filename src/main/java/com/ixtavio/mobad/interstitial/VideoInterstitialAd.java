/*
 * Builds an interstitial ad that shows a video or image through a player controller and passes
 * playback events to a caller-supplied callback. The constructor creates the main, video and image
 * templates, wires them into a PlayerBuilder and PlayerController, and stacks their views in one
 * FrameLayout. Calling show() loads the ad data into the controller and attaches the player to the
 * activity with that container only when the load succeeds; start() then plays the player and
 * starts the controller. The player's ready signal is routed to the controller's onPlayerReady.
 */
package com.ixtavio.mobad.interstitial;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtavio.mobad.AdContext;
import com.ixtavio.mobad.ad.callback.AdCallback;
import com.ixtavio.mobad.ad.config.interstitial.InterstitialScene;
import com.ixtavio.mobad.cmn.func.adhandler.AdHandler;
import com.ixtavio.mobad.error.AdError2;
import com.ixtavio.mobad.model.utils.AdHelper;
import com.ixtavio.mobad.template.TemplateAction;
import com.ixtavio.mobad.ui.feedback.FeedbackView;
import com.ixtavio.mobad.video.player.PlayerActivityContext;
import com.ixtavio.mobad.video.player.api.PlayerCallback;
import com.ixtavio.mobad.video.player.api.ReadyListener;
import com.ixtavio.mobad.video.player.api.VideoPlayer;
import com.ixtavio.mobad.video.player.controller.PlayerController;
import com.ixtavio.mobad.video.player.controller.builder.PlayerBuilder;
import com.ixtavio.mobad.video.player.factory.media.ImageTemplateFactory;
import com.ixtavio.mobad.video.player.factory.media.VideoTemplateFactory;
import com.ixtavio.mobad.video.player.listener.PlayerListener;
import com.ixtavio.mobad.video.player.listener.PlayerListenerWrapper;
import com.ixtavio.mobad.video.player.template.TemplateFactory;

public class VideoInterstitialAd implements InterstitialAd {
  private PlayerController playerController;
  private PlayerCallback playerCallback;
  private VideoPlayer videoPlayer;
  private FrameLayout container;
  private AdHelper.AdHelperData adData;
  /**
   * Passed unchanged to playerController.load in show().
   */
  private int mode;
  /**
   * Set by the first start() call so later calls return early.
   */
  private boolean started = false;

  private FeedbackView feedbackView;
  private TemplateAction mainTemplate;
  private Bundle extras;

  // Forwards player events to the ad callback, if one was given.
  private final PlayerListener listener = new PlayerListener() {
    @Override
    public void onPlayError(int i10, String s10) {
      if (playerCallback != null) {
        playerCallback.onVideoError(i10, s10);
      }
    }

    @Override
    public void onLoadFailed(String s10) {
      // Load failures carry no code of their own, so they are reported as error -1.
      if (playerCallback != null) {
        playerCallback.onVideoError(-1, s10);
      }
    }

    @Override
    public void onReward() {
      // Only callbacks that also implement AdCallback receive the reward; a plain PlayerCallback
      // gets nothing for this event.
      if (playerCallback instanceof AdCallback) {
        ((AdCallback) playerCallback).onRewarded();
      }
    }

    @Override
    public void onAdClick(String s10) {
      if (playerCallback != null) {
        playerCallback.onClick(s10);
      }
    }

    // Ad errors, custom events, progress, pause and resume are not passed on to the callback.
    @Override
    public void onAdError(AdError2 adError) {

    }

    @Override
    public void onEvent(Object... objArr) {

    }

    @Override
    public void onPlayProgress(long j7) {

    }

    @Override
    public void onAdShow() {
      if (playerCallback != null) {
        playerCallback.onShown();
      }
    }

    @Override
    public void onPlayResume() {

    }

    @Override
    public void onClose() {
      if (playerCallback != null) {
        playerCallback.onClosed();
      }
    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayStart() {
      if (playerCallback != null) {
        playerCallback.onVideoStart();
      }
    }

    @Override
    public void onPlayComplete(long j7) {
      if (playerCallback != null) {
        playerCallback.onVideoComplete(j7);
      }
    }
  };

  /**
   * adData must be non-null because its fields are read right away, while bundle may be null since
   * resolveScene() checks for that.
   */
  public VideoInterstitialAd(Activity activity, AdContext adContext, String str, AdHandler adHandler,
      VideoPlayer adPlayer, PlayerCallback playerCallback, AdHelper.AdHelperData adData, int i10, Bundle bundle) {
    this.videoPlayer = adPlayer;
    this.playerCallback = playerCallback;
    this.adData = adData;
    this.mode = i10;
    this.feedbackView = new FeedbackView(activity, null);
    // Must be assigned before the PlayerController is built, because resolveScene() reads this
    // field.
    this.extras = bundle;
    this.mainTemplate = TemplateFactory.create(activity,
            adData.adItemData,
            adData.materialData,
            bundle, null);
    // The video template is built with the application context, while the main and image templates
    // use the activity itself.
    TemplateAction videoTemplate =VideoTemplateFactory.getInstance().create(
            activity.getApplicationContext(),
            adData.adItemData,
            null);
    TemplateAction imageTemplate = ImageTemplateFactory.getInstance().create(
            activity,
            adData.materialData,
            null);
    PlayerBuilder builder = new PlayerBuilder(
            mainTemplate,
            new PlayerActivityContext(activity),
            this.feedbackView).setVideoTemplate(videoTemplate).setImageTemplate(imageTemplate);

    this.playerController = new PlayerController(
            activity, adContext, str, adHandler, builder.build(), new PlayerListenerWrapper(this.listener), null, resolveScene());

    // The main template view is added first, so the video and image views added after it are drawn
    // above it. Those two start as GONE, taking no space until something makes them visible.
    this.container = new FrameLayout(activity.getApplicationContext());
    this.container.addView(this.mainTemplate.getView());
    if (videoTemplate != null && videoTemplate.getView() != null) {
      View activityRootView = videoTemplate.getView();
      activityRootView.setVisibility(View.GONE);
      this.container.addView(activityRootView);
    }
    if (imageTemplate != null && imageTemplate.getView() != null) {
      View rootView = imageTemplate.getView();
      rootView.setVisibility(View.GONE);
      this.container.addView(rootView);
    }
    // Player readiness is forwarded, so the controller learns when the VideoPlayer can be driven.
    this.videoPlayer.setReadyListener(new ReadyListener() {
      @Override
      public void onReady() {
        playerController.onPlayerReady();
      }
    });
  }

  @Override
  public boolean show(Activity activity, String s) {
    // The load result decides everything here: on false nothing is attached and the container
    // never reaches the activity.
    boolean res = this.playerController.load(this.adData.adItemData, this.adData.materialData, mode, null);
    if (res) {
      this.videoPlayer.attach(activity, this.container);
      // Feedback data is set only after a successful load, and only when the ad item carries
      // feedback info.
      if (this.adData.adItemData != null && this.adData.adItemData.getFeedbackInfo() != null) {
        this.feedbackView.setFeedbackData(this.adData.adItemData.getFeedbackInfo());
      }
    }
    return res;
  }

  @Override
  public void start() {
    // Runs only once per instance.
    if (started) {
      return;
    }
    this.started = true;
    // The player is told to play before the controller is started, and both happen at most once
    // per instance.
    this.videoPlayer.play();
    this.playerController.start();
  }

  // Instant-exit interstitials use scene 4, all others scene 2.
  private int resolveScene() {
    Bundle localBundle = this.extras;
    // A null bundle gives 2. Because Bundle.getInt returns 0 for a missing key, an absent key
    // matches only if INSTANT_EXIT is the first enum constant.
    if (localBundle != null && localBundle.getInt("interstitial_scene") == InterstitialScene.INSTANT_EXIT.ordinal()) {
      return 4;
    }
    return 2;
  }

}
