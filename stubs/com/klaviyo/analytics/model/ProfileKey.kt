// Stand-in for the Klaviyo SDK profile attribute keys (com.klaviyo.analytics.model.ProfileKey).
package com.klaviyo.analytics.model

enum class ProfileKey { REGION }
