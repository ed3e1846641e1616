// Stand-in for an obfuscated Firebase measurement internal (j6.y4_2), the event logger: x logs an event
// with its time, parameters, origin and name.
package j6;

import android.os.Bundle;
import android.util.Log;

public final class y4_2 {
    public void x(long timestamp, Bundle params, String origin, String name) {
        Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params + ", time=" + timestamp);
    }
}
