// Stands in for retrofit2.Invocation (R8-renamed coroutines.r_2).
package coroutines

typealias r_2 = retrofit2.Invocation
