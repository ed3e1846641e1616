// Stand-in for an obfuscated Firebase measurement internal (j6.c3_2), the measurement log: D is its
// debug level, whose b() writes a line.
package j6;

import android.util.Log;

public final class c3_2 {
    public final Level D = new Level();

    public static final class Level {
        public void b(String message) {
            Log.d("FA", message);
        }
    }
}
