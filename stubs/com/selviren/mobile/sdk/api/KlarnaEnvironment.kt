// Stand-in for the Klarna Mobile SDK (renamed package; no registry serves it): the environment a placement is loaded from.
package com.selviren.mobile.sdk.api

enum class KlarnaEnvironment {
    PLAYGROUND,
    STAGING,
    PRODUCTION;

    companion object {
        val default = PRODUCTION
    }
}
