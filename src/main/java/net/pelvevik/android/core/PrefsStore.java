/*
 * Keeps a few string values in one private SharedPreferences file, with in-memory copies of the
 * app key, session id and settings text so repeat reads skip the file. Setters update the copy
 * first and then write with apply(), so a later getter returns the copy without reading the file.
 * Clear methods null the copy and remove the entry. Settings are stored as their toString() text
 * and rebuilt with SyncRecord.parse on every read. Each preference key and the file name come from
 * decode helper calls.
 */
package net.pelvevik.android.core;

import app.positioning.PositionSnapshot;
import app.positioning.SyncRecord;

import app.storage2.LabeledTimestamp;

import android.content.Context;
import android.content.SharedPreferences;

final class PrefsStore {

  /**
   * Null means not loaded yet, and the getter then reads the file. A missing entry stores null
   * again, so the next call reads the file once more.
   */
  private String cachedAppKey;
  private String cachedSettings;
  private String cachedSessionId;

  public String readStoredAppKey(Context context) {
    return getPreference(context, LabeledTimestamp.xorDecode(""));
  }

  public SyncRecord getSettings(Context context) {
    if (cachedSettings == null) {
      cachedSettings = getPreference(context, PositionSnapshot.decodeString(""));
    }

    return SyncRecord.parse(cachedSettings);
  }

  public void saveSettings(Context context, SyncRecord settings) {
    cachedSettings = settings.toString();
    putPreference(context, LabeledTimestamp.xorDecode(""), cachedSettings);
  }

  public String getAppKey(Context context) {
    if (cachedAppKey == null) {
      cachedAppKey = getPreference(context, PositionSnapshot.decodeString(""));
    }

    return cachedAppKey;
  }

  public void setAppKey(Context context, String appKey) {
    cachedAppKey = appKey;
    putPreference(context, LabeledTimestamp.xorDecode(""), cachedAppKey);
  }

  public void clearAppKey(Context context) {
    cachedAppKey = null;
    removePreference(context, LabeledTimestamp.xorDecode(""));
  }

  public String getSessionId(Context context) {
    if (cachedSessionId == null) {
      cachedSessionId = getPreference(context, PositionSnapshot.decodeString(""));
    }

    return cachedSessionId;
  }

  public void setSessionId(Context context, String sessionId) {
    cachedSessionId = sessionId;
    putPreference(context, LabeledTimestamp.xorDecode(""), cachedSessionId);
  }

  public void clearSessionId(Context context) {
    cachedSessionId = null;
    removePreference(context, PositionSnapshot.decodeString(""));
  }

  /**
   * Builds prefix, decoded text, suffix and more decoded text. It adds that to the stored string
   * only if it is not already a substring, so calling twice with the same arguments writes once. A
   * missing stored value counts as empty.
   */
  public void appendUniqueEntry(Context context, String prefix, String suffix) {
    String currentEntries = readStoredAppKey(context);
    if (currentEntries == null) {
      currentEntries = "";
    }

    StringBuilder sb = new StringBuilder().insert(0, prefix);
    sb.append(PositionSnapshot.decodeString(""));
    sb.append(suffix);
    sb.append(LabeledTimestamp.xorDecode(""));

    if (!currentEntries.contains(sb)) {
      // Prepending the old entries puts the new one at the end.
      sb.insert(0, currentEntries);
      currentEntries = sb.toString();
      putPreference(context, PositionSnapshot.decodeString(""), currentEntries);
    }
  }

  private void putPreference(Context context, String key, String value) {
    SharedPreferences preferences = context.getSharedPreferences(LabeledTimestamp.xorDecode(""), Context.MODE_PRIVATE);
    SharedPreferences.Editor editPreferences = preferences.edit();
    editPreferences.putString(key, value);
    editPreferences.apply();
  }

  private String getPreference(Context context, String key) {
    SharedPreferences preferences =
            context.getSharedPreferences(PositionSnapshot.decodeString(""), Context.MODE_PRIVATE);
    return preferences.getString(key, null);
  }

  private void removePreference(Context context, String key) {
    SharedPreferences preferences = context.getSharedPreferences(LabeledTimestamp.xorDecode(""), Context.MODE_PRIVATE);
    SharedPreferences.Editor editPreferences = preferences.edit();
    editPreferences.remove(key);
    editPreferences.apply();
  }

}
