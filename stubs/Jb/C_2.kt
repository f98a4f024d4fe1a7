// Stands in for okhttp3.Interceptor (R8-renamed Jb.C_2).
package Jb

typealias C_2 = okhttp3.Interceptor
