// Stand-in for Play Billing's internal logger under the obfuscated name
// com.google.android.gms.internal.play_billing.t_2 (Play Billing is not served): e logs a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class t_2 {
    private t_2() {
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
