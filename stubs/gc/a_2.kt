// Stands in for retrofit2.http.Body (R8-renamed gc.a_2).
package gc

typealias a_2 = retrofit2.http.Body
