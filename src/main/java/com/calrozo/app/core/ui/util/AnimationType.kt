/*
 * Maps a transaction type constant to a pair of enter and exit animation resource ids for screen
 * transitions.
 */
package com.calrozo.app.core.ui.util

class AnimationType {

    companion object {

        const val ANIMATION_TYPE_SHOW_NEW = 1

        const val ANIMATION_TYPE_GO_BACK = 2

        const val ANIMATION_TYPE_NONE = -1


        /**
         * Used only as keys in the map below.
         */
        private const val ENTER_ANIMATION = "enter_from_right"

        private const val EXIT_ANIMATION = "enter_from_left"


        // Animation resource ids for each transaction type
        private val animation = mapOf(
            ANIMATION_TYPE_SHOW_NEW to mapOf (
                ENTER_ANIMATION to 2130772003,
                EXIT_ANIMATION to 2130772004
            ),
            ANIMATION_TYPE_GO_BACK to mapOf (
                ENTER_ANIMATION to 2130772002,
                EXIT_ANIMATION to 2130772005
            )
        )

        /**
         * Returns both ids only when the type has an entry holding both keys. ANIMATION_TYPE_NONE
         * and any other unmapped value give null.
         */
        fun getAnimation (type: Int): TransactionAnimation? {
            val job = animation[type]
            if (job != null) {
                val enterAnimation = job[ENTER_ANIMATION]
                if (enterAnimation != null) {
                    val exitAnimation = job[EXIT_ANIMATION]
                    if (exitAnimation != null) {
                        return TransactionAnimation(enterAnimation, exitAnimation)
                    }
                }
            }
            return null
        }
    }

}
