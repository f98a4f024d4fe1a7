// Stands in for retrofit2.http.POST (R8-renamed gc.o_2).
package gc

typealias o_2 = retrofit2.http.POST
