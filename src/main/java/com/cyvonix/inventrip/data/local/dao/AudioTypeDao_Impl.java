/*
 * Stores audio type records, each a type key with a translated name, in the audio_type table
 * through Room. Inserts run inside a transaction on Room's transaction executor through one shared
 * insertion adapter. The three queries block on the caller's thread and all map rows through
 * __readRows. The name converter is fetched once from the database and cached for every call.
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
import com.cyvonix.inventrip.data.local.entity.AudioTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `audio_type` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioTypeDao_Impl implements AudioTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AudioTypeEntity> __insertionAdapterOfAudioTypeEntity;

  private LabelTypeConverter __labelTypeConverter;

  public AudioTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioTypeEntity = new EntityInsertionAdapter<AudioTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // If a new row conflicts with a stored one on a unique column, SQLite deletes the old row
        // first. Sending the same list again therefore overwrites rows instead of failing.
        return "INSERT OR REPLACE INTO `audio_type` (`audio_type`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioTypeEntity value) {
        stmt.bindString(1, value.getAudioType());
        // Only the name goes through the converter, and only its null result becomes SQL NULL. The
        // audio_type key at position 1 is bound directly.
        final String _tmp_2 = __getLabelTypeConverter().translatedLabelLocalToString(value.getName());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
      }
    };
  }

  // Caches the converter registered with the database on first use. Synchronized so that bind and
  // __readRows share one instance even when they first run on different threads.
  private synchronized LabelTypeConverter __getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
    }
    return __labelTypeConverter;
  }

  @Override
  public Object insertAudioTypes(final List<AudioTypeEntity> audios,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is inserted with the same compiled statement inside one transaction. An
          // empty list commits without writing any rows.
          __insertionAdapterOfAudioTypeEntity.insert(audios);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAudioType(final AudioTypeEntity audios,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-entity path through the same adapter and conflict rule.
          __insertionAdapterOfAudioTypeEntity.insert(audios);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<AudioTypeEntity> getAudioTypesByIds(final List<String> audioIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM audio_type where audio_type IN (");
    final int _inputSize = audioIds.size();
    // One placeholder per element; an empty list gives IN (), which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For example, ["guide", "music"] builds IN (?,?) with two bound strings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : audioIds) {
      // A NULL placeholder matches no row under IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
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
  public List<AudioTypeEntity> getAudioTypeById(final String audioId) {
    final String _sql = "SELECT * FROM audio_type where audio_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound with no null branch, unlike the elements of the IN list.
    _statement.bindString(_argIndex, audioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns a list even though it filters on one key. An unknown key gives an empty list, not
      // null.
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioTypeEntity> getAllAudioType() {
    final String _sql = "SELECT * FROM audio_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unfiltered and unordered. An empty table gives an empty list.
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<AudioTypeEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_type");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    // Sized to the row count. getColumnIndexOrThrow throws if the audio_type or name column is
    // missing.
    final List<AudioTypeEntity> _result = new ArrayList<AudioTypeEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new AudioTypeEntity(
          _cursor.getString(_cursorIndexOfAudioType),
          __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName))));
    }
    return _result;
  }
}
