/*
 * Implements ErrorEventDao with two adapters built in init, one for INSERT OR REPLACE and one for
 * UPDATE OR ABORT. Both bind all nine ErrorEvent fields in the same column order. Both writes run
 * inside a transaction through performSuspending. getErrorEventsByStatus collects matching rows
 * into a list inside a flow bound to error_events. Each insert or update made through this class
 * therefore makes the flow query again and emit the new list.
 */
package com.calrozo.app.core.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.calrozo.app.core.data.local.model.klaviyo.ErrorEvent
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "SUSPICIOUS_VALUE_OF_UNIT_TYPE"])
public class ErrorEventDao_Impl(
  __db: RoomDatabase,
) : ErrorEventDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfErrorEvent: EntityInsertAdapter<ErrorEvent>

  /**
   * Used only for updates here; handle runs the UPDATE statement once for the given entity.
   */
  private val __updateAdapterOfErrorEvent: EntityDeleteOrUpdateAdapter<ErrorEvent>
  init {
    this.__db = __db
    this.__insertAdapterOfErrorEvent = object : EntityInsertAdapter<ErrorEvent>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `error_events` (`id`,`platform`,`vendor`,`token`,`deviceName`,`deviceId`,`appVersion`,`subscriptionStatus`,`sendStatus`) VALUES (?,?,?,?,?,?,?,?,?)"

      // The id is bound as a long and every other field as text, with no NULL branch, so each
      // string field of ErrorEvent is written as it is.
      protected override fun bind(statement: SQLiteStatement, entity: ErrorEvent) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.platform)
        statement.bindText(3, entity.vendor)
        statement.bindText(4, entity.token)
        statement.bindText(5, entity.deviceName)
        statement.bindText(6, entity.deviceId)
        statement.bindText(7, entity.appVersion)
        statement.bindText(8, entity.subscriptionStatus)
        statement.bindText(9, entity.sendStatus)
      }
    }
    this.__updateAdapterOfErrorEvent = object : EntityDeleteOrUpdateAdapter<ErrorEvent>() {
      // UPDATE OR ABORT means a constraint failure aborts the statement and raises an error,
      // rather than replacing or skipping the row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `error_events` SET `id` = ?,`platform` = ?,`vendor` = ?,`token` = ?,`deviceName` = ?,`deviceId` = ?,`appVersion` = ?,`subscriptionStatus` = ?,`sendStatus` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ErrorEvent) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.platform)
        statement.bindText(3, entity.vendor)
        statement.bindText(4, entity.token)
        statement.bindText(5, entity.deviceName)
        statement.bindText(6, entity.deviceId)
        statement.bindText(7, entity.appVersion)
        statement.bindText(8, entity.subscriptionStatus)
        statement.bindText(9, entity.sendStatus)
        // Position 10 feeds the WHERE clause, so the updated row is the one whose id equals
        // entity.id. Position 1 sets id to that same value, so the key does not change. If no row
        // has that id, nothing is changed.
        statement.bindLong(10, entity.id)
      }
    }
  }

  /**
   * Write inside a transaction. An event whose id already exists replaces the stored row; for
   * example, inserting id 5 twice leaves one row holding the second event's fields.
   */
  public override suspend fun insertErrorEvent(errorEvent: ErrorEvent): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfErrorEvent.insert(_connection, errorEvent)
  }

  /**
   * Write inside a transaction that updates the row matched by the event's id.
   */
  public override suspend fun updateErrorEvent(errorEvent: ErrorEvent): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfErrorEvent.handle(_connection, errorEvent)
  }

  public override fun getErrorEventsByStatus(status: String): Flow<List<ErrorEvent>> {
    val _sql: String = "SELECT * FROM error_events WHERE sendStatus = ?"
    // Not run in a transaction. The query runs again whenever error_events is invalidated.
    return createFlow(__db, false, arrayOf("error_events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
        // Each column index is resolved by name once, before the loop, and reused for every row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _columnIndexOfVendor: Int = getColumnIndexOrThrow(_stmt, "vendor")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
        val _columnIndexOfSubscriptionStatus: Int =
            getColumnIndexOrThrow(_stmt, "subscriptionStatus")
        val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
        // The list starts empty, so when no row matches, the flow emits an empty list rather than
        // null.
        val _result: MutableList<ErrorEvent> = mutableListOf<ErrorEvent>()
        // Each step() moves to the next matching row and returns false after the last one.
        while (_stmt.step()) {
          val _item: ErrorEvent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPlatform: String
          _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
          val _tmpVendor: String
          _tmpVendor = _stmt.getText(_columnIndexOfVendor)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpDeviceName: String
          _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpAppVersion: String
          _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
          val _tmpSubscriptionStatus: String
          _tmpSubscriptionStatus = _stmt.getText(_columnIndexOfSubscriptionStatus)
          val _tmpSendStatus: String
          _tmpSendStatus = _stmt.getText(_columnIndexOfSendStatus)
          _item = ErrorEvent(
            id = _tmpId,
            platform = _tmpPlatform,
            vendor = _tmpVendor,
            token = _tmpToken,
            deviceName = _tmpDeviceName,
            deviceId = _tmpDeviceId,
            appVersion = _tmpAppVersion,
            subscriptionStatus = _tmpSubscriptionStatus,
            sendStatus = _tmpSendStatus,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList<KClass<*>>()
  }
}
