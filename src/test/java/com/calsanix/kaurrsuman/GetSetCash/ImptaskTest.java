/*
 * Checks imptask under Robolectric with the runtime stubs: the layout and properties after setup,
 * the timed credit that opens the task screen, totals across openings with the paused-screen rule,
 * the back button, and the error dialog for a non-numeric stored count. Time passes only when idle
 * advances the main looper, so each timed step is driven explicitly. Within one test, TinyDB's
 * SharedPreferences are shared by every screen, which lets a second opening add to the first one's
 * totals.
 */
package com.calsanix.kaurrsuman.GetSetCash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImptaskTest {
  /**
   * Moves the main looper's clock forward by millis and runs every posted task that falls due in
   * that span, such as the Clock's Timer tick.
   */
  private static void idle(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

  /**
   * Consumes the next started intent, so repeated calls report only screens started since the last
   * call. Returns null when none was started.
   */
  private static String nextScreen(imptask screen) {
    android.content.Intent next = shadowOf(screen).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void opensWithItsComponentsAndLoadsTheAds() {
    imptask screen = Robolectric.buildActivity(imptask.class).setup().get();
    // The content frame's first child is the vertical LinearLayout that Form creates in onCreate.
    LinearLayout content = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    View[] shown = new View[content.getChildCount()];
    for (int i = 0; i < shown.length; i++) {
      shown[i] = content.getChildAt(i);
    }
    assertEquals(Arrays.asList(screen.AdMob1, screen.HorizontalArrangement2, screen.Label1, screen.HorizontalArrangement1, screen.AdMob2),
        Arrays.asList(shown));
    assertTrue(screen.AdMobInterstitial1 != null && screen.Notifier1 != null && screen.Player1 != null
        && screen.Clock1 != null && screen.TinyDB1 != null);
    assertEquals("imptask", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals(0xFF3F51B5, ((ColorDrawable) content.getBackground()).getColor());
    assertEquals(Gravity.CENTER_HORIZONTAL, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals("Wait", screen.Label1.getText().toString());
    assertEquals(Typeface.BOLD, screen.Label1.getTypeface().getStyle());
    // getTextSize is in pixels, so dividing by scaledDensity recovers the sp size. For example,
    // 100 px at a scaledDensity of 2 gives 50.
    assertEquals(50f, screen.Label1.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01);
    assertEquals(0xFFFFFFFF, screen.Label1.getCurrentTextColor());
    assertEquals(0xFF444444, ((ColorDrawable) screen.Label1.getBackground()).getColor());
    assertEquals(Gravity.CENTER_HORIZONTAL, screen.Label1.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    // setLength turns a percent length into widthPixels times p over 100. On a 320 px wide screen,
    // 50 percent gives 160.
    assertEquals(screen.getResources().getDisplayMetrics().widthPixels / 2, screen.Label1.getLayoutParams().width);
    // AdMob2's AdLoaded shows the label; AdMobInterstitial1's shows the interstitial.
    assertEquals(View.VISIBLE, screen.Label1.getVisibility());
    // The latest dialog is the one that ShowInterstitialAd opened.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void creditsOneViewEightSecondsAfterTheAdAndOpensTask() throws Exception {
    imptask screen = Robolectric.buildActivity(imptask.class).setup().get();
    idle(7900); // setup() itself takes a few milliseconds of the wait
    // At 7.9 s the Timer has not fired yet, so there is no toast.
    assertNull(ShadowToast.getTextOfLatestToast());
    // The last 100 ms passes the interval, and the Timer handler then alerts, vibrates, hides the
    // label, stores both totals and switches screens.
    idle(100);
    assertEquals("View Success", ShadowToast.getTextOfLatestToast());
    assertEquals(700, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    assertEquals(View.GONE, screen.Label1.getVisibility());
    // GetValue parses the stored JSON back, which yields 1 as an Integer and 0.02 as a Double.
    assertEquals(1, screen.TinyDB1.GetValue("imp", "0"));
    assertEquals(0.02, screen.TinyDB1.GetValue("points", "0"));
    assertEquals("com.calsanix.kaurrsuman.GetSetCash.task", nextScreen(screen));
    idle(8000);
    // Another full interval with no new screen shows that the Timer did not fire again.
    assertNull("the clock stopped", nextScreen(screen));
  }

  @Test
  public void anotherOpeningAddsToTheStoredTotalsButNotWhilePaused() throws Exception {
    Robolectric.buildActivity(imptask.class).setup();
    idle(8000);
    // Pausing sets onScreen to false, so this clock's tick skips Timer and only reschedules
    // itself.
    ActivityController<imptask> again = Robolectric.buildActivity(imptask.class).setup().pause();
    idle(8000);
    // The count is still 1 because only the first opening has been credited.
    assertEquals(1, again.get().TinyDB1.GetValue("imp", "0"));
    again.resume();
    // After resume, the next tick fires and adds to the stored totals: 1 + 1 = 2 views and 0.02 +
    // 0.02 = 0.04 points.
    idle(8000);
    assertEquals(2, again.get().TinyDB1.GetValue("imp", "0"));
    assertEquals(0.04, again.get().TinyDB1.GetValue("points", "0"));
  }

  @Test
  public void backOpensTaskAndKeepsTheScreen() {
    imptask screen = Robolectric.buildActivity(imptask.class).setup().get();
    // The handled BackPressed makes dispatchEvent return true, so Form skips super.onBackPressed
    // and the activity does not finish.
    screen.onBackPressed();
    assertEquals("com.calsanix.kaurrsuman.GetSetCash.task", nextScreen(screen));
    assertFalse(screen.isFinishing());
  }

  @Test
  public void aStoredImpThatIsNoNumberEndsInTheRuntimeErrorDialog() throws Exception {
    imptask screen = Robolectric.buildActivity(imptask.class).setup().get();
    // The non-number is stored after setup and before the Timer fires.
    screen.TinyDB1.StoreValue("imp", "abc");
    idle(8000);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // coerceArgs lists the raw arguments "abc" and 1 in the message and names the title after the
    // operation +.
    assertEquals("Bad arguments to +", shadowOf(dialog).getTitle().toString());
    assertEquals("The operation + cannot accept the arguments: [abc, 1]", shadowOf(dialog).getMessage().toString());
    assertEquals("abc", screen.TinyDB1.GetValue("imp", "0"));
    // points stays unset, so the error stopped the handler before it stored anything or switched
    // screens.
    assertEquals("none", screen.TinyDB1.GetValue("points", "none"));
    assertNull(nextScreen(screen));
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // idle(0) runs the work queued by the click, including the listener's finish().
    idle(0);
    assertTrue(screen.isFinishing());
  }
}
