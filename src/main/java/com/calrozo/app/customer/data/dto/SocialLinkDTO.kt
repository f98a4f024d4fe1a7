/*
 * Wraps the social login type for a link request.
 */
package com.calrozo.app.customer.data.dto

import com.calrozo.app.customer.SocialLoginType

data class SocialLinkDTO(val type: SocialLoginType)
