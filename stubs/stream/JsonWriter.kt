// Stands in for com.google.gson.stream.JsonWriter (renamed stream.JsonWriter).
package stream

typealias JsonWriter = com.google.gson.stream.JsonWriter
