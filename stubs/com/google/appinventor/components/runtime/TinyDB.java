// Stands in for App Inventor's component runtime (not served): values kept by tag, as JSON, in the
// SharedPreferences "TinyDB1" that every screen and every restart of the app sees.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONArray;
import org.json.JSONException;

public class TinyDB implements Component {
  private final SharedPreferences preferences;

  public TinyDB(Form container) { preferences = container.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE); }

  public void StoreValue(String tag, Object valueToStore) {
    preferences.edit().putString(tag, new JSONArray().put(valueToStore).toString()).commit();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
    String stored = preferences.getString(tag, null);
    return stored == null ? valueIfTagNotThere : new JSONArray(stored).get(0);
  }
}
