/*
 * Chooses which layout showSnackBar inflates: the success view or the failure view.
 */
package com.calrozo.app.core.ui.util

enum class SnackBarType {
    SUCCESSFULLY,
    FAILED
}
