// Stands in for App Inventor's component runtime (not served): a screen. On create it becomes the current
// form, lays out a vertical content view, runs $define() and raises its own Initialize event.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout content;
  private String appName;
  private String sizing;
  boolean onScreen;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    setContentView(content);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
    onScreen = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    onScreen = false;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public abstract void $define();

  public static Form getActiveForm() { return activeForm; }

  /** Opens the screen of that name: the activity <this app's package>.<name>. */
  public static void switchForm(String name) {
    activeForm.startActivity(new Intent().setClassName(activeForm, activeForm.getPackageName() + "." + name));
  }

  /** Runs a component's Initialize step, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException none) {
      // this component has nothing to do once the screen is built
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  void $add(View view) {
    content.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** App Inventor's lengths: -1 fills the parent and -2 is automatic, as in Android; -1000 - p is p percent of the screen. */
  static void setLength(View view, int length, boolean width) {
    DisplayMetrics screen = view.getResources().getDisplayMetrics();
    int pixels = length <= -1000 ? (width ? screen.widthPixels : screen.heightPixels) * (-1000 - length) / 100 : length;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    content.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /** The name the app is installed under; the build reads it, nothing on screen does. */
  public void AppName(String name) { appName = name; }

  public void BackgroundColor(int argb) { content.setBackgroundColor(argb); }

  /** "Fixed" or "Responsive": how the build scales the screen; it is kept for that. */
  public void Sizing(String value) { sizing = value; }

  public void Title(String title) { setTitle(title); }

  public void TitleVisible(boolean visible) {
    ActionBar titleBar = getActionBar();
    if (visible) {
      titleBar.show();
    } else {
      titleBar.hide();
    }
  }
}
