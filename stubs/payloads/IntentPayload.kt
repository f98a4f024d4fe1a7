// Stands in for the Klarna Mobile SDK's analytics payload of a received intent (renamed payloads.IntentPayload).
package payloads

data class IntentPayload(
    val callingActivityName: String?,
    val callingPackageName: String?,
    val action: String?,
    val intentCategory: Set<String>?
)
