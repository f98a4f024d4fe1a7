// Stands in for okhttp3.OkHttpClient (R8-renamed Jb.H_2).
package Jb

typealias H_2 = okhttp3.OkHttpClient
