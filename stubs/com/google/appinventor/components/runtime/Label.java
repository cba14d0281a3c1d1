// Stands in for App Inventor's component runtime (not served): a label, a TextView on the screen.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Unlike App Inventor's Label, which wraps a TextView, this stub is the TextView itself.
 */
public class Label extends TextView implements Component {
  public Label(Form container) {
    super(container);
    container.$add(this);
  }

  public void BackgroundColor(int argb) { setBackgroundColor(argb); }

  public void FontBold(boolean bold) { setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL); }

  public void FontSize(float size) { setTextSize(size); }

  public void Width(int width) { Form.setLength(this, width, true); }

  public void Text(String text) { setText(text); }

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment) {
    setGravity(new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[alignment]);
  }

  public void TextColor(int argb) { setTextColor(argb); }

  public void Visible(boolean visible) { setVisibility(visible ? View.VISIBLE : View.GONE); }
}
