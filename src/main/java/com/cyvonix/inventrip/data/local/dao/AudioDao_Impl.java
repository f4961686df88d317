/*
 * Saves and looks up audio records in the audios table through Room. The two insert methods run on
 * Room's transaction executor and share one insertion adapter, whose bind turns labels and the
 * file list into text. The two lookups block on the caller's thread and both map rows through
 * __readRows. Adding or moving a column therefore needs matching edits in the insert query, bind
 * and __readRows. The converters are fetched from the database on first use and cached in fields
 * that all calls share.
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

import com.cyvonix.inventrip.data.local.converters.AudioConverter;
import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter;
import com.cyvonix.inventrip.data.local.entity.AudioEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `audios` table. Labels go through LabelTypeConverter and the file
 * list through AudioConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioDao_Impl implements AudioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AudioEntity> __insertionAdapterOfAudioEntity;

  private LabelTypeConverter __labelTypeConverter;

  private AudioConverter __audioConverter;

  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioEntity = new EntityInsertionAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `audios` (`identifier`,`name`,`description`,`files`,`language`,`audio_type`,`transcription`,`image_base_url`,`date_last_change`,`tourist_destination`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntity value) {
        // Identifier, language, audio type, image URL, date and destination are bound with
        // bindString and no null branch. Only the converter outputs at positions 2, 3, 4 and 7 can
        // become SQL NULL.
        stmt.bindString(1, value.getIdentifier());
        final String _tmp_2 = __getLabelTypeConverter().translatedLabelLocalToString(value.getName());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        final String _tmp_3 = __getLabelTypeConverter().translatedLabelLocalToString(value.getDescription());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        final String _tmp_4 = __getAudioConverter().deviceEntityToString(value.getFiles());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        // Positions 5 and 6 sit between converter columns. Their order must match the column list
        // in the query above.
        stmt.bindString(5, value.getLanguage());
        stmt.bindString(6, value.getAudioType());
        final String _tmp_7 = __getLabelTypeConverter().translatedLabelLocalToString(value.getTranscription());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        stmt.bindString(8, value.getImageBaseUrl());
        stmt.bindString(9, value.getDateLastChange());
        stmt.bindString(10, value.getTouristDestination());
      }
    };
  }

  // Caches the converter registered with the database on first use. It is synchronized because
  // bind runs on the transaction executor while __readRows runs on whichever thread calls a
  // lookup.
  private synchronized LabelTypeConverter __getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
    }
    return __labelTypeConverter;
  }

  // Same lazy, synchronized caching for the file-list converter.
  private synchronized AudioConverter __getAudioConverter() {
    if (__audioConverter == null) {
      __audioConverter = __db.getTypeConverter(AudioConverter.class);
    }
    return __audioConverter;
  }

  @Override
  public Object insertAudios(final List<AudioEntity> audios,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for every element. If the third of five
          // entities throws, setTransactionSuccessful is skipped and endTransaction rolls back the
          // first two.
          __insertionAdapterOfAudioEntity.insert(audios);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAudio(final AudioEntity audios,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-entity path through the same adapter. A row that conflicts on a unique column
          // is replaced, not duplicated.
          __insertionAdapterOfAudioEntity.insert(audios);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<AudioEntity> getAudiosByIds(final List<String> audioIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM audios where identifier IN (");
    final int _inputSize = audioIds.size();
    // One placeholder per element; an empty list gives IN (), which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count equals the list size. For example, ["a", null, "b"] gives IN (?,?,?) with "a"
    // at 1, NULL at 2 and "b" at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : audioIds) {
      if (_item == null) {
        // A NULL placeholder never compares equal under IN, so a null element matches no row.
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
      // There is no ORDER BY, so rows come back in SQLite's order rather than the order of
      // audioIds. Because IN tests membership, an id listed twice, as in ["a", "a"], still returns
      // each matching row only once.
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AudioEntity getAudioById(final String audioId) {
    final String _sql = "SELECT * FROM audios where identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound with no null branch, unlike the elements of the IN list.
    _statement.bindString(_argIndex, audioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AudioEntity> _rows = __readRows(_cursor);
      // Only the first row is used; no row gives null.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<AudioEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_type");
    final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
    final int _cursorIndexOfImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base_url");
    final int _cursorIndexOfDateLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_change");
    final int _cursorIndexOfTouristDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_destination");
    // Sized to the cursor's row count. getColumnIndexOrThrow throws if an expected column is
    // missing from the result.
    final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new AudioEntity(
          _cursor.getString(_cursorIndexOfIdentifier),
          __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)),
          __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription)),
          __getAudioConverter().stringTypeToDeviceEntity(_cursor.isNull(_cursorIndexOfFiles) ? null : _cursor.getString(_cursorIndexOfFiles)),
          _cursor.getString(_cursorIndexOfLanguage),
          _cursor.getString(_cursorIndexOfAudioType),
          __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_cursor.isNull(_cursorIndexOfTranscription) ? null : _cursor.getString(_cursorIndexOfTranscription)),
          _cursor.getString(_cursorIndexOfImageBaseUrl),
          _cursor.getString(_cursorIndexOfDateLastChange),
          _cursor.getString(_cursorIndexOfTouristDestination)));
    }
    return _result;
  }
}
