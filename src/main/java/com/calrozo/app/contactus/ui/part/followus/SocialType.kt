/*
 * Data class holding one icon value for a social entry.
 */
package com.calrozo.app.contactus.ui.part.followus

data class SocialType(val icon: Int)
