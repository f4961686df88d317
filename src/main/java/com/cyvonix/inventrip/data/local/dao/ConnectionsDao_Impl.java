/*
 * Stores, reads and changes rows of the `connections` table through Room. Each suspend write opens
 * its own transaction. getConnection and isConnectionExists are blocking reads. getConnections is
 * a Flow that runs its query again after any write to the table. getConnections and getConnection
 * both map rows through __readRows. The name and description columns pass through the lazily
 * fetched LabelTypeConverter in both directions, so its string form is what the table holds. The
 * single-row writes each reuse one shared compiled statement, which is acquired before binding and
 * released afterwards.
 */
package com.cyvonix.inventrip.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter;
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity;
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed access to the `connections` table. getConnections is observable; every write below
 * goes through Room, so its invalidation tracker makes that Flow emit again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionsDao_Impl implements ConnectionsDao {
  // Database that every statement here is compiled against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Binds one ConnectionEntity to the INSERT OR REPLACE below; only insertConnection uses it.
  private final EntityInsertionAdapter<ConnectionEntity> __insertionAdapterOfConnectionEntity;

  // A SharedSQLiteStatement compiles its SQL once and hands out that cached statement on acquire.
  // A caller must release it so the next call can reuse it; an acquire made while it is still held
  // gets a freshly compiled one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConnection;
  private final SharedSQLiteStatement __preparedStmtOfUpdateConnection;
  private final SharedSQLiteStatement __preparedStmtOfEditConnection;
  private final SharedSQLiteStatement __preparedStmtOfSetConnectionVisited;

  // Null until __getLabelTypeConverter first runs, then cached for the life of this object.
  private LabelTypeConverter __labelTypeConverter;

  // Only builds the adapter and statement wrappers here; their SQL is compiled on first acquire.
  public ConnectionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionEntity = new EntityInsertionAdapter<ConnectionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes and re-inserts a row that clashes on a unique key, so every column,
        // including time_added and is_visited, takes the new entity's values. The column list
        // order fixes the bind indexes used below.
        return "INSERT OR REPLACE INTO `connections` (`id`,`tourist_destination`,`name`,`description`,`image_url`,`time_added`,`is_visited`,`connection_type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionEntity value) {
        // Indexes follow the column list in createQuery, from 1 for id to 8 for connection_type.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTouristDestination());
        // The label list is stored as the converter's string. A null result is bound as SQL NULL,
        // and __readRows turns the column back through the paired
        // stringTypeToTranslatedLabelLocal.
        final String _tmp_3 = __getLabelTypeConverter().translatedLabelLocalToString(value.getName());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        final String _tmp_4 = __getLabelTypeConverter().translatedLabelLocalToString(value.getDescription());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        stmt.bindString(5, value.getImageUrl());
        stmt.bindLong(6, value.getTimeAdded());
        // Booleans are stored as 1 or 0; __readRows treats any non-zero value as true.
        stmt.bindLong(7, value.isVisited() ? 1 : 0);
        stmt.bindString(8, value.getConnectionType());
      }
    };
    this.__preparedStmtOfDeleteConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM connections WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE connections SET time_added = ?, is_visited= ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfEditConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE connections SET name = ?, description = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfSetConnectionVisited = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE connections SET is_visited = 1 WHERE id = ?";
      }
    };
  }

  // synchronized so that threads racing on first use all end up with the single converter cached
  // here. The instance comes from the ones registered with the database.
  private synchronized LabelTypeConverter __getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
    }
    return __labelTypeConverter;
  }

  @Override
  public Flow<List<ConnectionEntity>> getConnections() {
    // Newest first: rows with time_added 300, 100 and 200 come out as 300, 200, 100.
    final String _sql = "SELECT * FROM connections ORDER BY time_added DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query and emits again whenever a write touches one of these tables.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"connections"}, new Callable<List<ConnectionEntity>>() {
      @Override
      public List<ConnectionEntity> call() throws Exception {
        // Each emission re-runs this same bound query. For that reason it is released only when
        // the callable is finalized, not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ConnectionEntity getConnection(final int id) {
    final String _sql = "SELECT * FROM connections WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room rejects this blocking read if it is made from inside a suspending transaction; the
    // check runs before any cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ConnectionEntity> _rows = __readRows(_cursor);
      // Only the first row is used; no row gives null.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      // Both the cursor and the pooled query are returned in finally, so an exception thrown while
      // mapping rows leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertConnection(final ConnectionEntity connection,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConnectionEntity.insert(connection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteConnection(final String id, final Continuation<? super Unit> $completion) {
    // Runs in its own transaction like insertConnection. An id that is not present changes nothing
    // and the call still completes normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction begins. The outer finally releases the shared
        // statement even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConnection.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteConnection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteConnections(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on every call because the placeholder count depends on the list, so
        // this statement is compiled fresh and not shared. For ids [a, b, c] it reads DELETE FROM
        // connections WHERE id in (?,?,?), with a, b and c bound at 1, 2 and 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM connections WHERE id in (");
        final int _inputSize = ids.size();
        // One placeholder per element; an empty list gives IN (), which matches nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          // A null entry is bound as NULL. Under SQL comparison, id IN (NULL) never matches, so
          // that entry deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateConnection(final String id, final long timeAdded, final boolean isVisited, final Continuation<? super Integer> $completion) {
    // Resolves to the number of rows the UPDATE changed, which is 0 when no row has this id.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConnection.acquire();
        int _argIndex = 1;
        // Bind order must track the SQL's placeholders: time_added at 1, is_visited as 1 or 0 at
        // 2, and id at 3. Reordering the SQL without reordering these binds would write values
        // into the wrong columns.
        _stmt.bindLong(_argIndex, timeAdded);
        _argIndex++;
        _stmt.bindLong(_argIndex, isVisited ? 1 : 0);
        _argIndex++;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final int _changed = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _changed;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateConnection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object editConnection(final String id, final List<TranslatedLabelLocal> name, final List<TranslatedLabelLocal> description, final Continuation<? super Unit> $completion) {
    // Rewrites only name and description. time_added, is_visited and the other columns keep their
    // stored values.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEditConnection.acquire();
        int _argIndex = 1;
        // Uses the same converter method as insertion, so edited labels are stored in the form
        // __readRows expects. A null result sets the column to NULL.
        final String _tmpName = __getLabelTypeConverter().translatedLabelLocalToString(name);
        if (_tmpName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmpName);
        }
        _argIndex++;
        final String _tmpDescription = __getLabelTypeConverter().translatedLabelLocalToString(description);
        if (_tmpDescription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmpDescription);
        }
        _argIndex++;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfEditConnection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setConnectionVisited(final String id, final Continuation<? super Integer> $completion) {
    // Sets is_visited to 1 and leaves time_added alone, unlike updateConnection. Resolves to 0 for
    // an absent id; a row that is already visited still counts as changed, since SQLite counts
    // every row the WHERE matches.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetConnectionVisited.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final int _changed = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _changed;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetConnectionVisited.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public boolean isConnectionExists(final String id) {
    // EXISTS stops at the first match and yields exactly one row.
    final String _sql = "SELECT EXISTS(SELECT * FROM connections WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SQLite yields 0 or 1; an empty cursor counts as false.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<ConnectionEntity> __readRows(final Cursor _cursor) {
    // getColumnIndexOrThrow fails at once if a column is renamed or dropped, instead of reading
    // the wrong position.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTouristDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_destination");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "time_added");
    final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visited");
    final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_type");
    // The list is sized to the row count. The cursor starts before the first row, so moveToNext
    // visits each row once.
    final List<ConnectionEntity> _result = new ArrayList<ConnectionEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Arguments follow the entity constructor's parameter order, not the cursor's column order.
      // A NULL name or description reaches the converter as null.
      _result.add(new ConnectionEntity(
          _cursor.getString(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfTouristDestination),
          __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)),
          __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription)),
          _cursor.getString(_cursorIndexOfImageUrl),
          _cursor.getLong(_cursorIndexOfTimeAdded),
          _cursor.getInt(_cursorIndexOfIsVisited) != 0,
          _cursor.getString(_cursorIndexOfConnectionType)));
    }
    return _result;
  }
}
