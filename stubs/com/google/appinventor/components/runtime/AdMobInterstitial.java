// A plain stand-in for the AdMob interstitial (an ad service, not rebuilt here): LoadAd reports AdLoaded at once,
// as the network would once the ad arrived; ShowInterstitialAd covers the screen with a blank dialog.
package com.google.appinventor.components.runtime;

import android.app.Dialog;

public class AdMobInterstitial implements Component {
  private final Form form;
  private String adUnitId;

  public AdMobInterstitial(Form container) { form = container; }

  public void AdUnitID(String adUnitId) { this.adUnitId = adUnitId; }

  public void LoadAd() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }

  public void ShowInterstitialAd() {
    Dialog ad = new Dialog(form);
    ad.setTitle(adUnitId);
    ad.show();
  }
}
