// Stand-in for Play Billing's internal empty-list accessor holder (obfuscated r3_2; Play Billing is
// not served): the shared instance r that the copies in billing/ read.
package com.google.android.gms.internal.play_billing;

public final class r3_2 extends p3_2 {
    public static final p3_2 r = new r3_2();

    private r3_2() {
    }
}
