// Stand-in for the type of Play Billing's internal empty-list accessor (obfuscated p3_2; Play Billing
// is not served). The copies in billing/ only read r3_2.r into a variable of this type.
package com.google.android.gms.internal.play_billing;

public class p3_2 {
}
