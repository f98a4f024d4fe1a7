// Stands in for Gson's @SerializedName (renamed serialization.JsonFieldName).
package serialization

typealias JsonFieldName = com.google.gson.annotations.SerializedName
