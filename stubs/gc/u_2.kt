// Stands in for retrofit2.http.QueryMap (R8-renamed gc.u_2).
package gc

typealias u_2 = retrofit2.http.QueryMap
