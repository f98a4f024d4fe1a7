/*
 * Implements a one-argument callback whose behaviour is fixed by the constructor that built it:
 * the controller constructor sets kind 0 and the session constructor sets kind 1. The fields are
 * typed loosely because the two constructors store different objects in owner and onError. invoke
 * casts them back according to kind.
 */
package app.placement

import components.CallbackNode
import components.NodeOwner
import input.InputSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layout.SlotHandle
import model.PlacementContent

/**
 * Callback with two roles chosen by [kind]: hands a fetched placement on to the
 * controller on the main dispatcher, or builds a [CallbackNode] for a node owner.
 */
class ScopedActionLambda : (Any?) -> Any? {
    private val kind: Int
    private val owner: Any?
    private val enabled: Boolean
    private val callback: Function<*>
    /**
     * Holds an error callback for kind 0 and a SlotHandle for kind 1. invoke relies on this
     * pairing when it casts.
     */
    private val onError: Any?

    constructor(
        owner: OsmViewController,
        enabled: Boolean,
        callback: Function1<*, Unit>,
        onError: Function1<*, Unit>
    ) {
        kind = 0
        this.owner = owner
        this.enabled = enabled
        this.callback = callback
        this.onError = onError
    }

    constructor(session: InputSession, callback: Function1<*, *>, handle: SlotHandle, enabled: Boolean) {
        kind = 1
        owner = session
        this.callback = callback
        onError = handle
        this.enabled = enabled
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val content = arg as PlacementContent
                val controller = owner as OsmViewController
                // Nothing is delivered directly here. A PlacementDelivery block is launched on the
                // main dispatcher from the controller, so invoke returns before delivery runs.
                controller.launch(
                    Dispatchers.Main,
                    block = PlacementDelivery(
                        content,
                        onError as Function1<*, Unit>,
                        controller,
                        callback as Function1<*, Unit>,
                        enabled
                    )
                )
                return Unit
            }
            else -> {
                val nodeOwner = arg as NodeOwner
                // Every kind other than 0 takes this branch, so the argument must be a NodeOwner.
                // The result is a new node rather than Unit.
                return CallbackNode(nodeOwner, owner as InputSession, callback as Function1<*, *>, onError as SlotHandle, enabled)
            }
        }
    }
}
