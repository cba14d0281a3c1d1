// Stands in for App Inventor's component runtime (not served): the player's Vibrate, on the device's vibrator.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.os.Vibrator;

public class Player implements Component {
  private final Vibrator vibrator;

  public Player(Form container) { vibrator = (Vibrator) container.getSystemService(Context.VIBRATOR_SERVICE); }

  public void Vibrate(long milliseconds) { vibrator.vibrate(milliseconds); }
}
