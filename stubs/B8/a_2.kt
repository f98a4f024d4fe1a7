// Stands in for com.google.gson.reflect.TypeToken (R8-renamed B8.a_2).
package B8

typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
