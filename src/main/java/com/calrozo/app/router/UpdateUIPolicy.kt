/*
 * Policy choices for UpdateUIConfig; its Builder falls back to DEFAULT.
 */
package com.calrozo.app.router

enum class UpdateUIPolicy {
    DEFAULT,
    CHANGE_ENVIRONMENT
}
