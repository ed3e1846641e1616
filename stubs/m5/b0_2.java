// Stand-in for an obfuscated GMS common-api internal (m5.b0_2), the sign-in callback that
// billing/TaskRunnable hands a ConnectionResult: b() receives it.
package m5;

import com.google.android.gms.common.ConnectionResult;

public interface b0_2 {
    void b(ConnectionResult result);
}
