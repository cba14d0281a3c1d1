// Stands in for App Inventor's component runtime (not served): a timer that raises Timer every interval while
// enabled, and not while its screen is paused unless it always fires.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  /**
   * Starts off; App Inventor's Clock starts on, every 1000 ms.
   */
  private boolean alwaysFires;
  private boolean enabled;
  private int interval;

  public Clock(Form container) { form = container; }

  public void TimerAlwaysFires(boolean alwaysFires) { this.alwaysFires = alwaysFires; }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    schedule();
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    schedule();
  }

  private void schedule() {
    handler.removeCallbacks(tick);
    if (enabled) {
      handler.postDelayed(tick, interval);
    }
  }

  private void tick() {
    if (alwaysFires || form.onScreen) {
      EventDispatcher.dispatchEvent(this, "Timer");
    }
    schedule();
  }
}
