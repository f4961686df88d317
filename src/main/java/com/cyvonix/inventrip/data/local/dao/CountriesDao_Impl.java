/*
 * Writes and reads country rows in the `countries` table. Each row carries a continent identifier
 * in id_continent and a two-letter code in iso_alpha_2. insertCountries writes a whole list in one
 * transaction, replacing clashing rows. getCountries reads every row synchronously through
 * __readRows. The name column passes through LabelTypeConverter in both directions.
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
import com.cyvonix.inventrip.data.local.entity.CountriesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `countries` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountriesDao_Impl implements CountriesDao {
  private final RoomDatabase __db;

  // Binds one CountriesEntity per execution; insertCountries runs it once per list element.
  private final EntityInsertionAdapter<CountriesEntity> __insertionAdapterOfCountriesEntity;

  // Null until __getLabelTypeConverter first runs, then reused.
  private LabelTypeConverter __labelTypeConverter;

  public CountriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountriesEntity = new EntityInsertionAdapter<CountriesEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique key. Placeholders 1 to 4 map to
        // identifier, name, id_continent and iso_alpha_2, in that order.
        return "INSERT OR REPLACE INTO `countries` (`identifier`,`name`,`id_continent`,`iso_alpha_2`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountriesEntity value) {
        stmt.bindString(1, value.getIdentifier());
        // name is the only column with a null check; a null converter result becomes SQL NULL. The
        // other three strings are bound directly.
        final String _tmp_2 = __getLabelTypeConverter().labelLocalToString(value.getName());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        stmt.bindString(3, value.getIdContinent());
        stmt.bindString(4, value.getIsoAlpha2());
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
  public List<CountriesEntity> getCountries() {
    // No ORDER BY, so rows come back in whatever order SQLite scans them. Nothing here filters by
    // continent.
    final String _sql = "SELECT * FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; Room throws here if it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      // The cursor and the pooled query are released in finally even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertCountries(final List<CountriesEntity> countries,
      final Continuation<? super Unit> $completion) {
    // One transaction on Room's transaction dispatcher: the whole call is written or none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter executes the insert once per element. An empty list writes nothing, but
          // the transaction still commits; if any element fails, the whole list is rolled back.
          __insertionAdapterOfCountriesEntity.insert(countries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<CountriesEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    // Lookups are by column name, so a column that is renamed or missing throws at once instead of
    // shifting values.
    final int _cursorIndexOfIdContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "id_continent");
    final int _cursorIndexOfIsoAlpha2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_alpha_2");
    final List<CountriesEntity> _result = new ArrayList<CountriesEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new CountriesEntity(
          _cursor.getString(_cursorIndexOfIdentifier),
          __getLabelTypeConverter().stringToLabelLocal(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)),
          _cursor.getString(_cursorIndexOfIdContinent),
          _cursor.getString(_cursorIndexOfIsoAlpha2)));
    }
    return _result;
  }
}
