// Stand-in for the Klarna Mobile SDK (renamed package; no registry serves it): an error handed to the app.
package com.selviren.mobile.sdk

open class KlarnaMobileSDKError(val name: String, val message: String, val isFatal: Boolean)
