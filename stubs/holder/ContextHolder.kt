// Stands in for com.google.gson.reflect.TypeToken (renamed holder.ContextHolder).
package holder

typealias ContextHolder<T> = com.google.gson.reflect.TypeToken<T>
