/*
 * Implements SizeCodeRepository by passing every call straight to SizeCodeLocalDataSource, with no
 * caching, validation or error handling added. Results come back exactly as the data source
 * returns them.
 */
package com.calrozo.app.pdp.data.repository

import com.calrozo.app.core.util.Result
import com.calrozo.app.pdp.data.source.SizeCodeLocalDataSource

class SizeCodeRepositoryImpl(
    private val localDataSource: SizeCodeLocalDataSource,

    ) : SizeCodeRepository {

    override suspend fun saveSizeCode(sizeCode: String) {
        localDataSource.saveSizeCode(sizeCode)
    }

    override suspend fun saveSizeName(sizeName: String) {
        localDataSource.saveSizeName(sizeName)
    }

    override suspend fun getSizeCode(): Result<String?> {
        return localDataSource.getSizeCode()
    }

    override suspend fun getSizeName(): String {
        return localDataSource.getSizeName()
    }


    /**
     * Only the size code is removed, through removeSizeCode. This repository offers no call to
     * delete the size name.
     */
    override suspend fun deleteSizeCode() {
        return localDataSource.removeSizeCode()
    }
}
