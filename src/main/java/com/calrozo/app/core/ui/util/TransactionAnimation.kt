/*
 * Holds the enter and exit animation resource ids that AnimationType.getAnimation returns.
 */
package com.calrozo.app.core.ui.util

data class TransactionAnimation(val enterAnimation: Int, val exitAnimation: Int)
