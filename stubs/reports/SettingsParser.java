// Stand-in for Crashlytics' SettingsJsonTransform.
package reports;

import app.ui.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Crashlytics' SettingsJsonTransform. */
public interface SettingsParser {
    ReportSettings parseSettings(AppUtils clock, JSONObject json) throws JSONException;
}
