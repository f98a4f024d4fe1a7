// Stands in for retrofit2.Call (R8-renamed coroutines.d_2).
package coroutines

typealias d_2<T> = retrofit2.Call<T>
