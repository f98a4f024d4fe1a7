/*
 * Empty open supertype that each tracking payload shown extends. It has no members.
 */
package com.calrozo.app.tracking.dto

open class BaseTrackingDTO
