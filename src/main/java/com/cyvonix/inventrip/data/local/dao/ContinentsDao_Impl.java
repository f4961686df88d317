/*
 * Writes and reads continent rows in the `continents` table. insertContinents writes a whole list
 * inside one transaction, and any clashing row is replaced. getContinents reads every row back
 * through __readRows. The name column holds the LabelTypeConverter string form: labelLocalToString
 * produces it on write and stringToLabelLocal turns it back on read.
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
import com.cyvonix.inventrip.data.local.entity.ContinentsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `continents` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContinentsDao_Impl implements ContinentsDao {
  private final RoomDatabase __db;

  // Binds one ContinentsEntity per execution; insertContinents runs it once per list element.
  private final EntityInsertionAdapter<ContinentsEntity> __insertionAdapterOfContinentsEntity;

  // Null until __getLabelTypeConverter first runs, then reused.
  private LabelTypeConverter __labelTypeConverter;

  public ContinentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContinentsEntity = new EntityInsertionAdapter<ContinentsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique key. Placeholder 1 is identifier
        // and 2 is name, matching the binds below.
        return "INSERT OR REPLACE INTO `continents` (`identifier`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContinentsEntity value) {
        stmt.bindString(1, value.getIdentifier());
        // A null converter result is stored as SQL NULL instead of being passed to bindString.
        final String _tmp_2 = __getLabelTypeConverter().labelLocalToString(value.getName());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
      }
    };
  }

  // synchronized lazy lookup, so concurrent first callers share one cached converter.
  private synchronized LabelTypeConverter __getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
    }
    return __labelTypeConverter;
  }

  @Override
  public List<ContinentsEntity> getContinents() {
    // No ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM continents";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; Room throws here if it is called from inside a suspending transaction.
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
  public Object insertContinents(final List<ContinentsEntity> continentsEntities,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter executes the insert once per element. An empty list writes nothing, but
          // the transaction still commits.
          __insertionAdapterOfContinentsEntity.insert(continentsEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<ContinentsEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final List<ContinentsEntity> _result = new ArrayList<ContinentsEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new ContinentsEntity(
          _cursor.getString(_cursorIndexOfIdentifier),
          __getLabelTypeConverter().stringToLabelLocal(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName))));
    }
    return _result;
  }
}
