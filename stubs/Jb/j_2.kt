// Stands in for okhttp3.Call (R8-renamed Jb.j_2).
@file:JvmName("Jb_lower_j_2")
package Jb

typealias j_2 = okhttp3.Call
