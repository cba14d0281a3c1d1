// A plain stand-in for the AdMob banner (an ad service, not rebuilt here): a blank placeholder where the
// banner would be; LoadAd reports AdLoaded at once, as the network would once the ad arrived.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdMob extends View implements Component {
  public AdMob(Form container) {
    super(container);
    container.$add(this);
  }

  public void AdUnitID(String adUnitId) { setContentDescription(adUnitId); }

  public void LoadAd() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }
}
