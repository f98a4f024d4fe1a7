package com.calrozo.app.klaviyo.data.entity

/**
 * Data class, so equality and copy cover all four fields.
 */
data class KlaviyoUser(
    
    //электронная почта пользователя
    val email: String,
    
    //уникальный идентификатор
    val uuid: String,
    
    //анонимный идентификатор
    val anonymousId: String,
    
    //местоположение
    val location: String
    
)
