/*
 * Keeps rows that pair a name_implan value with a tourist type object, stored as a string produced
 * by DestinationTouristTypeTypeConverter. insertDestinationTouristTypes adds or replaces rows
 * inside a suspending transaction. deleteDestinationTouristTypes empties the table with a blocking
 * call. getAllDestinationTouristTypes is the only suspend read among these files. It runs its
 * query through CoroutinesRoom without a transaction and maps rows through __readRows, where the
 * converter turns each stored string back into an object. The converter instance is looked up once
 * and shared by writing and reading.
 */
package com.cyvonix.inventrip.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvonix.inventrip.data.local.converters.DestinationTouristTypeTypeConverter;
import com.cyvonix.inventrip.data.local.entity.DestinationTouristTypesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `destinations_tourist_types` join table; ids are generated and the
 * tourist type is one JSON object per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DestinationTouristTypeDao_Impl implements DestinationTouristTypeDao {
  private final RoomDatabase __db;

  // Binds one DestinationTouristTypesEntity per execution; the insert method runs it once per list
  // element.
  private final EntityInsertionAdapter<DestinationTouristTypesEntity> __insertionAdapterOfDestinationTouristTypesEntity;

  // Shared compiled DELETE with no parameters, acquired and released by
  // deleteDestinationTouristTypes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDestinationTouristTypes;

  // Null until __getDestinationTouristTypeTypeConverter first runs, then reused for both binding
  // and reading.
  private DestinationTouristTypeTypeConverter __destinationTouristTypeTypeConverter;

  public DestinationTouristTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDestinationTouristTypesEntity = new EntityInsertionAdapter<DestinationTouristTypesEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the default id 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR REPLACE INTO `destinations_tourist_types` (`id`,`name_implan`,`tourist_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DestinationTouristTypesEntity value) {
        // A non-zero id keeps its value, so an entity with id 7 overwrites an existing row 7
        // through OR REPLACE; id 0 always gets a new row.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getNameImplan());
        // The tourist type is stored as the converter's string. A null result is bound as SQL
        // NULL, which __readRows later passes back to the converter as null.
        final String _tmp_3 = __getDestinationTouristTypeTypeConverter().touristTypeEntityToString(value.getTouristType());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteDestinationTouristTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from destinations_tourist_types";
      }
    };
  }

  // synchronized lazy lookup, so concurrent first callers share one cached converter.
  private synchronized DestinationTouristTypeTypeConverter __getDestinationTouristTypeTypeConverter() {
    if (__destinationTouristTypeTypeConverter == null) {
      __destinationTouristTypeTypeConverter = __db.getTypeConverter(DestinationTouristTypeTypeConverter.class);
    }
    return __destinationTouristTypeTypeConverter;
  }

  @Override
  public Object insertDestinationTouristTypes(final List<DestinationTouristTypesEntity> types,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter executes the insert once per element, all in the one transaction, so a
          // failure part way through leaves none of the list written.
          __insertionAdapterOfDestinationTouristTypesEntity.insert(types);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteDestinationTouristTypes() {
    // Blocking and synchronous, unlike the insert and the read. Room throws here if it is called
    // from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDestinationTouristTypes.acquire();
    try {
      __db.beginTransaction();
      try {
        // No WHERE clause, so every row goes; the outer finally then releases the shared statement
        // even on failure.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDestinationTouristTypes.release(_stmt);
    }
  }

  @Override
  public Object getAllDestinationTouristTypes(final Continuation<? super List<DestinationTouristTypesEntity>> $completion) {
    final String _sql = "SELECT * from destinations_tourist_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so no transaction wraps this read. CoroutinesRoom.execute runs the
    // callable off the caller and suspends until the list is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DestinationTouristTypesEntity>>() {
      @Override
      public List<DestinationTouristTypesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readRows(_cursor);
        } finally {
          _cursor.close();
          // The pooled query is released inside the callable, after the cursor closes, because the
          // query only runs when the callable does.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<DestinationTouristTypesEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfNameImplan = CursorUtil.getColumnIndexOrThrow(_cursor, "name_implan");
    // Lookups are by column name, so a column that is renamed or missing throws at once instead of
    // reading the wrong position.
    final int _cursorIndexOfTouristType = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_type");
    final List<DestinationTouristTypesEntity> _result = new ArrayList<DestinationTouristTypesEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Each row's tourist_type string is decoded by the converter as it is read; a NULL column
      // reaches it as null.
      _result.add(new DestinationTouristTypesEntity(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfNameImplan),
          __getDestinationTouristTypeTypeConverter().stringToTouristTypeEntity(_cursor.isNull(_cursorIndexOfTouristType) ? null : _cursor.getString(_cursorIndexOfTouristType))));
    }
    return _result;
  }
}
