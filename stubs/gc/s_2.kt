// Stands in for retrofit2.http.Path (R8-renamed gc.s_2).
package gc

typealias s_2 = retrofit2.http.Path
