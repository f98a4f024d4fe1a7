// Stand-in for the attribution SDK (no registry serves it): the device that sends events, with its web fingerprint.
package com.valvilio.attribution.sdk

data class DeviceData(val fingerprint: String, val os: String, val osVersion: String, val model: String)
