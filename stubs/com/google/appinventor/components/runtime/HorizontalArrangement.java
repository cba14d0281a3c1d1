// Stands in for App Inventor's component runtime (not served): a row on the screen.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends LinearLayout implements Component {
  public HorizontalArrangement(Form container) {
    super(container);
    container.$add(this);
  }

  public void Height(int height) { Form.setLength(this, height, false); }
}
