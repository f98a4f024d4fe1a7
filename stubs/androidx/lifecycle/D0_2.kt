// Stands in for androidx.lifecycle.ViewModel (R8-renamed androidx.lifecycle.D0_2).
package androidx.lifecycle

typealias D0_2 = ViewModel
