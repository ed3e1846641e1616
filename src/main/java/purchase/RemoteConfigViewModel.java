/*
 * Sets up Firebase Remote Config and holds the values other code reads from it. The constructor
 * fixes the fetch interval and loads default values from a bundled XML resource into a map, which
 * it registers. It then starts fetchAndActivate, and RemoteConfigResultHandler fills messageLimit,
 * unsupportedVersions and secretKeys when that fetch succeeds. Until then, those fields keep their
 * constructor values: 5, null and an empty list.
 */
package purchase;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.chatai.aigpt.cytania.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigViewModel extends ViewModel {
    public final ArrayList<String> secretKeys;

    public FirebaseRemoteConfig remoteConfig;

    public int messageLimit;

    public List<String> unsupportedVersions;

    public RemoteConfigViewModel() {
        super();
        new ArrayList<>();
        this.messageLimit = 5;
        this.secretKeys = new ArrayList<>();
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        this.remoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp);
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        // Cached values younger than 3600 seconds (one hour) are served without a network fetch.
        settings.setMinimumFetchIntervalInSeconds(3600L);
        Unit unit = Unit.INSTANCE;
        FirebaseRemoteConfigSettings settings2 = settings.build();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            remoteConfig.setConfigSettingsAsync(settings2);
        }
        FirebaseRemoteConfig remoteConfig2 = this.remoteConfig;
        // Loads the default values from R.xml.remote_config_defaults.
        defaults: {
            if (remoteConfig2 != null) {
                Context context = firebaseApp.getApplicationContext();
                HashMap map = new HashMap<>();
                try {
                    Resources resources = context.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig",
                                "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                        int eventType = xml.getEventType();
                        String tagName = null;
                        String key = null;
                        String value = null;
                        // Walks the pull parser until END_DOCUMENT (1), handling START_TAG (2),
                        // END_TAG (3) and TEXT (4) events.
                        for (; eventType != 1; eventType = xml.next()) {
                            if (eventType == 2) {
                                // Remembers the open tag so the text that follows can be routed to
                                // key or value.
                                tagName = xml.getName();
                            } else if (eventType == 3) {
                                // Closing an entry stores its pair and resets both parts, so
                                // <entry><key>k</key><value>v</value></entry> maps k to v. An
                                // entry missing either part is logged and skipped, and a repeated
                                // key overwrites the earlier value.
                                if (xml.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        map.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig",
                                                "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                // Clearing the tag on every end tag keeps the whitespace between
                                // elements from being taken as a key or value.
                                tagName = null;
                            } else if (eventType == 4 && tagName != null) {
                                // The hash test only narrows the choice and equals confirms the
                                // tag name. Text under any other tag is logged and ignored.
                                int hashCode = tagName.hashCode();
                                int tagIndex;
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721 && tagName.equals("value")) {
                                        tagIndex = 1;
                                    } else {
                                        tagIndex = -1;
                                    }
                                } else if (tagName.equals("key")) {
                                    tagIndex = 0;
                                } else {
                                    tagIndex = -1;
                                }
                                if (tagIndex != 0) {
                                    if (tagIndex != 1) {
                                        Log.w("FirebaseRemoteConfig",
                                                "Encountered an unexpected tag while parsing the defaults XML.");
                                    } else {
                                        value = xml.getText();
                                    }
                                } else {
                                    key = xml.getText();
                                }
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e1) {
                    // A parse error is logged, and the entries read before it are still used as
                    // defaults.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e1);
                }
                x9.d_2 defaultsContainer;
                try {
                    Date fetchTime = x9.d_2.g;
                    new JSONObject();
                    Date fetchTime2 = x9.d_2.g;
                    JSONArray array = new JSONArray();
                    JSONObject object = new JSONObject();
                    JSONObject object1 = new JSONObject(map);
                    defaultsContainer = new x9.d_2(object1, fetchTime2, array, object, 0L);
                } catch (JSONException e1) {
                    // If building the JSON fails, the block is left through break defaults and
                    // setDefaultsAsync is not called.
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e1);
                    Tasks.forResult(null);
                    break defaults;
                }
                // This runs even when the resources could not be read, registering a map that may
                // be empty.
                remoteConfig2.setDefaultsAsync(map);
            }
        }
        FirebaseRemoteConfig remoteConfig3 = this.remoteConfig;
        if (remoteConfig3 != null) {
            // The handler runs only on success; a failed fetch leaves the constructor values in
            // place.
            remoteConfig3.fetchAndActivate().addOnSuccessListener(new RemoteConfigResultHandler(this)::invoke);
        }
    }
}
