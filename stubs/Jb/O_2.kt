// Stands in for okhttp3.Response (R8-renamed Jb.O_2).
package Jb

typealias O_2 = okhttp3.Response
