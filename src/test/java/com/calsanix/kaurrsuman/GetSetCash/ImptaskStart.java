/*
 * Builds imptask under Robolectric and prints the label and interstitial state. It then advances
 * the main looper nine seconds and prints the latest toast, the vibration length, the two stored
 * TinyDB values and the next started screen.
 */
package com.calsanix.kaurrsuman.GetSetCash;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The README's start, out of the default test run: opens imptask as Android opens an activity, lets the clock
// run past the 8-second wait and prints what a user would see. It asserts nothing.
@RunWith(RobolectricTestRunner.class)
public class ImptaskStart {
  @Test
  public void start() throws Exception {
    // setup() runs create, start and resume, so Initialize and both ad loads have already
    // happened.
    imptask screen = Robolectric.buildActivity(imptask.class).setup().get();
    System.out.println("Screen " + screen.getTitle() + " opened; label \"" + screen.Label1.getText() + "\" "
        + (screen.Label1.getVisibility() == View.VISIBLE ? "shown" : "hidden") + "; interstitial ad "
        + (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? "shown" : "not shown"));
    // Nine seconds leaves a margin past the 8-second interval, part of which setup() already used.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
    System.out.println("After 9 s: label " + (screen.Label1.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
    // This prints "null" when no toast was shown.
    System.out.println("Alert: " + ShadowToast.getTextOfLatestToast());
    System.out.println("Vibration: " + shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds() + " ms");
    // "none" marks a tag that was never stored.
    System.out.println("Stored: imp " + screen.TinyDB1.GetValue("imp", "none") + ", points " + screen.TinyDB1.GetValue("points", "none"));
    // getNextStartedActivity removes the intent it returns, so a later call would not see it
    // again.
    Intent next = shadowOf(screen).getNextStartedActivity();
    System.out.println("Screen opened next: " + (next == null ? "none" : next.getComponent().getClassName()));
  }
}
