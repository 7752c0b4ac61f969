package com.valsafen.android.internal.ads.ima;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.PresentationModeChange;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.internal.ads.ima.bridge.ImaAdDisplayContainerBridge;
import com.valsafen.android.internal.ads.ima.bridge.ImaAdManagerBridge;
import com.valsafen.android.internal.ads.ima.bridge.ImaAdsLoaderBridge;
import com.valsafen.android.internal.player.Player;
import com.valsafen.android.internal.util.json.JsonUtils;
import com.valsafen.android.internal.util.lifecycle.LifecycleListener;
import app.ads.AdPlaybackConfig;
import app.ads.AdSettings;
import res.ResourceIds;

import java.util.List;

/**
 * Implementation of the IMA SDK that allows integration with the {@link Player}
 * as well as providing methods used by the JavaScript APIs to control ads.
 */
public class ImaAdsController implements AdErrorEvent.AdErrorListener, AdEvent.AdEventListener, LifecycleListener {

  /**
   * IMA AdDisplayContainer configuration.
   */
  private AdDisplayContainer adDisplayContainer;

  /**
   * IMA AdsLoader.
   */
  private AdsLoader adsLoader;

  /**
   * IMA AdsManager.
   */
  private AdsManager adsManager;

  /**
   * The view that holds the IMA ad UI.
   */
  private ViewGroup adUiContainer;

  /**
   * The parent view for all of the UI elements.
   */
  private ViewGroup playerContainer;

  /**
   * ValsaFen instance.
   */
  private Player player;

  /**
   * IMA SDK factory.
   */
  private ImaSdkFactory imaSdkFactory;

  /**
   * ValsaFen UI configuration.
   */
  private UIConfiguration uiConfiguration;

  /**
   * Bridge used by JS for the ad display container.
   */
  private ImaAdDisplayContainerBridge imaAdDisplayContainerBridge;

  /**
   * Bridge used by JS for the ad manager.
   */
  private ImaAdManagerBridge imaAdManagerBridge;

  /**
   * Bridge used by JS for the ads loader.
   */
  private ImaAdsLoaderBridge imaAdsLoaderBridge;

  /**
   * Indicates whether there is an AD playing.
   */
  private boolean isAdDisplayed = false;

  /**
   * Indicates that the ValsaFen was paused
   * when the presentation mode last changed.
   */
  private boolean wasPlayerPaused = false;

  /**
   * Indicates the current content playhead.
   * Used to report the content progress to IMA.
   */
  private double currentTime = 0;

  /**
   * Listener for VolumeChangeEvent in order to indicate if
   * an AD muted / unmuted.
   */
  private EventListener<VolumeChangeEvent> volumeListener = new EventListener<VolumeChangeEvent>() {
    @Override
    public void handleEvent(final VolumeChangeEvent volumeChangeEvent) {
      if (adsManager != null) {
        // A volume of 0 is reported as a mute and any other value as a volume change. Nothing is
        // sent before an AdsManager has loaded.
        if (volumeChangeEvent.getVolume() != 0) {
          imaAdManagerBridge.onAdEvent("VOLUME_CHANGED", null);
        } else {
          imaAdManagerBridge.onAdEvent("VOLUME_MUTED", null);
        }
      }
    }
  };

  /**
   * Listener for TimeUpdateEvent in order to keep track of the
   * current time playhead of the content.
   */
  private EventListener<TimeUpdateEvent> timeUpdateListener = new EventListener<TimeUpdateEvent>() {
    @Override
    public void handleEvent(TimeUpdateEvent timeUpdateEvent) {
      // The value is in seconds. getContentProgress converts it to milliseconds.
      currentTime = timeUpdateEvent.getCurrentTime();
    }
  };

  /**
   * Temp listener for AdsLoader Errors such as request errors.
   * Once the AdsManager is loaded, errors are handled by the
   * {@link ImaAdsController#adsManager} listener and passed to the JS API.
   */
  private AdErrorEvent.AdErrorListener adsLoaderErrorListener = new AdErrorEvent.AdErrorListener() {
    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
      // Only LOAD errors reach JavaScript before an AdsManager exists. Other error types are
      // dropped here.
      if (adErrorEvent.getError().getErrorType() == AdError.AdErrorType.LOAD) {
        imaAdsLoaderBridge.onAdsLoaderError(adErrorEvent.getError());
      }
    }
  };

  /**
   * Listener for PresentationModeChange event.
   */
  private EventListener<PresentationModeChange> presentationModeListener = new EventListener<PresentationModeChange>() {
    @Override
    public void handleEvent(PresentationModeChange presentationModeChange) {
      // Recorded so that activity pause and resume leave the ad alone when the player was already
      // paused.
      wasPlayerPaused = player.isPaused();
    }
  };

  /**
   * Reference to the registered AdsLoaded listener on the AdsLoader,
   * kept so it can be removed in {@link ImaAdsController#destroyDisplayContainer()}.
   */
  private AdsLoader.AdsLoadedListener loaderListener = null;

  /**
   * Creates an ImaController with the given parameters.
   *
   * @param player The player to control.
   * @param playerContainer ValsaFen container.
   * @param uiConfiguration UI configuration.
   */
  public ImaAdsController(Player player, ViewGroup playerContainer, UIConfiguration uiConfiguration) {
    this.player = player;
    this.playerContainer = playerContainer;
    this.uiConfiguration = uiConfiguration;
    this.imaSdkFactory = ImaSdkFactory.getInstance();

    // Initializing and registering client to JS bridges
    imaAdDisplayContainerBridge = new ImaAdDisplayContainerBridge(this, player.getJavaScript());
    // These names are the global objects the JavaScript ad code calls, so they must match it.
    player.getJavaScript().addJavaScriptInterface(imaAdDisplayContainerBridge, "imaDisplayContainerBridge");

    imaAdManagerBridge = new ImaAdManagerBridge(this, player.getJavaScript());
    player.getJavaScript().addJavaScriptInterface(imaAdManagerBridge, "imaAdManagerBridge");

    imaAdsLoaderBridge = new ImaAdsLoaderBridge(this, player.getJavaScript());
    player.getJavaScript().addJavaScriptInterface(imaAdsLoaderBridge, "imaAdsLoaderBridge");
  }

  /**
   * Creates a new AdsLoader that will be used to request
   * an AdsManager.
   * @param adDisplayContainer IMA container view.
   * @param config Configuration for AdPlayback.
   * @return {@link AdsLoader} instance.
   */
  private AdsLoader createAdsLoader(AdDisplayContainer adDisplayContainer, AdPlaybackConfig config) {
    // These listeners are removed again in stopAdManager()
    player.addEventListener(PlayerEventTypes.VOLUMECHANGE, volumeListener);
    // From here on, content time is tracked for the progress provider.
    player.addEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
    player.addEventListener(PlayerEventTypes.PRESENTATIONMODECHANGE, presentationModeListener);
    player.getLifeCycleManager().addListener(this);

    final ImaSdkSettings settings = imaSdkFactory.createImaSdkSettings();
    // The language is only set when the UI configuration provides one. Otherwise it is left unset.
    if (uiConfiguration != null && uiConfiguration.getLanguage() != null) {
      settings.setLanguage(uiConfiguration.getLanguage());
    }
    final AdsRenderingSettings imaAdsRenderingSettings = imaSdkFactory.createAdsRenderingSettings();
    // A null config, whether missing or unparsable, leaves the rendering settings as created. Each
    // optional field is applied only when present.
    if (config != null) {
      imaAdsRenderingSettings.setEnablePreloading(config.enablePreloading);
      if (config.mimeTypes != null) {
        imaAdsRenderingSettings.setMimeTypes(config.mimeTypes);
      }
      if (config.playAdsAfterTime != null) {
        imaAdsRenderingSettings.setPlayAdsAfterTime(config.playAdsAfterTime);
      }
      if (config.loadVideoTimeout != null) {
        imaAdsRenderingSettings.setLoadVideoTimeout(config.loadVideoTimeout);
      }
      if (config.bitrate != null) {
        imaAdsRenderingSettings.setBitrateKbps(config.bitrate);
      }
    }

    // The loader binds to adDisplayContainer as it is now. setupDisplayContainer must have run
    // first for it to be non-null.
    final AdsLoader adsLoader = imaSdkFactory.createAdsLoader(playerContainer.getContext(), settings, adDisplayContainer);
    adsLoader.addAdErrorListener(adsLoaderErrorListener);
    loaderListener = new AdsLoader.AdsLoadedListener() {
      @Override
      public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        // Initializing the AdsManager Object from the Loader
        adsManager = adsManagerLoadedEvent.getAdsManager();
        // The rendering settings from this request are applied when the manager is created.
        adsManager.init(imaAdsRenderingSettings);
        // Removing the lightweight listener
        adsLoader.removeAdErrorListener(adsLoaderErrorListener);
        // Adding the actual AdsManager Listeners
        adsManager.addAdErrorListener(ImaAdsController.this);
        // From here on, errors and events go through onAdError and onAdEvent to the ad manager
        // bridge.
        adsManager.addAdEventListener(ImaAdsController.this);
        // JavaScript is told last, so the manager is initialized and listened to before it can be
        // started.
        imaAdsLoaderBridge.onAdsLoaderLoaded();
      }
    };
    adsLoader.addAdsLoadedListener(loaderListener);
    return adsLoader;
  }

  /**
   * Creates an AdsRequest from the given Ad Settings.
   * @param contentSettings Ad settings.
   * @return {@link AdsRequest} instance.
   */
  private AdsRequest createAdsRequest(AdSettings contentSettings) {
    AdsRequest adsRequest = imaSdkFactory.createAdsRequest();
    // A tag URL takes precedence over an inline ads response. With neither, the request fails with
    // a NullPointerException.
    if (contentSettings.getAdTagUrl() != null) {
      // set AdTag as a string and let IMA SDK handle the loading of the VAST
      adsRequest.setAdTagUrl(contentSettings.getAdTagUrl());
    } else {
      // otherwise the ads response has to be given as a string
      if (contentSettings.getAdsResponse() == null) {
        throw new NullPointerException("Both the adTagUrl and the AdsResponse of the IMA Request are null");
      }
      adsRequest.setAdsResponse(contentSettings.getAdsResponse());
    }
    // set ContentProgressProvider so IMA can determine ad cue points based on content position
    adsRequest.setContentProgressProvider(new ContentProgressProvider() {
      /**
       * Returns the current progress of the content, or VIDEO_TIME_NOT_READY while
       * an ad is displayed or the duration is not known.
       */
      @Override
      public VideoProgressUpdate getContentProgress() {
        // While an ad plays, or while the duration is not positive, IMA gets VIDEO_TIME_NOT_READY
        // instead of a position.
        if (isAdDisplayed || player == null || (player.getDuration() <= 0)) {
          return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        // Converts seconds to milliseconds, truncating. A currentTime of 12.5 and a duration of 60
        // give 12500 and 60000.
        return new VideoProgressUpdate((long) (currentTime * 1000), (long) (player.getDuration() * 1000));
      }
    });

    return adsRequest;
  }

  /**
   * Notifies the AdsLoader that the content has completed.
   */
  public void contentComplete() {
    // Requires a loader. adsLoader is null before the first requestAds and after destroyAdsLoader.
    adsLoader.contentComplete();
  }

  /**
   * Removes the listeners from the AdsManager and destroys it.
   */
  public void destroyAdManager() {
    if (adsManager != null) {
      adsManager.removeAdErrorListener(this);
      adsManager.removeAdEventListener(this);
      // Listeners are removed before destroy so no further events reach this controller.
      adsManager.destroy();
      adsManager = null;
    }
  }

  /**
   * Tears down anything needed for the AdsLoader.
   */
  public void destroyAdsLoader() {
    // This only drops the reference. Call destroyDisplayContainer first, because it removes
    // loaderListener only while adsLoader is still set.
    adsLoader = null;
  }

  /**
   * Removes all the elements that have been added
   * to DisplayContainer and set to null for garbage collection.
   */
  public void destroyDisplayContainer() {
    if (adDisplayContainer != null) {
      // Undoes the addCallback from setupDisplayContainer.
      adDisplayContainer.getPlayer().removeCallback(imaAdManagerBridge);
      adDisplayContainer.destroy();
      adDisplayContainer = null;
    }
    if (adUiContainer != null) {
      adUiContainer.removeAllViews();
      adUiContainer = null;
    }
    if (adsLoader != null) {
      adsLoader.removeAdsLoadedListener(loaderListener);
      loaderListener = null;
    }
  }

  /**
   * Returns the list of cue points in seconds.
   *
   * @return List of cue points in seconds.
   */
  public Float[] getCuePoints() {
    if (adsManager != null) {
      List<Float> adCuePoints = adsManager.getAdCuePoints();
      // Returns an empty array, not null, when no manager exists.
      return adCuePoints.toArray(new Float[adCuePoints.size()]);
    }
    return new Float[]{};
  }

  /**
   * Returns the time remaining in seconds for the current
   * AD. Can be used to display AD time remaining.
   * Returns -1 when there is no AdsManager.
   * @return Current AD time remaining.
   */
  public double getRemainingTime() {
    if (adsManager == null) {
      return -1;
    } else {
      // The result is in seconds. For example, an ad of 30 s played to 12 s gives 18.
      return adsManager.getAdProgress().getDuration() - adsManager.getAdProgress().getCurrentTime();
    }
  }

  /**
   * Returns the current player volume.
   *
   * @return Current player volume.
   */
  public float getVolume() {
    // Narrowed from double to float.
    return (float) player.getVolume();
  }

  /**
   * Removes any additional views added to the playerContainer.
   */
  public void hide() {
    // The guard keeps removeView and the flag in step with show.
    if (isAdDisplayed) {
      playerContainer.removeView(adUiContainer);
      isAdDisplayed = false;
    }
  }

  /**
   * Returns true if there is an AD playing.
   *
   * @return True if there is an AD playing.
   */
  public boolean isAdDisplayed() {
    return isAdDisplayed;
  }

  /**
   * Called when an IMA SDK Previously Registered AdErrorListener
   * is fired by IMA SDK Layer.
   *
   * @param e AdErrorEvent.
   */
  @Override
  public void onAdError(AdErrorEvent e) {
    imaAdManagerBridge.onAdErrorEvent(e.getError());
  }

  /**
   * Called when an IMA SDK Previously Registered AdEventListener
   * is fired by IMA SDK Layer.
   *
   * @param e AdEvent.
   */
  @Override
  public void onAdEvent(final AdEvent e) {
    imaAdManagerBridge.onAdEvent(e.getType().name(), e.getAd());
  }

  @Override
  public void onTPVActivityPause() {
    // Acts only when an ad is shown and the player was playing at the last presentation mode
    // change.
    if (isAdDisplayed && !wasPlayerPaused) {
      adsManager.pause();
    }
  }

  @Override
  public void onTPVActivityResume() {
    if (isAdDisplayed && !wasPlayerPaused) {
      resumeAdManager();
    }
  }

  /**
   * Pauses the advertisement timeline.
   */
  public void pauseAdManager() {
    // Requires a loaded AdsManager. The same holds for resumeAdManager and skip.
    adsManager.pause();
  }

  /**
   * Requests ads with the given settings through a newly created AdsLoader.
   * @param adSettingsJson AdRequest as a String Object.
   * @param adPlaybackConfig AdPlayback configuration settings.
   */
  public void requestAds(String adSettingsJson, String adPlaybackConfig) {
    AdSettings contentSettings = null;
    AdPlaybackConfig config = null;

    try {
      // If only this second parse fails, contentSettings is kept and config stays null. Ads are
      // then still requested, with unchanged rendering settings.
      contentSettings = JsonUtils.fromJson(adSettingsJson, AdSettings.class);
      config = JsonUtils.fromJson(adPlaybackConfig, AdPlaybackConfig.class);
    } catch (Exception e) {
      // settings that could not be parsed stay null
    }

    if (contentSettings != null) {
      // Creating the AdsRequest Object
      final AdsRequest adsRequest = createAdsRequest(contentSettings);
      // re-create the AdsLoader for every request
      adsLoader = createAdsLoader(adDisplayContainer, config);
      // Requesting Ads
      adsLoader.requestAds(adsRequest);
    } else {
      // Missing or unparsable settings are reported to JavaScript as a LOAD error, the same as a
      // failed request.
      imaAdsLoaderBridge.onAdsLoaderError(new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.FAILED_TO_REQUEST_ADS, "adLoadError"));
    }
  }

  /**
   * Resumes the advertisement timeline.
   */
  public void resumeAdManager() {
    adsManager.resume();
  }

  /**
   * Sets the player volume.
   *
   * @param volume Volume to be set to ValsaFen.
   */
  public void setVolume(Float volume) {
    player.setVolume(volume);
  }

  /**
   * Creates a new AdDisplayContainer and initializes it with an SDK-owned player
   * and a new container view, to be passed to the AdsLoader.
   */
  public void setupDisplayContainer() {
    // The AdDisplayContainer container view.
    this.adUiContainer = new FrameLayout(this.playerContainer.getContext());
    this.adUiContainer.setId(ResourceIds.theo_ima_container);
    // The ad container fills the player container.
    this.adUiContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));

    this.adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(this.adUiContainer,
            ImaSdkFactory.createSdkOwnedPlayer(this.playerContainer.getContext(), adUiContainer));
    // Playback callbacks from the SDK-owned player go to the ad manager bridge.
    // destroyDisplayContainer removes this callback again.
    this.adDisplayContainer.getPlayer().addCallback(imaAdManagerBridge);
  }

  /**
   * Attaches the ad UI container to the player container.
   */
  public void show() {
    if (!isAdDisplayed) {
      // The guard is needed because addView throws IllegalStateException for a view that already
      // has a parent.
      playerContainer.addView(adUiContainer);
      isAdDisplayed = true;
    }
  }

  /**
   * Skips the current advertisement.
   */
  public void skip() {
    adsManager.skip();
  }

  /**
   * Starts playing an advertisement.
   */
  public void startAdManager() {
    // Does nothing until the AdsManager has loaded.
    if (adsManager != null) {
      adsManager.start();
    }
  }

  /**
   * Stops the advertisement timeline.
   */
  public void stopAdManager() {
    player.removeEventListener(PlayerEventTypes.VOLUMECHANGE, volumeListener);
    player.removeEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
    player.removeEventListener(PlayerEventTypes.PRESENTATIONMODECHANGE, presentationModeListener);
    player.getLifeCycleManager().removeListener(this);
    // Reset so that a later ad request reports progress from 0 until a TIMEUPDATE arrives.
    currentTime = 0;
    if (adsManager != null) {
      // Drops the current ad break but keeps the manager. destroyAdManager is what releases it.
      adsManager.discardAdBreak();
    }
  }
}
