// Stand-in for kotlinx.coroutines' internal Incomplete state marker under the obfuscated name jc.r0_2
// that billing/PurchaseQuery tests a job's state against: a state of this type is not complete yet.
package jc

interface r0_2
