// Stand-in for kotlinx.coroutines' internal JobSupport.AwaitContinuation under the obfuscated name
// jc.a1_2.a_2 that billing/PurchaseQuery builds: a jc.i_2 that knows the job (job) it waits for.
package jc

import kotlin.coroutines.Continuation

class a1_2 private constructor() {
    class a_2<T>(delegate: Continuation<T>, @JvmField val job: p_2<*>) : i_2<T>(delegate)
}
