// Stands in for Gson's @SerializedName (renamed json.JsonFieldName).
package json

typealias JsonFieldName = com.google.gson.annotations.SerializedName
