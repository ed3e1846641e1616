// Stand-in for Play Billing's internal immutable list under the obfuscated name
// com.google.android.gms.internal.play_billing.b_2 (Play Billing is not served): u is the empty list
// the copies in billing/ hand to a purchases listener with a failed result.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List u = Collections.EMPTY_LIST;

    private b_2() {
    }
}
