// Stand-in for the Klarna Mobile SDK (renamed package; no registry serves it): the region of a placement.
package com.selviren.mobile.sdk.api

enum class KlarnaRegion {
    EU,
    NA,
    OC
}
