/*
 * Maps named custom dimensions to the GA4 parameter keys held in parameter. Most keys are numbered
 * dimensionN slots that do not follow the order of declaration, and a few use descriptive names
 * instead. The key string matters, not the constant's position.
 */
package com.calrozo.app.tracking.channel.ga4

enum class GA4CustomDimensions(val parameter: String) {
    ABTestSegment("dimension1"),
    CustomerWebCodeGA("dimension2"),
    ListingName("dimension3"),
    IsOutfit("dimension4"),
    ProductID("dimension7"),
    Pagetype("dimension8"),
    ProductValue("dimension9"),
    BrowsingCountry("browsing_country"),
    BrowsingCurrency("browsing_currency"),
    MerchandisingSortBy("dimension15"),
    MerchandisingTestID("dimension28"),
    MerchandisingTestVersion("dimension27"),
    RewardLevel("dimension31"),
    Persona("dimension30"),
    IsGuestUser("is_guest_user"),
    IsPreorder("dimension33"),
    MerchandisingManual("merchandising_manual_rule"),
    MerchandisingManualDimension("dimension26"),
    MerchandisingManualDimension2("dimension34"),
    MerchandisingAdvancedRuleSegment("merchandising_advanced_rule_segment"),
    DeviceId("tg_device_id")
}
