/*
 * Saves and loads rows of the tourist_network table. Each row holds a tourist_network key, an
 * icon, a name object stored as a string through LabelTypeConverter, and an is_applied flag stored
 * as an integer. insertTouristNetworks suspends and runs the constructor's insertion adapter in
 * one transaction. getTouristNetworks blocks the calling thread and maps every row through
 * __readRows. The converter is fetched from the database on first use and shared by both
 * directions.
 */
package com.cyvonix.inventrip.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter;
import com.cyvonix.inventrip.data.local.entity.TouristNetworkEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `tourist_network` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TouristNetworkDao_Impl implements TouristNetworkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TouristNetworkEntity> __insertionAdapterOfTouristNetworkEntity;

  private LabelTypeConverter __labelTypeConverter;

  public TouristNetworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTouristNetworkEntity = new EntityInsertionAdapter<TouristNetworkEntity>(__db) {
      @Override
      public String createQuery() {
        // When an incoming network clashes with a stored row's key, OR REPLACE replaces the whole
        // row, is_applied included. The stored flag therefore ends up as whatever the incoming
        // entity carries.
        return "INSERT OR REPLACE INTO `tourist_network` (`tourist_network`,`icon`,`name`,`is_applied`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TouristNetworkEntity value) {
        // These two columns are bound with bindString without a null check, so the getters are
        // expected to return non-null values.
        stmt.bindString(1, value.getTouristNetwork());
        stmt.bindString(2, value.getIcon());
        final String _tmp_3 = __getLabelTypeConverter().labelLocalToString(value.getName());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        // The boolean is stored as 1 or 0. __readRows turns any non-zero value back into true, so
        // 1 reads as true and 0 as false.
        stmt.bindLong(4, value.isApplied() ? 1 : 0);
      }
    };
  }

  // The first call fetches the converter registered with the database, and later calls reuse it.
  // It is synchronized so concurrent threads do the lookup once.
  private synchronized LabelTypeConverter __getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
    }
    return __labelTypeConverter;
  }

  @Override
  public Object insertTouristNetworks(final List<TouristNetworkEntity> networks,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws for any element, the transaction is not marked successful and
          // endTransaction rolls back the whole list.
          __insertionAdapterOfTouristNetworkEntity.insert(networks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<TouristNetworkEntity> getTouristNetworks() {
    final String _sql = "SELECT * FROM tourist_network";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      // The cursor is closed before the statement returns to Room's pool, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<TouristNetworkEntity> __readRows(final Cursor _cursor) {
    // getColumnIndexOrThrow fails before any row is read if one of these four columns is missing.
    final int _cursorIndexOfTouristNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_network");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_applied");
    // The list is sized from getCount, and an empty table gives an empty list.
    final List<TouristNetworkEntity> _result = new ArrayList<TouristNetworkEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new TouristNetworkEntity(
          _cursor.getString(_cursorIndexOfTouristNetwork),
          _cursor.getString(_cursorIndexOfIcon),
          __getLabelTypeConverter().stringToLabelLocal(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)),
          _cursor.getInt(_cursorIndexOfIsApplied) != 0));
    }
    return _result;
  }
}
