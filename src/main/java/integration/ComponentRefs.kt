/*
 * Exposes an optional event handler and an optional component, each obtained through
 * DependencyContainerDelegate, which is seeded with null for the handler and with the given view
 * for the component.
 */
package integration

import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView
import delegate.DependencyContainerDelegate

/**
 * Holds references to the event handler and the component.
 */
internal class ComponentRefs(view: KlarnaOSMView) {

    val eventHandlerRef: KlarnaEventHandler? by DependencyContainerDelegate(null)
    val klarnaComponentRef: KlarnaComponent? by DependencyContainerDelegate(view)
}
