/*
 * Implements DeliveryDataDao on a RoomDatabase by preparing and reading SQLite statements
 * directly. All writes go through one insert adapter built in init. That adapter turns the
 * entity's deliveryRates list into a single text column through DeliveryRateConverters. The lookup
 * turns that text back into a list with the same converter instance. The lookup runs inside a flow
 * tied to the delivery_data table, so an insert or clearTable made through this class makes it
 * query again.
 */
package com.calrozo.app.core.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.calrozo.app.core.data.local.converters.DeliveryRateConverters
import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import com.calrozo.app.core.data.local.model.delivery.DeliveryRateEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "SUSPICIOUS_VALUE_OF_UNIT_TYPE"])
public class DeliveryDataDao_Impl(
  __db: RoomDatabase,
) : DeliveryDataDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDeliveryDataEntity: EntityInsertAdapter<DeliveryDataEntity>

  /**
   * This one converter instance serves both directions: bind uses it for writing and
   * getDeliveryDataWithProductCode uses it for reading.
   */
  private val __deliveryRateConverters: DeliveryRateConverters = DeliveryRateConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfDeliveryDataEntity = object : EntityInsertAdapter<DeliveryDataEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `delivery_data` (`id`,`deliveryRates`,`displayCurrency`,`countryName`) VALUES (?,?,?,?)"

      // Positions are 1-based and follow the column list in createQuery. deliveryRates is the only
      // column that can receive NULL, which happens when the converter returns null.
      protected override fun bind(statement: SQLiteStatement, entity: DeliveryDataEntity) {
        statement.bindText(1, entity.id)
        val _tmp: String? = __deliveryRateConverters.fromDeliveryRateList(entity.deliveryRates)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, entity.displayCurrency)
        statement.bindText(4, entity.countryName)
      }
    }
  }

  /**
   * Runs as a write inside a transaction. Because of INSERT OR REPLACE, inserting an entity whose
   * id already exists replaces that row instead of failing.
   */
  public override suspend fun insert(deliveryDataEntity: DeliveryDataEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeliveryDataEntity.insert(_connection, deliveryDataEntity)
  }

  public override fun getDeliveryDataWithProductCode(code: String): Flow<DeliveryDataEntity?> {
    val _sql: String = "SELECT * FROM delivery_data WHERE id = ?"
    // Not run in a transaction. The block runs again each time delivery_data is invalidated, so
    // the flow emits the current row, or null.
    return createFlow(__db, false, arrayOf("delivery_data")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        // Indices are looked up by name, so SELECT * reads correctly whatever the table's column
        // order is. A missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeliveryRates: Int = getColumnIndexOrThrow(_stmt, "deliveryRates")
        val _columnIndexOfDisplayCurrency: Int =
            getColumnIndexOrThrow(_stmt, "displayCurrency")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "countryName")
        val _result: DeliveryDataEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeliveryRates: List<DeliveryRateEntity>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDeliveryRates)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDeliveryRates)
          }
          _tmpDeliveryRates = __deliveryRateConverters.toDeliveryRateList(_tmp)
          val _tmpDisplayCurrency: String
          _tmpDisplayCurrency = _stmt.getText(_columnIndexOfDisplayCurrency)
          val _tmpCountryName: String
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          _result = DeliveryDataEntity(
            id = _tmpId,
            deliveryRates = _tmpDeliveryRates,
            displayCurrency = _tmpDisplayCurrency,
            countryName = _tmpCountryName,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading or the converter throws.
        _stmt.close()
      }
    }
  }

  public override fun clearTable() {
    val _sql: String = "DELETE FROM delivery_data"
    // Blocks the calling thread until the delete completes, and runs as a write inside a
    // transaction.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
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
