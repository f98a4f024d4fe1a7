// Stand-in for the attribution SDK (no registry serves it): the app's setup values.
package com.valvilio.attribution.sdk

data class Configuration(val appId: String, val appVersion: String, val secretKey: String, val endpointUrl: String)
