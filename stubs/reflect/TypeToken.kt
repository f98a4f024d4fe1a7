// Stands in for com.google.gson.reflect.TypeToken (renamed reflect.TypeToken).
package reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
