/*
 * A SerialException that also carries the list of missing field names.
 */
package app.dispatch

internal class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerialException(message, cause)
