/*
 * Immutable holder of an UpdateUIPolicy built through the nested Builder, which yields DEFAULT
 * unless policy() is called before build().
 */
package com.calrozo.app.router

class UpdateUIConfig(val policy: UpdateUIPolicy) {
    class Builder {
        private var policy: UpdateUIPolicy = UpdateUIPolicy.DEFAULT

        fun policy(policy: UpdateUIPolicy): Builder{
            this.policy = policy
            return this
        }

        fun build(): UpdateUIConfig {
            return UpdateUIConfig(policy)
        }
    }
}
