// Stands in for okhttp3.Interceptor.Chain (R8-renamed Jb.B_2).
package Jb

typealias B_2 = okhttp3.Interceptor.Chain
