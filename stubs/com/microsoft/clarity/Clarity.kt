// Stand-in for the Microsoft Clarity SDK entry object (com.microsoft.clarity.Clarity), which no registry here serves.
package com.microsoft.clarity

object Clarity {
    var customUserId: String? = null
        private set

    @JvmStatic
    fun initialize(context: android.content.Context, config: ClarityConfig): Boolean = true

    @JvmStatic
    fun setCustomUserId(customUserId: String): Boolean {
        this.customUserId = customUserId
        return true
    }
}
