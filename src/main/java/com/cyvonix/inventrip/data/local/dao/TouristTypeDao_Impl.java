/*
 * Saves and loads rows of the tourist_type table. Each row holds a touristType key, an icon, a
 * name object converted to a string through LabelTypeConverter, and an is_applied flag kept as 1
 * or 0. insertTouristTypes suspends and writes a whole list in one transaction through the
 * constructor's insertion adapter. Three blocking queries return every row or the rows whose
 * touristType is in a given list, and all of them map their cursor through __readRows. The
 * converter is cached lazily and shared by writes and reads.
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

import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter;
import com.cyvonix.inventrip.data.local.entity.TouristTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `tourist_type` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TouristTypeDao_Impl implements TouristTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TouristTypeEntity> __insertionAdapterOfTouristTypeEntity;

  private LabelTypeConverter __labelTypeConverter;

  public TouristTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTouristTypeEntity = new EntityInsertionAdapter<TouristTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // A row whose key or unique constraint clashes with a stored one replaces it entirely, so
        // re-inserting a type also overwrites its stored is_applied.
        return "INSERT OR REPLACE INTO `tourist_type` (`touristType`,`icon`,`name`,`is_applied`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TouristTypeEntity value) {
        stmt.bindString(1, value.getTouristType());
        stmt.bindString(2, value.getIcon());
        // A null from the converter binds NULL. __readRows checks isNull before passing null back
        // to stringToLabelLocal.
        final String _tmp_3 = __getLabelTypeConverter().labelLocalToString(value.getName());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        // true is stored as 1 and false as 0. On read, any non-zero value becomes true.
        stmt.bindLong(4, value.isApplied() ? 1 : 0);
      }
    };
  }

  // The first call asks the database for its registered converter and caches it. It is
  // synchronized so concurrent threads look it up once.
  private synchronized LabelTypeConverter __getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
    }
    return __labelTypeConverter;
  }

  @Override
  public Object insertTouristTypes(final List<TouristTypeEntity> touristTypes,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any exception here skips setTransactionSuccessful, so endTransaction rolls back every
          // type already written in this call.
          __insertionAdapterOfTouristTypeEntity.insert(touristTypes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<TouristTypeEntity> getTouristTypes() {
    final String _sql = "SELECT * FROM tourist_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TouristTypeEntity> getTouristTypes(final List<String> filter) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tourist_type where touristType in (");
    final int _inputSize = filter.size();
    // One placeholder per element; an empty list gives IN (), which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Values fill slots 1 onward in list order. A null value binds NULL, and touristType in (NULL)
    // matches no row.
    for (String _item : filter) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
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

  @Override
  public List<TouristTypeEntity> getTouristTypeByIds(final List<String> touristTypeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tourist_type WHERE touristType IN (");
    // The placeholder count and the slot count both come from touristTypeIds.size(). For ["a",
    // "b"] the SQL ends in IN (?,?), and slot 1 gets "a" and slot 2 gets "b".
    final int _inputSize = touristTypeIds.size();
    // One placeholder per element; an empty list gives IN (), which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Duplicate ids still return each matching row once. A null id binds NULL and matches nothing.
    for (String _item : touristTypeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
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
  private List<TouristTypeEntity> __readRows(final Cursor _cursor) {
    // If any of the four columns is missing, getColumnIndexOrThrow fails before a row is read.
    final int _cursorIndexOfTouristType = CursorUtil.getColumnIndexOrThrow(_cursor, "touristType");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_applied");
    // The list is sized from getCount, and no matches give an empty list.
    final List<TouristTypeEntity> _result = new ArrayList<TouristTypeEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new TouristTypeEntity(
          _cursor.getString(_cursorIndexOfTouristType),
          _cursor.getString(_cursorIndexOfIcon),
          __getLabelTypeConverter().stringToLabelLocal(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)),
          _cursor.getInt(_cursorIndexOfIsApplied) != 0));
    }
    return _result;
  }
}
