/*
 * Declares suspend operations to save, read and delete a selected size code, and to save and read
 * a size name.
 */
package com.calrozo.app.pdp.data.repository

import com.calrozo.app.core.util.Result

interface SizeCodeRepository {
    suspend fun saveSizeCode(sizeCode: String)
    suspend fun saveSizeName(sizeName: String)
    suspend fun getSizeCode(): Result<String?>
    suspend fun getSizeName(): String
    suspend fun deleteSizeCode()
}
