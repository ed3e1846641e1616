// Stand-in for kotlinx.coroutines' internal CompletedExceptionally state under the obfuscated name
// jc.r_2 that billing/PurchaseQuery reads: a job that failed, with its cause a.
package jc

class r_2(@JvmField val a: Throwable)
