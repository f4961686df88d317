/*
 * Reads and writes rows of the icons table through a shared RoomDatabase. Writes use one
 * EntityInsertionAdapter built in the constructor, which binds five columns per entity and turns
 * the name and extras objects into strings through converters fetched lazily from the database.
 * Both queries block the calling thread and hand their cursor to __readRows, which maps each row
 * back to an IconsEntity with the same converters in reverse. The insert suspends and wraps the
 * adapter in one transaction, and the two converter fields are filled on first use and shared by
 * reads and writes.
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

import com.cyvonix.inventrip.data.local.converters.IconsTypeConverter;
import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter;
import com.cyvonix.inventrip.data.local.entity.IconsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `icons` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IconDao_Impl implements IconDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IconsEntity> __insertionAdapterOfIconsEntity;

  private LabelTypeConverter __labelTypeConverter;

  private IconsTypeConverter __iconsTypeConverter;

  public IconDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT OR REPLACE once and reuses it for each entity. With OR
    // REPLACE, an incoming row that clashes with an existing key or unique constraint replaces the
    // stored one, so writing the same icon twice overwrites it instead of failing.
    this.__insertionAdapterOfIconsEntity = new EntityInsertionAdapter<IconsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `icons` (`type`,`icon`,`colorIcon`,`name`,`extras`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IconsEntity value) {
        // The first three columns are bound with bindString and no null check, so these getters
        // are expected to be non-null. Placeholders are numbered from 1 in the column order of
        // createQuery.
        stmt.bindString(1, value.getType());
        stmt.bindString(2, value.getIcon());
        stmt.bindString(3, value.getColorIcon());
        // A null from the converter is bound as SQL NULL. On read, __readRows checks isNull first,
        // so stringToLabelLocal then receives null as its input.
        final String _tmp_4 = __getLabelTypeConverter().labelLocalToString(value.getName());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        final String _tmp_5 = __getIconsTypeConverter().extrasEntityToString(value.getExtras());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
      }
    };
  }

  // On the first call this fetches the converter instance registered with the database and keeps
  // it in the field. It is synchronized so that concurrent binds and reads on different threads do
  // the lookup once and see the stored reference.
  private synchronized LabelTypeConverter __getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
    }
    return __labelTypeConverter;
  }

  private synchronized IconsTypeConverter __getIconsTypeConverter() {
    if (__iconsTypeConverter == null) {
      __iconsTypeConverter = __db.getTypeConverter(IconsTypeConverter.class);
    }
    return __iconsTypeConverter;
  }

  @Override
  public List<IconsEntity> getAllIcons() {
    final String _sql = "SELECT * FROM ICONS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is Room's guard against running this blocking read from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      // The cursor is closed before the statement is released, because release returns the
      // statement to Room's shared pool. Both steps run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IconsEntity> getIconsByTypes(final List<String> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM icons WHERE type IN (");
    final int _inputSize = types.size();
    // One placeholder per element; an empty list gives IN (), which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Arguments are bound from slot 1 in list order to match the placeholders. A null element
    // binds NULL, and since type IN (NULL) is never true it matches no row. Duplicate elements
    // still return each matching row once.
    for (String _item : types) {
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
  public Object insertIcons(final List<IconsEntity> icons,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every entity already written in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfIconsEntity.insert(icons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<IconsEntity> __readRows(final Cursor _cursor) {
    // getColumnIndexOrThrow fails if any of these five names is missing from the cursor, before
    // any row is read.
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfColorIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "colorIcon");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
    // The list is sized from getCount up front. An empty table gives an empty list, never null.
    final List<IconsEntity> _result = new ArrayList<IconsEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new IconsEntity(
          _cursor.getString(_cursorIndexOfType),
          _cursor.getString(_cursorIndexOfIcon),
          _cursor.getString(_cursorIndexOfColorIcon),
          __getLabelTypeConverter().stringToLabelLocal(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)),
          __getIconsTypeConverter().stringToExtrasEntity(_cursor.isNull(_cursorIndexOfExtras) ? null : _cursor.getString(_cursorIndexOfExtras))));
    }
    return _result;
  }
}
