// Stands in for the Klarna Mobile SDK's analytics event names (renamed analytics.AssetErrorCode): only the receivers' events.
package analytics

enum class AssetErrorCode(val eventName: String) {
    REDIRECT_RECEIVER_CALLED("redirectReceiverCalled"),
    AUTHENTICATION_REDIRECT_RECEIVER_CALLED("authenticationRedirectReceiverCalled"),
    RETURN_RECEIVER_RECEIVED_INTENT("returnReceiverReceivedIntent"),
}
