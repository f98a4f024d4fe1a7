/*
 * Converts Integration values to and from JSON objects, and works only with kotlinx JSON encoders
 * and decoders, because both directions cast to the JSON-specific types. Decoding chooses the
 * concrete integration from the "name" field and reads an optional "deprecated" flag. Encoding
 * writes name, sdkName and deprecated from the value. The descriptor declares those same three
 * fields.
 */
package integration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Custom serializer for [Integration] that reads and writes it as a JSON object.
 */
internal class IntegrationSerializer : KSerializer<Integration> {

    override fun deserialize(decoder: Decoder): Integration {
        // A decoder for any other format makes this cast throw ClassCastException.
        val jsonDecoder = decoder as JsonDecoder
        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject

        // A missing key fails here, and a non-primitive value such as an object throws from
        // jsonPrimitive.
        val name = jsonObject["name"]?.jsonPrimitive?.content ?:
        throw IllegalArgumentException("Integration name is missing")

        // An absent flag defaults to false, and a string that is not a boolean, such as "yes",
        // throws.
        val deprecated = jsonObject["deprecated"]?.jsonPrimitive?.boolean ?: false

        // Matching is case-sensitive. Only payments, hybrid and checkout are built with the
        // decoded deprecated flag and fixed enums. The other names return shared objects, which
        // ignore the input's deprecated and sdkName. For example, {"name":"osm","deprecated":true}
        // yields OsmIntegration unchanged.
        return when (name) {
            "payments" -> PaymentsIntegration(
                name = IntegrationName.PAYMENTS,
                sdkName = IntegrationSdkName.PAYMENTS,
                deprecated = deprecated
            )
            "hybrid" -> HybridIntegration(
                name = IntegrationName.HYBRID,
                sdkName = IntegrationSdkName.HYBRID,
                deprecated = deprecated
            )
            "checkout" -> CheckoutIntegration(
                name = IntegrationName.CHECKOUT,
                sdkName = IntegrationSdkName.CHECKOUT,
                deprecated = deprecated
            )
            "osm" -> OsmIntegration
            "postPurchase" -> PostPurchaseIntegration
            "webView" -> WebViewIntegration
            "expressButton" -> ExpressButtonIntegration
            "expressCheckout" -> ExpressCheckoutIntegration
            "signIn" -> SignInIntegration
            "signInButton" -> SignInButtonIntegration
            "klarnaNetwork" -> KlarnaNetworkIntegration
            else -> throw IllegalArgumentException("Unknown integration name: $name")
        }
    }

    override fun serialize(encoder: Encoder, value: Integration) {
        val jsonEncoder = encoder as JsonEncoder
        // Writes all three fields. A round trip through deserialize keeps name and deprecated, but
        // it re-derives sdkName instead of reading it back.
        jsonEncoder.encodeJsonElement(
            JsonObject(
            mapOf(
                "name" to JsonPrimitive(value.name.value),
                "sdkName" to JsonPrimitive(value.sdkName.value),
                "deprecated" to JsonPrimitive(value.deprecated)
                )
            )
        )
    }

    /**
     * Describes the shape that serialize emits; deserialize reads the raw JSON object and does not
     * consult it.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("Integration") {
            element<String>("name")
            element<String>("sdkName")
            element<Boolean>("deprecated")
        }
}
