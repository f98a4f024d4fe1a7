/*
 * Failure carrying one of two fixed messages: the ComponentHelper constructor uses PRECONDITIONS
 * and variant 0, the MultiHandler one uses CONFIG and variant 1, and getDescription returns
 * message for either variant.
 */
package app.config2

import app.asset.ResultCallback
import app.config.ComponentHelper
import app.playback.BasePlayer
import ui.render.MultiHandler

class ConfigUpdateFailure : BasePlayer {
    val message: String
    val variant: Int

    constructor(assetParser: ComponentHelper) : super(assetParser, ResultCallback.PRECONDITIONS) {
        message = "failedToUpdateConfigPreconditions"
        variant = 0
    }

    constructor(parser: MultiHandler) : super(parser, ResultCallback.CONFIG) {
        message = "failedToUpdateConfig"
        variant = 1
    }

    override fun getDescription(): String {
        return when (variant) {
            0 -> message
            else -> message
        }
    }
}
