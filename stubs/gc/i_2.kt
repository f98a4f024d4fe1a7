// Stands in for retrofit2.http.Header (R8-renamed gc.i_2).
package gc

typealias i_2 = retrofit2.http.Header
