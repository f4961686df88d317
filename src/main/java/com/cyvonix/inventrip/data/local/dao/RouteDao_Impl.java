/*
 * Stores and loads route records in the SQLite table routes through Room, turning each
 * RoutesEntity into eleven columns and back again. Every column except identifier holds text made
 * by one of four converter objects, which are fetched lazily from the database and shared by the
 * write path and all read paths, so the text one converter method writes is what its reverse
 * method parses. Writes go through a single insertion adapter inside a transaction run from a
 * coroutine. Reads are blocking queries that open a cursor, map each row with the same
 * column-by-column sequence, and close the cursor and release the pooled query in a finally block.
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

import com.cyvonix.inventrip.data.local.converters.DestinationsTypeConverter;
import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter;
import com.cyvonix.inventrip.data.local.converters.TripExtrasTypeConverter;
import com.cyvonix.inventrip.data.local.converters.TripItineraryItemTypeConverter;
import com.cyvonix.inventrip.data.local.entity.RoutesEntity;
import com.cyvonix.inventrip.data.local.entity.core.TripExtrasLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Silences the raw-type warnings raised where name, description and itinerary are held in raw List
 * variables before they are passed to the RoutesEntity constructor.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class RouteDao_Impl implements RouteDao {
  // Database that supplies the converters, transactions and cursors used by every method here; set
  // once in the constructor.
  private final RoomDatabase __db;

  // Reusable insert helper holding the INSERT OR REPLACE statement and its bind logic; built in
  // the constructor and used only by insertRoutes.
  private final EntityInsertionAdapter<RoutesEntity> __insertionAdapterOfRoutesEntity;

  // Converter for the string-list columns and the audios integer list; stays null until the first
  // call to __getDestinationsTypeConverter fills it.
  private DestinationsTypeConverter __destinationsTypeConverter;

  // Converter for the name and description columns, filled on first use by
  // __getLabelTypeConverter.
  private LabelTypeConverter __labelTypeConverter;

  // Converter for the extras column, filled on first use by __getTripExtrasTypeConverter.
  private TripExtrasTypeConverter __tripExtrasTypeConverter;

  // Converter for the itinerary column, filled on first use by
  // __getTripItineraryItemTypeConverter.
  private TripItineraryItemTypeConverter __tripItineraryItemTypeConverter;

  // Only stores the database and builds the insertion adapter; no converter is fetched here, so
  // the first bind or row read triggers each lookup.
  public RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutesEntity = new EntityInsertionAdapter<RoutesEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique constraint replace
        // it instead of failing the insert; the eleven placeholders are bound by position in the
        // column order listed here.
        return "INSERT OR REPLACE INTO `routes` (`identifier`,`name`,`description`,`extras`,`image`,`itinerary`,`touristType`,`type`,`url`,`video`,`audios`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoutesEntity value) {
        // Positions 1 to 11 must follow the column list in createQuery; identifier is an int
        // widened to long and cannot be null, so it needs no null check.
        stmt.bindLong(1, value.getIdentifier());
        // Each remaining field is first turned into text by its converter; a null result is bound
        // as SQL NULL so that bindString is only ever given non-null text.
        final String _tmp = __getLabelTypeConverter().translatedLabelLocalToString(value.getName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Description uses the same label converter as name, so both are read back through
        // stringTypeToTranslatedLabelLocal.
        final String _tmp_1 = __getLabelTypeConverter().translatedLabelLocalToString(value.getDescription());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Extras goes to position 4 and is read back with stringToTripExtrasLocal.
        final String _tmp_2 = __getTripExtrasTypeConverter().tripExtrasLocalToString(value.getExtras());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // Image, touristType, type, url and video all use the same string-list converter and land
        // at positions 5 and 7 to 10.
        final String _tmp_3 = __getDestinationsTypeConverter().stringListToString(value.getImage());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        // Itinerary sits at position 6, between image and touristType; moving a bind here without
        // changing the column list would store data in the wrong column.
        final String _tmp_4 = __getTripItineraryItemTypeConverter().tripItineraryItemLocalToString(value.getItinerary());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = __getDestinationsTypeConverter().stringListToString(value.getTouristType());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __getDestinationsTypeConverter().stringListToString(value.getType());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __getDestinationsTypeConverter().stringListToString(value.getUrl());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = __getDestinationsTypeConverter().stringListToString(value.getVideo());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        // audios goes through the integer-list converter, unlike the string-list columns before
        // it. Reading uses stringToIntList to match.
        final String _tmp_9 = __getDestinationsTypeConverter().intListToString(value.getAudios());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
      }
    };
  }

  // Double-checked lazy lookup: the outer test skips locking once the field is set, and the second
  // test inside the lock makes a thread that waited on the lock reuse the value set by the thread
  // before it instead of fetching again.
  private DestinationsTypeConverter __getDestinationsTypeConverter() {
    if (__destinationsTypeConverter == null) {
      synchronized(this) {
        if(__destinationsTypeConverter == null) {
          // The result is kept in the field, so later calls return the same object without asking
          // the database again.
          __destinationsTypeConverter = __db.getTypeConverter(DestinationsTypeConverter.class);
        }
      }
    }
    return __destinationsTypeConverter;
  }

  // Same lazy lookup as __getDestinationsTypeConverter, for the converter used by name and
  // description.
  private LabelTypeConverter __getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      synchronized(this) {
        if(__labelTypeConverter == null) {
          __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
        }
      }
    }
    return __labelTypeConverter;
  }

  // Same lazy lookup, for the converter used by the extras column.
  private TripExtrasTypeConverter __getTripExtrasTypeConverter() {
    if (__tripExtrasTypeConverter == null) {
      synchronized(this) {
        if(__tripExtrasTypeConverter == null) {
          __tripExtrasTypeConverter = __db.getTypeConverter(TripExtrasTypeConverter.class);
        }
      }
    }
    return __tripExtrasTypeConverter;
  }

  // Same lazy lookup, for the converter used by the itinerary column.
  private TripItineraryItemTypeConverter __getTripItineraryItemTypeConverter() {
    if (__tripItineraryItemTypeConverter == null) {
      synchronized(this) {
        if(__tripItineraryItemTypeConverter == null) {
          __tripItineraryItemTypeConverter = __db.getTypeConverter(TripItineraryItemTypeConverter.class);
        }
      }
    }
    return __tripItineraryItemTypeConverter;
  }

  // Suspending batch insert: CoroutinesRoom.execute suspends the caller through $completion while
  // the callable runs, and the true argument tells Room that the callable runs a transaction, so
  // it is dispatched on Room's transaction executor.
  @Override
  public Object insertRoutes(final List<RoutesEntity> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go into one transaction: if insert throws partway, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch, so no partial list is
        // stored. An empty list commits with nothing written.
        __db.beginTransaction();
        try {
          // Binds and runs the statement once per element in list order, so if two elements clash
          // on a unique key, the later one in the list replaces the earlier.
          __insertionAdapterOfRoutesEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, so the transaction is always closed before the
          // callable exits.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking lookup of one row by identifier; it returns null when no row matches, and when
  // several match only the first row the cursor returns is mapped.
  @Override
  public RoutesEntity getRouteById(final int id) {
    final String _sql = "SELECT * FROM routes WHERE identifier = ?";
    // Takes a query object from Room's pool sized for one argument; it goes back to the pool
    // through release in the finally block, so it must not be kept after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room's guard that rejects this blocking read when it conflicts with an open suspending
    // transaction, checked before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor opened here must be closed on every path, which the finally block below does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; getColumnIndexOrThrow throws if the result
      // lacks any of these eleven columns, for example after a schema change that drops one.
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfItinerary = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary");
      final int _cursorIndexOfTouristType = CursorUtil.getColumnIndexOrThrow(_cursor, "touristType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      final RoutesEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final int _tmpIdentifier;
        _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
        final List _tmpName;
        // Each text column is read as Java null when it holds SQL NULL, otherwise as its string,
        // and is then handed to the reverse of the converter used when binding that column; what a
        // converter returns for null is decided by the converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpName = __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp);
        final List _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp_1);
        final TripExtrasLocal _tmpExtras;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __getTripExtrasTypeConverter().stringToTripExtrasLocal(_tmp_2);
        final List<String> _tmpImage;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = __getDestinationsTypeConverter().stringToStringList(_tmp_3);
        final List _tmpItinerary;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItinerary)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItinerary);
        }
        // Itinerary is decoded by the itinerary converter, matching tripItineraryItemLocalToString
        // on the write side.
        _tmpItinerary = __getTripItineraryItemTypeConverter().stringTypeTripItineraryItemLocal(_tmp_4);
        final List<String> _tmpTouristType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTouristType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTouristType);
        }
        _tmpTouristType = __getDestinationsTypeConverter().stringToStringList(_tmp_5);
        final List<String> _tmpType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __getDestinationsTypeConverter().stringToStringList(_tmp_6);
        final List<String> _tmpUrl;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = __getDestinationsTypeConverter().stringToStringList(_tmp_7);
        final List<String> _tmpVideo;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVideo);
        }
        _tmpVideo = __getDestinationsTypeConverter().stringToStringList(_tmp_8);
        final List<Integer> _tmpAudios;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAudios);
        }
        // Audios is parsed as integers, the only column here that does not decode to strings or
        // converter-specific types.
        _tmpAudios = __getDestinationsTypeConverter().stringToIntList(_tmp_9);
        // Argument order must match the RoutesEntity constructor: identifier, name, description,
        // extras, image, itinerary, touristType, type, url, video, audios. Swapping two of the
        // List<String> fields would still compile but would mix up the data.
        _result = new RoutesEntity(_tmpIdentifier,_tmpName,_tmpDescription,_tmpExtras,_tmpImage,_tmpItinerary,_tmpTouristType,_tmpType,_tmpUrl,_tmpVideo,_tmpAudios);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if a converter throws, so the
      // pooled query is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the whole routes table with no WHERE and no ORDER BY, so rows come back in
  // whatever order SQLite scans them; an empty table gives an empty list, not null.
  @Override
  public List<RoutesEntity> getRoutes() {
    final String _sql = "SELECT * FROM routes";
    // Zero bound arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfItinerary = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary");
      final int _cursorIndexOfTouristType = CursorUtil.getColumnIndexOrThrow(_cursor, "touristType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      // Pre-sizes the list to the row count, so adding each row does not make it grow again.
      final List<RoutesEntity> _result = new ArrayList<RoutesEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, the first
      // included, and stops when it returns false.
      while(_cursor.moveToNext()) {
        final RoutesEntity _item;
        final int _tmpIdentifier;
        // Each row is decoded with the same column sequence as getRouteById; any change to the
        // columns or converters has to be made in all four read methods and in the bind method
        // together.
        _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
        final List _tmpName;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpName = __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp);
        final List _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp_1);
        final TripExtrasLocal _tmpExtras;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __getTripExtrasTypeConverter().stringToTripExtrasLocal(_tmp_2);
        final List<String> _tmpImage;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = __getDestinationsTypeConverter().stringToStringList(_tmp_3);
        final List _tmpItinerary;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItinerary)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItinerary);
        }
        _tmpItinerary = __getTripItineraryItemTypeConverter().stringTypeTripItineraryItemLocal(_tmp_4);
        final List<String> _tmpTouristType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTouristType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTouristType);
        }
        _tmpTouristType = __getDestinationsTypeConverter().stringToStringList(_tmp_5);
        final List<String> _tmpType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __getDestinationsTypeConverter().stringToStringList(_tmp_6);
        final List<String> _tmpUrl;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = __getDestinationsTypeConverter().stringToStringList(_tmp_7);
        final List<String> _tmpVideo;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVideo);
        }
        _tmpVideo = __getDestinationsTypeConverter().stringToStringList(_tmp_8);
        final List<Integer> _tmpAudios;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAudios);
        }
        _tmpAudios = __getDestinationsTypeConverter().stringToIntList(_tmp_9);
        _item = new RoutesEntity(_tmpIdentifier,_tmpName,_tmpDescription,_tmpExtras,_tmpImage,_tmpItinerary,_tmpTouristType,_tmpType,_tmpUrl,_tmpVideo,_tmpAudios);
        // Rows are appended in cursor order, one RoutesEntity per row.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Same cleanup as in getRouteById: cursor closed and pooled query released on success or on
      // an exception.
      _statement.release();
    }
  }

  // Builds the IN list at run time because the number of ids varies: ids [3, 7, 9] give SELECT *
  // FROM routes WHERE identifier IN (?,?,?) with 3, 7 and 9 bound to positions 1, 2 and 3.
  @Override
  public List<RoutesEntity> getRoutesByIds(final List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM routes WHERE identifier IN (");
    // A null ids list throws a NullPointerException here, before any query is built or run.
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id, so the count of ? marks always equals the
    // number of arguments bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, hence the zero; the total is just the number of
    // ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order from position 1; a null element is bound as SQL NULL, which never equals
    // an identifier in an IN test, so it matches nothing. Repeated ids still return each matching
    // row only once, since IN only tests membership.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Rows come back in SQLite's order, not in the order of ids, and ids with no row are simply
    // absent, so the returned list can be shorter than ids.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfItinerary = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary");
      final int _cursorIndexOfTouristType = CursorUtil.getColumnIndexOrThrow(_cursor, "touristType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      // Sized by the number of rows actually found, not by ids.size().
      final List<RoutesEntity> _result = new ArrayList<RoutesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoutesEntity _item_1;
        final int _tmpIdentifier;
        // From here each row is mapped exactly as in getRoutes, column by column through the same
        // converters.
        _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
        final List _tmpName;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpName = __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp);
        final List _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp_1);
        final TripExtrasLocal _tmpExtras;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __getTripExtrasTypeConverter().stringToTripExtrasLocal(_tmp_2);
        final List<String> _tmpImage;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = __getDestinationsTypeConverter().stringToStringList(_tmp_3);
        final List _tmpItinerary;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItinerary)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItinerary);
        }
        _tmpItinerary = __getTripItineraryItemTypeConverter().stringTypeTripItineraryItemLocal(_tmp_4);
        final List<String> _tmpTouristType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTouristType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTouristType);
        }
        _tmpTouristType = __getDestinationsTypeConverter().stringToStringList(_tmp_5);
        final List<String> _tmpType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __getDestinationsTypeConverter().stringToStringList(_tmp_6);
        final List<String> _tmpUrl;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = __getDestinationsTypeConverter().stringToStringList(_tmp_7);
        final List<String> _tmpVideo;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVideo);
        }
        _tmpVideo = __getDestinationsTypeConverter().stringToStringList(_tmp_8);
        final List<Integer> _tmpAudios;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAudios);
        }
        _tmpAudios = __getDestinationsTypeConverter().stringToIntList(_tmp_9);
        // Same constructor order as in the other read methods; it must stay in step with
        // RoutesEntity.
        _item_1 = new RoutesEntity(_tmpIdentifier,_tmpName,_tmpDescription,_tmpExtras,_tmpImage,_tmpItinerary,_tmpTouristType,_tmpType,_tmpUrl,_tmpVideo,_tmpAudios);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query whose argument count was set from ids.size() above.
      _statement.release();
    }
  }

  // Issues the same SQL and the same row mapping as getRoutesByIds against the routes table, so
  // for the same ids both methods return the same rows.
  @Override
  public List<RoutesEntity> getTripsByIds(final List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM routes WHERE identifier IN (");
    // As in getRoutesByIds, a null list throws here and an id list of size n yields n
    // placeholders.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows ids order from position 1, and null elements are bound as SQL NULL, which
    // matches no row.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Blocking query; callers get rows in SQLite's order, with unmatched ids missing from the
    // result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfItinerary = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary");
      final int _cursorIndexOfTouristType = CursorUtil.getColumnIndexOrThrow(_cursor, "touristType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      // Pre-sized from the cursor's row count before the mapping loop.
      final List<RoutesEntity> _result = new ArrayList<RoutesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoutesEntity _item_1;
        final int _tmpIdentifier;
        // Row mapping below repeats getRoutesByIds field for field, including the integer-list
        // decoding of audios.
        _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
        final List _tmpName;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpName = __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp);
        final List _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = __getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp_1);
        final TripExtrasLocal _tmpExtras;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __getTripExtrasTypeConverter().stringToTripExtrasLocal(_tmp_2);
        final List<String> _tmpImage;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = __getDestinationsTypeConverter().stringToStringList(_tmp_3);
        final List _tmpItinerary;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItinerary)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItinerary);
        }
        _tmpItinerary = __getTripItineraryItemTypeConverter().stringTypeTripItineraryItemLocal(_tmp_4);
        final List<String> _tmpTouristType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTouristType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTouristType);
        }
        _tmpTouristType = __getDestinationsTypeConverter().stringToStringList(_tmp_5);
        final List<String> _tmpType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __getDestinationsTypeConverter().stringToStringList(_tmp_6);
        final List<String> _tmpUrl;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = __getDestinationsTypeConverter().stringToStringList(_tmp_7);
        final List<String> _tmpVideo;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVideo);
        }
        _tmpVideo = __getDestinationsTypeConverter().stringToStringList(_tmp_8);
        final List<Integer> _tmpAudios;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAudios);
        }
        _tmpAudios = __getDestinationsTypeConverter().stringToIntList(_tmp_9);
        // Built in the same argument order as every other read method.
        _item_1 = new RoutesEntity(_tmpIdentifier,_tmpName,_tmpDescription,_tmpExtras,_tmpImage,_tmpItinerary,_tmpTouristType,_tmpType,_tmpUrl,_tmpVideo,_tmpAudios);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Cursor closed and query released even when mapping a row fails.
      _cursor.close();
      _statement.release();
    }
  }
}
