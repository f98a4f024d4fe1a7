// Stands in for okhttp3.Callback (R8-renamed Jb.k).
package Jb

typealias k = okhttp3.Callback
