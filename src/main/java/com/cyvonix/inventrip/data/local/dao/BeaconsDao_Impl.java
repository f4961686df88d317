/*
 * Keeps beacon records in the beacons table through Room. It offers a bulk insert, a wipe,
 * whole-table and single-row lookups, and a check for whether any rows are stored. Writes go
 * through a shared insertion adapter and a prepared DELETE, each inside a transaction on Room's
 * transaction executor. The suspend reads run on the query executor with a cancellation signal,
 * while getBeacons blocks on the caller's thread. Every row read passes through __readRows, which
 * uses three lazily cached converters for names, POI lists, devices and audio ids.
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

import com.cyvonix.inventrip.data.local.converters.BeaconTypeConverter;
import com.cyvonix.inventrip.data.local.converters.DestinationsTypeConverter;
import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter;
import com.cyvonix.inventrip.data.local.entity.BeaconEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `beacons` table. audios is the only nullable column: a null list is
 * stored as SQL NULL and read back as null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconsDao_Impl implements BeaconsDao {
  private final RoomDatabase __db;

  // Compiled once and reused by insertBeacons. Its bind below fixes the value for each of the
  // thirteen columns.
  private final EntityInsertionAdapter<BeaconEntity> __insertionAdapterOfBeaconEntity;

  // A DELETE compiled once and shared. Each use must pair acquire with release, as
  // removeAllBeacons does.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllBeacons;

  private LabelTypeConverter __labelTypeConverter;

  private DestinationsTypeConverter __destinationsTypeConverter;

  private BeaconTypeConverter __beaconTypeConverter;

  public BeaconsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconEntity = new EntityInsertionAdapter<BeaconEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns in this order. Bind positions 1 to 13 and the column list read in
        // __readRows must follow this order when a column is added or moved.
        return "INSERT OR REPLACE INTO `beacons` (`minor`,`identifier`,`tourist_destination`,`url`,`is_active`,`action_type`,`name`,`description`,`id_poi_position`,`id_poi_direction`,`device`,`userDistance`,`audios`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconEntity value) {
        // minor is bound as a long here and read back with getInt in __readRows.
        stmt.bindLong(1, value.getMinor());
        stmt.bindString(2, value.getIdentifier());
        stmt.bindString(3, value.getTouristDestination());
        stmt.bindString(4, value.getUrl());
        // The boolean is stored as 1 or 0. __readRows treats any non-zero value as true, so a
        // stored 1 reads back as true.
        stmt.bindLong(5, value.isActive() ? 1 : 0);
        stmt.bindString(6, value.getActionType());
        // The name and the description share one label converter. A null result from either is
        // bound as SQL NULL.
        final String _tmp_7 = __getLabelTypeConverter().translatedLabelLocalToString(value.getName());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        final String _tmp_8 = __getLabelTypeConverter().translatedLabelLocalToString(value.getDescription());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        // Both POI lists go through the same string-list converter, and a null result is bound as
        // SQL NULL.
        final String _tmp_9 = __getDestinationsTypeConverter().stringListToString(value.getIdPoiPosition());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
        final String _tmp_10 = __getDestinationsTypeConverter().stringListToString(value.getIdPoiDirection());
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_10);
        }
        // The device list uses its own beacon converter, with the same null-to-SQL-NULL rule.
        final String _tmp_11 = __getBeaconTypeConverter().deviceEntityToString(value.getDevices());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_11);
        }
        // Bound with bindDouble and read with getDouble, so a fractional distance such as 2.5
        // survives the round trip.
        stmt.bindDouble(12, value.getUserDistance());
        final String _tmp_13 = __getDestinationsTypeConverter().intListToString(value.getAudios());
        if (_tmp_13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_13);
        }
      }
    };
    this.__preparedStmtOfRemoveAllBeacons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM beacons";
      }
    };
  }

  // Each of the three getters caches the converter registered with the database on first use. They
  // are synchronized because bind and __readRows may first reach them from different threads.
  private synchronized LabelTypeConverter __getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
    }
    return __labelTypeConverter;
  }

  private synchronized DestinationsTypeConverter __getDestinationsTypeConverter() {
    if (__destinationsTypeConverter == null) {
      __destinationsTypeConverter = __db.getTypeConverter(DestinationsTypeConverter.class);
    }
    return __destinationsTypeConverter;
  }

  private synchronized BeaconTypeConverter __getBeaconTypeConverter() {
    if (__beaconTypeConverter == null) {
      __beaconTypeConverter = __db.getTypeConverter(BeaconTypeConverter.class);
    }
    return __beaconTypeConverter;
  }

  @Override
  public List<BeaconEntity> getBeacons() {
    final String _sql = "SELECT * FROM beacons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking query is called from inside a suspending transaction.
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
  public Object getBeacon(final int minor, final Continuation<? super BeaconEntity> $completion) {
    final String _sql = "SELECT * FROM beacons WHERE minor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int minor widens to a long for binding.
    _statement.bindLong(_argIndex, minor);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read on the query executor, outside any transaction. The
    // cancellation signal aborts the SQLite query if the caller's coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BeaconEntity>() {
      @Override
      public BeaconEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeaconEntity> _rows = __readRows(_cursor);
          // Only the first row is used; no row gives null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          // The pooled statement is released inside the callable, after the query has run, not
          // when the method returns.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBeaconByIdentifier(final String identifier, final Continuation<? super BeaconEntity> $completion) {
    final String _sql = "SELECT * FROM beacons WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The identifier is bound with bindString and no null branch.
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BeaconEntity>() {
      @Override
      public BeaconEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeaconEntity> _rows = __readRows(_cursor);
          // Only the first row is used; no row gives null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBeacons(final List<BeaconEntity> beacons,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every beacon is inserted with one reused statement. An exception on any element rolls
          // back all the earlier ones in this call.
          __insertionAdapterOfBeaconEntity.insert(beacons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAllBeacons(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It therefore goes back to the shared pool even when the delete or the commit
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllBeacons.acquire();
        try {
          __db.beginTransaction();
          try {
            // The returned count of deleted rows is discarded. An already empty table simply
            // commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAllBeacons.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object beaconsSaved(final Continuation<? super Boolean> $completion) {
    // The outer SELECT has no FROM clause, so it yields one row. For example, three stored beacons
    // give COUNT(*) = 3, and 3 > 0 is 1, so the result is true. An empty table gives 0 > 0, which
    // is 0, so the result is false.
    final String _sql = "SELECT (SELECT COUNT(*) FROM beacons) > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SQLite yields 0 or 1; an empty cursor counts as false.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<BeaconEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    final int _cursorIndexOfTouristDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_destination");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
    final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfIdPoiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "id_poi_position");
    final int _cursorIndexOfIdPoiDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "id_poi_direction");
    final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
    final int _cursorIndexOfUserDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "userDistance");
    final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
    // Sized to the row count. getColumnIndexOrThrow throws if any of the thirteen expected columns
    // is missing.
    final List<BeaconEntity> _result = new ArrayList<BeaconEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new BeaconEntity(
          _cursor.getInt(_cursorIndexOfMinor),
          _cursor.getString(_cursorIndexOfIdentifier),
          _cursor.getString(_cursorIndexOfTouristDestination),
          _cursor.getString(_cursorIndexOfUrl),
          _cursor.getInt(_cursorIndexOfIsActive) != 0,
          _cursor.getString(_cursorIndexOfActionType),
          __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)),
          __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription)),
          __getDestinationsTypeConverter().stringToStringList(_cursor.isNull(_cursorIndexOfIdPoiPosition) ? null : _cursor.getString(_cursorIndexOfIdPoiPosition)),
          __getDestinationsTypeConverter().stringToStringList(_cursor.isNull(_cursorIndexOfIdPoiDirection) ? null : _cursor.getString(_cursorIndexOfIdPoiDirection)),
          __getBeaconTypeConverter().stringTypeToDeviceEntity(_cursor.isNull(_cursorIndexOfDevice) ? null : _cursor.getString(_cursorIndexOfDevice)),
          _cursor.getDouble(_cursorIndexOfUserDistance),
          __getDestinationsTypeConverter().stringToIntList(_cursor.isNull(_cursorIndexOfAudios) ? null : _cursor.getString(_cursorIndexOfAudios))));
    }
    return _result;
  }
}
