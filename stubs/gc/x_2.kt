// Stands in for retrofit2.http.Tag (R8-renamed gc.x_2).
package gc

typealias x_2 = retrofit2.http.Tag
