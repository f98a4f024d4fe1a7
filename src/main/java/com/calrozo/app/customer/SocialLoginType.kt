package com.calrozo.app.customer

import y8.b_2

/**
 * Each constant's b_2 value is a lowercase string; keep it unchanged when renaming.
 */
enum class SocialLoginType {
    @b_2("google") Google,
    @b_2("facebook") Facebook,
}
