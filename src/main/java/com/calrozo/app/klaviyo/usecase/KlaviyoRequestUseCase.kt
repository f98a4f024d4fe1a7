/*
 * Receives a KlaviyoRepository through its constructor.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository

class KlaviyoRequestUseCase(
    private val klaviyoRepository: KlaviyoRepository,
)
