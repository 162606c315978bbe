// Stand-in for the component library used by the generated screen: a persistent tag -> value
// store in the app's SharedPreferences "TinyDB1", each value kept as JSON text.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TinyDB implements Component {
  private final Form form;
  private final SharedPreferences preferences;

  public TinyDB(Form container) {
    form = container;
    preferences = container.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Numbers are written as their digits, booleans as true/false, anything else as a JSON string. */
  public void StoreValue(String tag, Object value) {
    // A list is stored as quoted text in this stub, where the library's TinyDB writes it as a JSON
    // array.
    String json = value == null ? "null"
        : value instanceof Number || value instanceof Boolean ? value.toString()
        : JSONObject.quote(value.toString());
    preferences.edit().putString(tag, json).commit();
  }

  /** The stored value read back as JSON ("30" gives Integer 30); text that is not JSON as is. */
  public Object GetValue(String tag, Object valueIfTagNotThere) {
    if (!preferences.contains(tag)) {
      return valueIfTagNotThere;
    }
    String text = preferences.getString(tag, "");
    try {
      JSONTokener tokener = new JSONTokener(text);
      Object value = tokener.nextValue();
      return tokener.nextClean() == 0 ? value : text;
    } catch (JSONException e) {
      return text;
    }
  }
}
