// Stands in for okhttp3.Request (R8-renamed Jb.J_2).
package Jb

typealias J_2 = okhttp3.Request
