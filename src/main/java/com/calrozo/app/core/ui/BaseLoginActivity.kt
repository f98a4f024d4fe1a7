package com.calrozo.app.core.ui

/**
 * Marks the activities that social sign-in may start from (AuthManager keeps the current one).
 */
interface BaseLoginActivity
