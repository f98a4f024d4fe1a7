// Stands in for retrofit2.Response (R8-renamed cc.M_2).
package cc

typealias M_2<T> = retrofit2.Response<T>
