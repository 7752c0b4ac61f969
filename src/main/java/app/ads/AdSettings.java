/*
 * Holds ad request settings passed in at construction and exposes them only through getters, so an
 * instance never changes after it is built. Every value is a boxed type stored without checks, so
 * any of them may be null. Callers must check before unboxing the Booleans or Integers.
 */
package app.ads;

public class AdSettings {
// Fields

    private String adTagUrl;
    private String adsResponse;
    private Boolean adWillAutoPlay;
    private Boolean adWillPlayMuted;
    private Integer linearAdSlotHeight;
    private Integer linearAdSlotWidth;
    private Integer nonLinearAdSlotHeight;
    private Integer nonLinearAdSlotWidth;

// Initialize an instance

    public AdSettings(
        String adsResponse,
        String adTagUrl,
        Integer linearAdSlotWidth,
        Integer linearAdSlotHeight,
        Integer nonLinearAdSlotWidth,
        Integer nonLinearAdSlotHeight,
        Boolean adWillAutoPlay,
        Boolean adWillPlayMuted
    ) {
        // Parameter order differs from field order: adsResponse comes before adTagUrl, and each
        // width comes before its height. So new AdSettings(response, url, 640, 360, 300, 50, true,
        // false) sets a 640 by 360 linear slot and a 300 by 50 non-linear slot.
        this.adsResponse = adsResponse;
        this.adTagUrl = adTagUrl;
        this.linearAdSlotWidth = linearAdSlotWidth;
        this.linearAdSlotHeight = linearAdSlotHeight;
        this.nonLinearAdSlotWidth = nonLinearAdSlotWidth;
        this.nonLinearAdSlotHeight = nonLinearAdSlotHeight;
        this.adWillAutoPlay = adWillAutoPlay;
        this.adWillPlayMuted = adWillPlayMuted;
    }

// Accessors

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public Boolean getAdWillAutoPlay() {
        return adWillAutoPlay;
    }

    public Boolean getAdWillPlayMuted() {
        return adWillPlayMuted;
    }

    public String getAdsResponse() {
        return adsResponse;
    }

    public Integer getLinearAdSlotHeight() {
        return this.linearAdSlotHeight;
    }

    public Integer getLinearAdSlotWidth() {
        return this.linearAdSlotWidth;
    }

    public Integer getNonLinearAdSlotHeight() {
        return nonLinearAdSlotHeight;
    }

    public Integer getNonLinearAdSlotWidth() {
        return nonLinearAdSlotWidth;
    }
}
