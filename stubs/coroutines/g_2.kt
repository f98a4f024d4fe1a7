// Stands in for retrofit2.Callback (R8-renamed coroutines.g_2).
package coroutines

typealias g_2<T> = retrofit2.Callback<T>
