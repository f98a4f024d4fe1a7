// Stands in for com.google.gson.stream.JsonReader (renamed stream.JsonReader).
package stream

typealias JsonReader = com.google.gson.stream.JsonReader
