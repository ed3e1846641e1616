// Stand-in for the handle type billing/PurchaseQuery names jc.j0_2: a real kotlinx.coroutines
// DisposableHandle (the one jc.p_2.A returns).
package jc

import kotlinx.coroutines.DisposableHandle

fun interface j0_2 : DisposableHandle
