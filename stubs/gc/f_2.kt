// Stands in for retrofit2.http.GET (R8-renamed gc.f_2).
package gc

typealias f_2 = retrofit2.http.GET
