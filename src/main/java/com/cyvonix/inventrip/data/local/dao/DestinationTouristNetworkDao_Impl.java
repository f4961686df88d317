/*
 * Keeps rows that pair a name_implan value with a tourist_network value under an integer id.
 * insertDestinationTouristNetworks adds or replaces rows inside a suspending transaction. Rows
 * missing from a new list are never removed by it, so clearing the table is the separate, blocking
 * deleteDestinationTouristNetworks. getAllDestinationTouristNetworksFlow reads every row once,
 * synchronously, and returns a plain List. No type converter is involved; every column is a plain
 * long or string.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvonix.inventrip.data.local.entity.DestinationTouristNetworksEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `destinations_tourist_networks` join table; ids are generated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DestinationTouristNetworkDao_Impl implements DestinationTouristNetworkDao {
  private final RoomDatabase __db;

  // Binds one DestinationTouristNetworksEntity per execution; the insert method runs it once per
  // list element.
  private final EntityInsertionAdapter<DestinationTouristNetworksEntity> __insertionAdapterOfDestinationTouristNetworksEntity;

  // Shared compiled DELETE with no parameters, acquired and released by
  // deleteDestinationTouristNetworks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDestinationTouristNetworks;

  public DestinationTouristNetworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDestinationTouristNetworksEntity = new EntityInsertionAdapter<DestinationTouristNetworksEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the default id 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR REPLACE INTO `destinations_tourist_networks` (`id`,`name_implan`,`tourist_network`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DestinationTouristNetworksEntity value) {
        // A non-zero id keeps its value, so an entity with id 7 overwrites an existing row 7
        // through OR REPLACE rather than adding a new one.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getNameImplan());
        stmt.bindString(3, value.getTouristNetwork());
      }
    };
    this.__preparedStmtOfDeleteDestinationTouristNetworks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from destinations_tourist_networks";
      }
    };
  }

  @Override
  public Object insertDestinationTouristNetworks(final List<DestinationTouristNetworksEntity> networks,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter executes the insert once per element, all inside the surrounding
          // transaction. An empty list writes nothing.
          __insertionAdapterOfDestinationTouristNetworksEntity.insert(networks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteDestinationTouristNetworks() {
    // Blocking and synchronous, unlike the insert. Room throws here if it is called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDestinationTouristNetworks.acquire();
    try {
      __db.beginTransaction();
      try {
        // No WHERE clause, so every row goes, and the whole delete commits or rolls back as one.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs even if the delete throws, so the shared statement is free for the next call.
      __preparedStmtOfDeleteDestinationTouristNetworks.release(_stmt);
    }
  }

  @Override
  public List<DestinationTouristNetworksEntity> getAllDestinationTouristNetworksFlow() {
    // Runs once and returns a List, with no ORDER BY, so order follows SQLite's scan.
    final String _sql = "SELECT * from destinations_tourist_networks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      // The cursor and the pooled query are released in finally even if mapping throws.
      _statement.release();
    }
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<DestinationTouristNetworksEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfNameImplan = CursorUtil.getColumnIndexOrThrow(_cursor, "name_implan");
    final int _cursorIndexOfTouristNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_network");
    final List<DestinationTouristNetworksEntity> _result = new ArrayList<DestinationTouristNetworksEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new DestinationTouristNetworksEntity(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfNameImplan),
          _cursor.getString(_cursorIndexOfTouristNetwork)));
    }
    return _result;
  }
}
