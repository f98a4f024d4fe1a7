// Stands in for Gson's @SerializedName (R8-renamed y8.b_2).
package y8

typealias b_2 = com.google.gson.annotations.SerializedName
