/*
 * Builds an "Active on Site" event and passes it to Klaviyo.createEvent on each invocation.
 */
package com.calrozo.app.klaviyo.usecase

import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event

class ActiveOnSiteUseCase { operator fun invoke(): Klaviyo = Klaviyo.createEvent(Event("Active on Site")) }
