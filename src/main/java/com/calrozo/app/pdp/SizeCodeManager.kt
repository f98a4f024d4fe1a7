/*
 * Passes size-name and size-code saves, reads and deletes straight to SizeCodeRepository; only the
 * size-code read rebuilds its result.
 */
package com.calrozo.app.pdp

import com.calrozo.app.core.util.Result
import com.calrozo.app.pdp.data.repository.SizeCodeRepository

class SizeCodeManager(private val sizeCodeRepository: SizeCodeRepository) {

    suspend fun saveSizeName(sizeName: String) {
        sizeCodeRepository.saveSizeName(sizeName)
    }

    suspend fun getSizeName(): String? {
        return sizeCodeRepository.getSizeName()
    }

    suspend fun saveSizeCode(sizeCode: String) {
        sizeCodeRepository.saveSizeCode(sizeCode)
    }

    suspend fun getSizeCode(): Result<String?> {
        // The when re-wraps the repository Result as a new Success or Failure carrying the same
        // data or error; a null code stays a Success.
        return when (val result = sizeCodeRepository.getSizeCode()) {
            is Result.Success -> Result.Success(result.data)
            is Result.Failure -> Result.Failure(result.e)
        }
    }

    suspend fun deleteSizeCode() {
        sizeCodeRepository.deleteSizeCode()
    }
}
