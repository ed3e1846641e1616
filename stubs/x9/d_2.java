// Stand-in for Firebase Remote Config's internal ConfigContainer (called under its obfuscated name
// x9.d_2; the SDK is not served): only the members RemoteConfigViewModel calls.
package x9;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class d_2 {
    /** Fetch time given to defaults (the epoch). */
    public static final Date g = new Date(0L);

    public d_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata, long templateVersion) throws JSONException {
        // A copy, as the SDK makes one; it fails on values JSON cannot hold. It is not kept.
        new JSONObject(configs.toString());
    }
}
