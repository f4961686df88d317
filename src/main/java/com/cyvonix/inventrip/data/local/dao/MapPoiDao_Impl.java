/*
 * Stores and loads point-of-interest rows in the map_pois table through a shared RoomDatabase.
 * insertMapPois suspends and runs the constructor's insertion adapter inside one transaction.
 * getMapPois and getMapPoisByIds block the calling thread, and both pass their cursor to
 * __readRows. Two converters, fetched lazily from the database and cached in fields, turn the
 * image list, the type list and the extras object into strings on write and back on read.
 * DestinationsTypeConverter serves both list columns.
 */
package com.cyvonix.inventrip.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvonix.inventrip.data.local.converters.DestinationsTypeConverter;
import com.cyvonix.inventrip.data.local.converters.MapPoisTypeConverter;
import com.cyvonix.inventrip.data.local.entity.MapPoisEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `map_pois` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapPoiDao_Impl implements MapPoiDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapPoisEntity> __insertionAdapterOfMapPoisEntity;

  private DestinationsTypeConverter __destinationsTypeConverter;

  private MapPoisTypeConverter __mapPoisTypeConverter;

  public MapPoiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapPoisEntity = new EntityInsertionAdapter<MapPoisEntity>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow this column order, and bind below must number them 1 to 8
        // in the same order. OR REPLACE means an incoming row that clashes with an existing key or
        // unique constraint replaces the stored one.
        return "INSERT OR REPLACE INTO `map_pois` (`digit_id`,`name_implan`,`name`,`latitude`,`longitude`,`images`,`type`,`extras`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapPoisEntity value) {
        // digit_id is bound with bindLong and read back in __readRows with getInt.
        stmt.bindLong(1, value.getDigitId());
        stmt.bindString(2, value.getNameImplan());
        stmt.bindString(3, value.getName());
        // Coordinates are bound with bindDouble and read back with getDouble.
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        // Images and types both go through stringListToString of the same converter. A null result
        // binds NULL, and __readRows checks isNull before passing null to stringToStringList.
        final String _tmp_6 = __getDestinationsTypeConverter().stringListToString(value.getImages());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        // getTypes feeds the column named type. __readRows reads that column into the matching
        // constructor slot, so the property name and the column name differ but map to each other.
        final String _tmp_7 = __getDestinationsTypeConverter().stringListToString(value.getTypes());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        final String _tmp_8 = __getMapPoisTypeConverter().extrasEntityToString(value.getExtras());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
      }
    };
  }

  // The first call asks the database for its registered instance, and later calls reuse the field.
  // It is synchronized so concurrent callers do the lookup once.
  private synchronized DestinationsTypeConverter __getDestinationsTypeConverter() {
    if (__destinationsTypeConverter == null) {
      __destinationsTypeConverter = __db.getTypeConverter(DestinationsTypeConverter.class);
    }
    return __destinationsTypeConverter;
  }

  private synchronized MapPoisTypeConverter __getMapPoisTypeConverter() {
    if (__mapPoisTypeConverter == null) {
      __mapPoisTypeConverter = __db.getTypeConverter(MapPoisTypeConverter.class);
    }
    return __mapPoisTypeConverter;
  }

  @Override
  public Object insertMapPois(final List<MapPoisEntity> mapPois,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its statement once for each list element. A failure on any element
          // skips setTransactionSuccessful, so endTransaction rolls the whole list back. An empty
          // list writes nothing and still commits.
          __insertionAdapterOfMapPoisEntity.insert(mapPois);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<MapPoisEntity> getMapPois() {
    final String _sql = "SELECT * FROM map_pois";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      // The cursor is closed before the pooled statement is released back to Room, and both happen
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MapPoisEntity> getMapPoisByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM map_pois WHERE digit_id IN (");
    // The placeholder count and the slot count given to acquire both come from ids.size(), so the
    // SQL text and the bound slots line up. For ids [3, 7] the SQL ends in IN (?,?), and slots 1
    // and 2 get 3 and 7.
    final int _inputSize = ids.size();
    // One placeholder per element; an empty list gives IN (), which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        // A null id binds NULL, which digit_id IN (...) never matches.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<MapPoisEntity> __readRows(final Cursor _cursor) {
    // If any of these eight columns is missing from the cursor, getColumnIndexOrThrow fails before
    // a row is read.
    final int _cursorIndexOfDigitId = CursorUtil.getColumnIndexOrThrow(_cursor, "digit_id");
    final int _cursorIndexOfNameImplan = CursorUtil.getColumnIndexOrThrow(_cursor, "name_implan");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
    // The list is sized from getCount, and a query with no matches gives an empty list.
    final List<MapPoisEntity> _result = new ArrayList<MapPoisEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new MapPoisEntity(
          _cursor.getInt(_cursorIndexOfDigitId),
          _cursor.getString(_cursorIndexOfNameImplan),
          _cursor.getString(_cursorIndexOfName),
          _cursor.getDouble(_cursorIndexOfLatitude),
          _cursor.getDouble(_cursorIndexOfLongitude),
          __getDestinationsTypeConverter().stringToStringList(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages)),
          __getDestinationsTypeConverter().stringToStringList(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)),
          __getMapPoisTypeConverter().stringToExtrasEntity(_cursor.isNull(_cursorIndexOfExtras) ? null : _cursor.getString(_cursorIndexOfExtras))));
    }
    return _result;
  }
}
