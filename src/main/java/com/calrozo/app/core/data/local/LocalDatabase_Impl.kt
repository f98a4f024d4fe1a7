/*
 * Implements LocalDatabase for Room by supplying an open delegate that creates, drops and
 * validates the three tables, registering those tables for invalidation tracking, and handing out
 * DAOs built on first use. On open, Room runs createAllTables for a new file or migrations between
 * onPreMigrate and onPostMigrate, then onValidateSchema checks every table, and onOpen starts
 * change tracking. The names error_events, delivery_data and PromotionEntity recur in the create,
 * drop, validate, tracker and clear code and must match in each place.
 */
package com.calrozo.app.core.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.calrozo.app.core.data.local.dao.DeliveryDataDao
import com.calrozo.app.core.data.local.dao.DeliveryDataDao_Impl
import com.calrozo.app.core.data.local.dao.ErrorEventDao
import com.calrozo.app.core.data.local.dao.ErrorEventDao_Impl
import com.calrozo.app.core.data.local.dao.PromotionDao
import com.calrozo.app.core.data.local.dao.PromotionDao_Impl

import kotlin.reflect.KClass

public class LocalDatabase_Impl : LocalDatabase() {
  /**
   * Each DAO is built at most once, on the first read of its property, with this database as its
   * owner; Kotlin's default synchronized lazy keeps concurrent first reads to one instance.
   */
  private val _errorEventDao: Lazy<ErrorEventDao> = lazy {
    ErrorEventDao_Impl(this)
  }

  private val _deliveryDataDao: Lazy<DeliveryDataDao> = lazy {
    DeliveryDataDao_Impl(this)
  }

  private val _promotionDao: Lazy<PromotionDao> = lazy {
    PromotionDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 3 must equal the @Database version; the first string is the same value
    // createAllTables stores in room_master_table, and Room compares the stored value with these
    // strings on open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "3ad3f7a9d78087f8075ddc3495928bfd", "a6d85283e79f1fbb2a6142a46d166ac5") {
      // Types and nullability here must mirror onValidateSchema exactly; only deliveryRates, text,
      // subTitle, imageNote, imageAlt, continueLabel and note accept NULL.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `error_events` (`id` INTEGER NOT NULL, `platform` TEXT NOT NULL, `vendor` TEXT NOT NULL, `token` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `subscriptionStatus` TEXT NOT NULL, `sendStatus` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // deliveryRates is one nullable TEXT column, which fits the nullable JSON string
        // DeliveryRateConverters make from a whole rate list.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `delivery_data` (`id` TEXT NOT NULL, `deliveryRates` TEXT, `displayCurrency` TEXT NOT NULL, `countryName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionEntity` (`freeProductCampaignCode` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT, `imageUrl` TEXT NOT NULL, `subTitle` TEXT, `imageNote` TEXT, `imageAlt` TEXT, `continueLabel` TEXT, `note` TEXT, PRIMARY KEY(`freeProductCampaignCode`))")
        // INSERT OR REPLACE keeps room_master_table at one row instead of adding another each time
        // the tables are created.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ad3f7a9d78087f8075ddc3495928bfd')")
      }

      // Only the three entity tables are dropped; room_master_table stays, and createAllTables
      // overwrites its row when the schema is rebuilt.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `error_events`")
        connection.execSQL("DROP TABLE IF EXISTS `delivery_data`")
        connection.execSQL("DROP TABLE IF EXISTS `PromotionEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on this connection, so observers of the three tables named in
      // createInvalidationTracker learn of writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step; the shadow-table map in createInvalidationTracker is
      // empty, so no FTS tables are declared here.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each table in turn with the live schema and returns at the first mismatch, with a
      // message holding both the expected and the found TableInfo; Room then refuses to open the
      // database.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsErrorEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, notNull, primary-key position and default value; id
        // is key position 1, every other column is 0 and so outside the key.
        _columnsErrorEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsErrorEvents.put("platform", TableInfo.Column("platform", "TEXT", true, 0, null, 1))
        _columnsErrorEvents.put("vendor", TableInfo.Column("vendor", "TEXT", true, 0, null, 1))
        _columnsErrorEvents.put("token", TableInfo.Column("token", "TEXT", true, 0, null, 1))
        _columnsErrorEvents.put("deviceName", TableInfo.Column("deviceName", "TEXT", true, 0, null,
            1))
        _columnsErrorEvents.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null, 1))
        _columnsErrorEvents.put("appVersion", TableInfo.Column("appVersion", "TEXT", true, 0, null,
            1))
        _columnsErrorEvents.put("subscriptionStatus", TableInfo.Column("subscriptionStatus", "TEXT",
            true, 0, null, 1))
        _columnsErrorEvents.put("sendStatus", TableInfo.Column("sendStatus", "TEXT", true, 0, null,
            1))
        val _foreignKeysErrorEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesErrorEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoErrorEvents: TableInfo = TableInfo("error_events", _columnsErrorEvents,
            _foreignKeysErrorEvents, _indicesErrorEvents)
        // read queries the live table over this connection; a missing table reads back with no
        // columns and fails the comparison below.
        val _existingErrorEvents: TableInfo = read(connection, "error_events")
        if (!_infoErrorEvents.equals(_existingErrorEvents)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |error_events(com.calrozo.app.core.data.local.model.klaviyo.ErrorEvent).
              | Expected:
              |""".trimMargin() + _infoErrorEvents + """
              |
              | Found:
              |""".trimMargin() + _existingErrorEvents)
        }
        val _columnsDeliveryData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDeliveryData.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        // The only nullable column in this table: if the stored column were declared NOT NULL,
        // read would report notNull true, differ from this false, and the open would fail.
        _columnsDeliveryData.put("deliveryRates", TableInfo.Column("deliveryRates", "TEXT", false, 0,
            null, 1))
        _columnsDeliveryData.put("displayCurrency", TableInfo.Column("displayCurrency", "TEXT", true,
            0, null, 1))
        _columnsDeliveryData.put("countryName", TableInfo.Column("countryName", "TEXT", true, 0,
            null, 1))
        val _foreignKeysDeliveryData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDeliveryData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeliveryData: TableInfo = TableInfo("delivery_data", _columnsDeliveryData,
            _foreignKeysDeliveryData, _indicesDeliveryData)
        val _existingDeliveryData: TableInfo = read(connection, "delivery_data")
        if (!_infoDeliveryData.equals(_existingDeliveryData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |delivery_data(com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity).
              | Expected:
              |""".trimMargin() + _infoDeliveryData + """
              |
              | Found:
              |""".trimMargin() + _existingDeliveryData)
        }
        val _columnsPromotionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The campaign code string is the whole primary key, so this table holds at most one row
        // per code.
        _columnsPromotionEntity.put("freeProductCampaignCode", TableInfo.Column("freeProductCampaignCode",
            "TEXT", true, 1, null, 1))
        _columnsPromotionEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsPromotionEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsPromotionEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null,
            1))
        _columnsPromotionEntity.put("subTitle", TableInfo.Column("subTitle", "TEXT", false, 0, null,
            1))
        _columnsPromotionEntity.put("imageNote", TableInfo.Column("imageNote", "TEXT", false, 0, null,
            1))
        _columnsPromotionEntity.put("imageAlt", TableInfo.Column("imageAlt", "TEXT", false, 0, null,
            1))
        _columnsPromotionEntity.put("continueLabel", TableInfo.Column("continueLabel", "TEXT", false,
            0, null, 1))
        _columnsPromotionEntity.put("note", TableInfo.Column("note", "TEXT", false, 0, null, 1))
        val _foreignKeysPromotionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPromotionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPromotionEntity: TableInfo = TableInfo("PromotionEntity", _columnsPromotionEntity,
            _foreignKeysPromotionEntity, _indicesPromotionEntity)
        val _existingPromotionEntity: TableInfo = read(connection, "PromotionEntity")
        if (!_infoPromotionEntity.equals(_existingPromotionEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PromotionEntity(com.calrozo.app.core.data.local.model.promotion.PromotionEntity).
              | Expected:
              |""".trimMargin() + _infoPromotionEntity + """
              |
              | Found:
              |""".trimMargin() + _existingPromotionEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps are empty because no FTS shadow tables or views are declared; the tracker reports
   * writes to the three named tables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "error_events", "delivery_data",
        "PromotionEntity")
  }

  /**
   * Empties the three tables; false tells performClear there are no foreign keys to handle,
   * matching the empty foreign-key sets in onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "error_events", "delivery_data", "PromotionEntity")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override val errorEventDao: ErrorEventDao
    get() = _errorEventDao.value

  public override val deliveryDataDao: DeliveryDataDao
    get() = _deliveryDataDao.value

  public override val promotionDao: PromotionDao
    get() = _promotionDao.value

  /**
   * Maps each DAO interface to the converter classes its implementation lists as required, so Room
   * knows what each DAO needs.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ErrorEventDao::class, ErrorEventDao_Impl.requiredConverters)
    _typeConvertersMap.put(DeliveryDataDao::class, DeliveryDataDao_Impl.requiredConverters)
    _typeConvertersMap.put(PromotionDao::class, PromotionDao_Impl.requiredConverters)
    return _typeConvertersMap
  }
}
