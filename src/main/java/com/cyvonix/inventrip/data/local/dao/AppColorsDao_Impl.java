/*
 * Stores and reads the app colour settings in the app_colors table through Room. Writes go through
 * an insertion adapter built in the constructor, whose bind turns the palette and app values into
 * JSON text. Reads run SELECT * on Room's query executor and rebuild each entity with the matching
 * fromJson methods. Every call on this instance shares both converters and the adapter, so the
 * synchronized getters guard the first fetch of each converter.
 */
package com.cyvonix.inventrip.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvonix.inventrip.data.local.converters.AppColorsAppTypeConverter;
import com.cyvonix.inventrip.data.local.converters.AppColorsPaletteTypeConverter;
import com.cyvonix.inventrip.data.local.entity.AppColorsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `app_colors` table. Palette and app roles are each stored as one JSON
 * text through their own converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppColorsDao_Impl implements AppColorsDao {
  private final RoomDatabase __db;

  // Compiled once per DAO and reused. Each insert acquires the statement, fills it through bind
  // below and executes it.
  private final EntityInsertionAdapter<AppColorsEntity> __insertionAdapterOfAppColorsEntity;

  // Null until first use. Only the synchronized getter below assigns it.
  private AppColorsPaletteTypeConverter __appColorsPaletteTypeConverter;

  private AppColorsAppTypeConverter __appColorsAppTypeConverter;

  public AppColorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppColorsEntity = new EntityInsertionAdapter<AppColorsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts with a stored row on a unique column makes
        // SQLite delete the old row and insert this one, instead of failing.
        return "INSERT OR REPLACE INTO `app_colors` (`identifier`,`palette`,`app`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppColorsEntity value) {
        // Positions 1 to 3 follow the column order in the query above. Reordering either side
        // moves values into the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // A null JSON result is bound as SQL NULL rather than passed to bindString.
        final String _tmp_2 = __getAppColorsPaletteTypeConverter().toJson3(value.getPalette());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        final String _tmp_3 = __getAppColorsAppTypeConverter().toJson2(value.getApp());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
      }
    };
  }

  // Fetches the converter registered with the database on the first call and caches it. Because
  // the method is synchronized, a second thread arriving at the same time sees the cached instance
  // instead of fetching again.
  private synchronized AppColorsPaletteTypeConverter __getAppColorsPaletteTypeConverter() {
    if (__appColorsPaletteTypeConverter == null) {
      __appColorsPaletteTypeConverter = __db.getTypeConverter(AppColorsPaletteTypeConverter.class);
    }
    return __appColorsPaletteTypeConverter;
  }

  private synchronized AppColorsAppTypeConverter __getAppColorsAppTypeConverter() {
    if (__appColorsAppTypeConverter == null) {
      __appColorsAppTypeConverter = __db.getTypeConverter(AppColorsAppTypeConverter.class);
    }
    return __appColorsAppTypeConverter;
  }

  @Override
  public Object insertAppColors(final AppColorsEntity appColorsEntity,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppColorsEntity.insert(appColorsEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAppColors(final Continuation<? super AppColorsEntity> $completion) {
    final String _sql = "SELECT * FROM app_colors";
    // The statement comes from Room's shared statement pool. It is released in the callable's
    // finally block, so it stays valid until the query has actually run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppColorsEntity>() {
      @Override
      public AppColorsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AppColorsEntity> _rows = __readRows(_cursor);
          // Only the first row is used; no row gives null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<AppColorsEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    final int _cursorIndexOfPalette = CursorUtil.getColumnIndexOrThrow(_cursor, "palette");
    final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
    // Sized to the row count. The cursor starts before the first row, so the first moveToNext
    // lands on row 0.
    final List<AppColorsEntity> _result = new ArrayList<AppColorsEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new AppColorsEntity(
          _cursor.getLong(_cursorIndexOfIdentifier),
          __getAppColorsPaletteTypeConverter().fromJson3(_cursor.getString(_cursorIndexOfPalette)),
          __getAppColorsAppTypeConverter().fromJson2(_cursor.getString(_cursorIndexOfApp))));
    }
    return _result;
  }
}
