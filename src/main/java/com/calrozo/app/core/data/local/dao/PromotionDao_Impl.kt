/*
 * Implements PromotionDao for the PromotionEntity table with one insert adapter built in init and
 * a lookup that reads the row directly. The insert binds the three required fields as text and
 * writes NULL for any of the six optional fields that are null. The lookup mirrors this by
 * checking isNull on exactly those six columns before reading text. Unlike the flow-based lookups
 * of the delivery and error-event DAOs, getPromotionByCode is a suspend call that returns once.
 * Callers must query again to see later inserts.
 */
package com.calrozo.app.core.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.calrozo.app.core.data.local.model.promotion.PromotionEntity
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "SUSPICIOUS_VALUE_OF_UNIT_TYPE"])
public class PromotionDao_Impl(
  __db: RoomDatabase,
) : PromotionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPromotionEntity: EntityInsertAdapter<PromotionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPromotionEntity = object : EntityInsertAdapter<PromotionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PromotionEntity` (`freeProductCampaignCode`,`title`,`text`,`imageUrl`,`subTitle`,`imageNote`,`imageAlt`,`continueLabel`,`note`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Positions follow the column list in createQuery: 1 (code), 2 (title) and 4 (imageUrl) are
      // always bound as text, while 3 and 5 through 9 receive NULL when the entity field is null.
      protected override fun bind(statement: SQLiteStatement, entity: PromotionEntity) {
        statement.bindText(1, entity.freeProductCampaignCode)
        statement.bindText(2, entity.title)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
        statement.bindText(4, entity.imageUrl)
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSubTitle)
        }
        val _tmpImageNote: String? = entity.imageNote
        if (_tmpImageNote == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpImageNote)
        }
        val _tmpImageAlt: String? = entity.imageAlt
        if (_tmpImageAlt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImageAlt)
        }
        val _tmpContinueLabel: String? = entity.continueLabel
        if (_tmpContinueLabel == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpContinueLabel)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNote)
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction. A second insert with the same freeProductCampaignCode
   * replaces the earlier row; for example, a changed title overwrites the stored one.
   */
  public override suspend fun insert(promotionEntity: PromotionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPromotionEntity.insert(_connection, promotionEntity)
  }

  public override suspend fun getPromotionByCode(code: String): PromotionEntity? {
    // SQLite compares table names without regard to case, so promotionentity here refers to the
    // same table the insert writes as PromotionEntity.
    val _sql: String = "SELECT * FROM promotionentity WHERE freeProductCampaignCode = ?"
    // Read-only and outside a transaction; the result is computed once per call.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        // Resolved by name, so the column order of SELECT * does not matter; a missing column
        // throws.
        val _columnIndexOfFreeProductCampaignCode: Int =
            getColumnIndexOrThrow(_stmt, "freeProductCampaignCode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfImageNote: Int = getColumnIndexOrThrow(_stmt, "imageNote")
        val _columnIndexOfImageAlt: Int = getColumnIndexOrThrow(_stmt, "imageAlt")
        val _columnIndexOfContinueLabel: Int = getColumnIndexOrThrow(_stmt, "continueLabel")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _result: PromotionEntity?
        if (_stmt.step()) {
          val _tmpFreeProductCampaignCode: String
          _tmpFreeProductCampaignCode = _stmt.getText(_columnIndexOfFreeProductCampaignCode)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          val _tmpImageNote: String?
          if (_stmt.isNull(_columnIndexOfImageNote)) {
            _tmpImageNote = null
          } else {
            _tmpImageNote = _stmt.getText(_columnIndexOfImageNote)
          }
          val _tmpImageAlt: String?
          if (_stmt.isNull(_columnIndexOfImageAlt)) {
            _tmpImageAlt = null
          } else {
            _tmpImageAlt = _stmt.getText(_columnIndexOfImageAlt)
          }
          val _tmpContinueLabel: String?
          if (_stmt.isNull(_columnIndexOfContinueLabel)) {
            _tmpContinueLabel = null
          } else {
            _tmpContinueLabel = _stmt.getText(_columnIndexOfContinueLabel)
          }
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          // The result has the same nullability as the inserted entity: a field stored as null
          // comes back as null.
          _result = PromotionEntity(
            freeProductCampaignCode = _tmpFreeProductCampaignCode,
            title = _tmpTitle,
            text = _tmpText,
            imageUrl = _tmpImageUrl,
            subTitle = _tmpSubTitle,
            imageNote = _tmpImageNote,
            imageAlt = _tmpImageAlt,
            continueLabel = _tmpContinueLabel,
            note = _tmpNote,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even if a read throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList<KClass<*>>()
  }
}
