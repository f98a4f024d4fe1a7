/*
 * Declares Room access to the error_events table: a replacing insert, an update matched by id, and
 * an observable query for every event whose sendStatus equals the given text.
 */
package com.calrozo.app.core.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calrozo.app.core.data.local.model.klaviyo.ErrorEvent
import kotlinx.coroutines.flow.Flow

@Dao
interface ErrorEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertErrorEvent(errorEvent: ErrorEvent)

    @Update
    suspend fun updateErrorEvent(errorEvent: ErrorEvent)

    @Query("SELECT * FROM error_events WHERE sendStatus = :status")
    fun getErrorEventsByStatus(status: String): Flow<List<ErrorEvent>>
}
