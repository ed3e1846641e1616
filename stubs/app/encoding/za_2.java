// Stand-in for an obfuscated Firebase measurement class that analytics/FilteredEventListener reads
// as app.encoding.za_2: the two parallel event-name tables (A, and y_2 for the names they map to).
// The library's tables are not known here, so they are empty and names pass unchanged.
// R8 put kotlin's intercepted(Continuation) under the same name: the method A, which billing/PurchaseQuery
// calls, hands on to the real kotlin.coroutines.intrinsics one.
package app.encoding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class za_2 {
    public static final String[] A = new String[0];
    public static final String[] y_2 = new String[0];

    private za_2() {
    }

    public static <T> Continuation<T> A(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
