/*
 * Stores and reads trip rows in the SQLite table `trips` through a Room database, turning each
 * TripsEntity's list and object fields into single text columns and back again. Writes go through
 * one insertion adapter whose bind method maps the eleven entity fields onto eleven statement
 * parameters in column order. Reads build a query, run it on the calling thread, and rebuild
 * entities from the cursor with the same converters in reverse. The converter instances are
 * fetched lazily from the database and shared by both directions. insertTrips suspends and runs
 * inside a transaction, while the three readers block and first assert that no suspending
 * transaction is in progress.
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
import com.cyvonix.inventrip.data.local.entity.TripsEntity;
import com.cyvonix.inventrip.data.local.entity.core.TripExtrasLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each query method acquires a pooled statement and a cursor and releases both in a finally block,
 * so a failing converter does not leak either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDao_Impl implements TripDao {
  // The database handle behind every transaction, query and converter lookup in this class.
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert, so the SQL from createQuery and
  // the bind order below serve each trip written.
  private final EntityInsertionAdapter<TripsEntity> __insertionAdapterOfTripsEntity;

  // Null until getDestinationsTypeConverter first runs. It serves the image, touristType, type,
  // url and video string-list columns and the audios int-list column.
  private DestinationsTypeConverter __destinationsTypeConverter;

  // Null until getLabelTypeConverter first runs. It serves the name and description columns in
  // both directions.
  private LabelTypeConverter __labelTypeConverter;

  // Null until getTripExtrasTypeConverter first runs. It serves only the extras column.
  private TripExtrasTypeConverter __tripExtrasTypeConverter;

  // Null until getTripItineraryItemTypeConverter first runs. It serves only the itinerary column.
  private TripItineraryItemTypeConverter __tripItineraryItemTypeConverter;

  // Only stores the database and builds the adapter. No converter is fetched here; each is fetched
  // the first time a bind or read needs it.
  public TripDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripsEntity = new EntityInsertionAdapter<TripsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete a conflicting row and insert this one, so inserting a
        // trip whose key already exists overwrites it instead of failing. The column order here
        // fixes parameter indexes 1 to 11 used in bind.
        return "INSERT OR REPLACE INTO `trips` (`identifier`,`name`,`description`,`extras`,`image`,`itinerary`,`touristType`,`type`,`url`,`video`,`audios`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TripsEntity value) {
        // Index 1 is identifier. It is bound directly with no null check, unlike every other
        // column.
        statement.bindLong(1, value.getIdentifier());
        // Name becomes one text value through the label converter. A null result is stored as SQL
        // NULL rather than passed to bindString. The same null check repeats for indexes 3 to 11.
        final String _tmp = getLabelTypeConverter().translatedLabelLocalToString(value.getName());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Description uses the same label converter as name, so both columns share one text
        // format.
        final String _tmp_1 = getLabelTypeConverter().translatedLabelLocalToString(value.getDescription());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // Extras is a single object, not a list, so it has its own converter.
        final String _tmp_2 = getTripExtrasTypeConverter().tripExtrasLocalToString(value.getExtras());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // Image, touristType, type, url and video all use the same string-list conversion. A
        // change to that format affects all five columns.
        final String _tmp_3 = getDestinationsTypeConverter().stringListToString(value.getImage());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        // Itinerary uses its own converter. The read side calls stringTypeTripItineraryItemLocal,
        // so both methods must agree on the text format.
        final String _tmp_4 = getTripItineraryItemTypeConverter().tripItineraryItemLocalToString(value.getItinerary());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = getDestinationsTypeConverter().stringListToString(value.getTouristType());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = getDestinationsTypeConverter().stringListToString(value.getType());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        final String _tmp_7 = getDestinationsTypeConverter().stringListToString(value.getUrl());
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_7);
        }
        final String _tmp_8 = getDestinationsTypeConverter().stringListToString(value.getVideo());
        if (_tmp_8 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_8);
        }
        // Audios is the only integer list. It is written with intListToString and read back with
        // stringToIntList.
        final String _tmp_9 = getDestinationsTypeConverter().intListToString(value.getAudios());
        if (_tmp_9 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_9);
        }
      }
    };
  }

  // The Object return and trailing Continuation are how a Kotlin suspend function appears from
  // Java. CoroutinesRoom.execute with true runs the callable in Room's transaction context and
  // resumes the caller with Unit when it finishes.
  @Override
  public Object insertTrips(final List<TripsEntity> trips, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole batch is one transaction. If any row fails to bind or insert,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its one INSERT OR REPLACE statement once per list
          // element. An empty list commits an empty transaction.
          __insertionAdapterOfTripsEntity.insert(trips);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on exception. It commits only if setTransactionSuccessful was
          // reached and otherwise rolls back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking read of every trip whose identifier is in ids. For ids [3, 7, 9] the SQL becomes
  // "SELECT * FROM trips WHERE identifier IN (?,?,?)" with 3, 7 and 9 bound at indexes 1 to 3.
  @Override
  public List<TripsEntity> getTripsByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM trips WHERE identifier IN (");
    final int _inputSize = ids.size();
    // Appends one "?" per id, separated by commas. With an empty list the clause becomes "IN ()",
    // which SQLite accepts and which matches no row, so an empty list is returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, because each id is bound by
    // position starting at 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as SQL NULL. NULL never compares equal inside IN, so that slot matches
      // no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // This method runs its query synchronously on the calling thread, so it must not be called
    // inside a suspending transaction; the assert checks that.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the row loop. A missing column throws here,
      // before any row is read.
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
      // Pre-sized to the row count. Rows come back in SQLite's order, not in the order of ids. An
      // id listed twice still yields one row, and an id with no trip adds nothing.
      final List<TripsEntity> _result = new ArrayList<TripsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TripsEntity _item_1;
        final int _tmpIdentifier;
        // identifier is read straight as an int. Every other column is text that passes through a
        // converter.
        _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
        final List _tmpName;
        final String _tmp;
        // Each text column is checked for NULL first so that its converter receives a plain null.
        // What the converter returns for null is up to the converter.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpName = getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp);
        final List _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp_1);
        final TripExtrasLocal _tmpExtras;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtras);
        }
        // extras rebuilds one TripExtrasLocal, the counterpart of tripExtrasLocalToString in the
        // insert adapter.
        _tmpExtras = getTripExtrasTypeConverter().stringToTripExtrasLocal(_tmp_2);
        final List<String> _tmpImage;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = getDestinationsTypeConverter().stringToStringList(_tmp_3);
        final List _tmpItinerary;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItinerary)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItinerary);
        }
        // Itinerary is read back with the itinerary converter's parsing method, mirroring
        // tripItineraryItemLocalToString on insert.
        _tmpItinerary = getTripItineraryItemTypeConverter().stringTypeTripItineraryItemLocal(_tmp_4);
        final List<String> _tmpTouristType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTouristType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTouristType);
        }
        _tmpTouristType = getDestinationsTypeConverter().stringToStringList(_tmp_5);
        final List<String> _tmpType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = getDestinationsTypeConverter().stringToStringList(_tmp_6);
        final List<String> _tmpUrl;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = getDestinationsTypeConverter().stringToStringList(_tmp_7);
        final List<String> _tmpVideo;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVideo);
        }
        _tmpVideo = getDestinationsTypeConverter().stringToStringList(_tmp_8);
        final List<Integer> _tmpAudios;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAudios);
        }
        // audios is parsed with stringToIntList, the only column that yields a List<Integer>.
        _tmpAudios = getDestinationsTypeConverter().stringToIntList(_tmp_9);
        // Constructor arguments follow the same eleven-column order as the insert statement.
        // Adding or reordering an entity field means changing this call, the INSERT column list
        // and the bind indexes together.
        _item_1 = new TripsEntity(_tmpIdentifier,_tmpName,_tmpDescription,_tmpExtras,_tmpImage,_tmpItinerary,_tmpTouristType,_tmpType,_tmpUrl,_tmpVideo,_tmpAudios);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when a converter throws,
      // so the statement returns to Room's pool either way.
      _cursor.close();
      _statement.release();
    }
  }

  // Same query, binding and row mapping as getTripsByIds, so any column or converter change has to
  // be made in both. For an empty listTripsId it also returns an empty list.
  @Override
  public List<TripsEntity> getTrips(final List<Integer> listTripsId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM trips WHERE identifier IN (");
    final int _inputSize = listTripsId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : listTripsId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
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
      final List<TripsEntity> _result = new ArrayList<TripsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TripsEntity _item_1;
        final int _tmpIdentifier;
        _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
        final List _tmpName;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpName = getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp);
        final List _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp_1);
        final TripExtrasLocal _tmpExtras;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = getTripExtrasTypeConverter().stringToTripExtrasLocal(_tmp_2);
        final List<String> _tmpImage;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = getDestinationsTypeConverter().stringToStringList(_tmp_3);
        final List _tmpItinerary;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItinerary)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItinerary);
        }
        _tmpItinerary = getTripItineraryItemTypeConverter().stringTypeTripItineraryItemLocal(_tmp_4);
        final List<String> _tmpTouristType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTouristType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTouristType);
        }
        _tmpTouristType = getDestinationsTypeConverter().stringToStringList(_tmp_5);
        final List<String> _tmpType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = getDestinationsTypeConverter().stringToStringList(_tmp_6);
        final List<String> _tmpUrl;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = getDestinationsTypeConverter().stringToStringList(_tmp_7);
        final List<String> _tmpVideo;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVideo);
        }
        _tmpVideo = getDestinationsTypeConverter().stringToStringList(_tmp_8);
        final List<Integer> _tmpAudios;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAudios);
        }
        _tmpAudios = getDestinationsTypeConverter().stringToIntList(_tmp_9);
        _item_1 = new TripsEntity(_tmpIdentifier,_tmpName,_tmpDescription,_tmpExtras,_tmpImage,_tmpItinerary,_tmpTouristType,_tmpType,_tmpUrl,_tmpVideo,_tmpAudios);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TripsEntity getTripById(final int tripId) {
    // Exactly one placeholder, so the statement is acquired with an argument count of 1 and tripId
    // is bound at index 1.
    final String _sql = "SELECT * FROM trips WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    // Blocking like the list readers, so it has the same rule against use inside a suspending
    // transaction.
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
      final TripsEntity _result;
      // Only the first row is read. If no row matches, the method returns null rather than
      // throwing, so callers must handle a null result.
      if (_cursor.moveToFirst()) {
        final int _tmpIdentifier;
        _tmpIdentifier = _cursor.getInt(_cursorIndexOfIdentifier);
        final List _tmpName;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _tmpName = getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp);
        final List _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = getLabelTypeConverter().stringTypeToTranslatedLabelLocal(_tmp_1);
        final TripExtrasLocal _tmpExtras;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = getTripExtrasTypeConverter().stringToTripExtrasLocal(_tmp_2);
        final List<String> _tmpImage;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = getDestinationsTypeConverter().stringToStringList(_tmp_3);
        final List _tmpItinerary;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItinerary)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItinerary);
        }
        _tmpItinerary = getTripItineraryItemTypeConverter().stringTypeTripItineraryItemLocal(_tmp_4);
        final List<String> _tmpTouristType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTouristType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTouristType);
        }
        _tmpTouristType = getDestinationsTypeConverter().stringToStringList(_tmp_5);
        final List<String> _tmpType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = getDestinationsTypeConverter().stringToStringList(_tmp_6);
        final List<String> _tmpUrl;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = getDestinationsTypeConverter().stringToStringList(_tmp_7);
        final List<String> _tmpVideo;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVideo);
        }
        _tmpVideo = getDestinationsTypeConverter().stringToStringList(_tmp_8);
        final List<Integer> _tmpAudios;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAudios);
        }
        _tmpAudios = getDestinationsTypeConverter().stringToIntList(_tmp_9);
        // Built with the same argument order as the list readers, so a trip read by id equals the
        // one read in a list.
        _result = new TripsEntity(_tmpIdentifier,_tmpName,_tmpDescription,_tmpExtras,_tmpImage,_tmpItinerary,_tmpTouristType,_tmpType,_tmpUrl,_tmpVideo,_tmpAudios);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Asks the database for its DestinationsTypeConverter on first use and caches it in the field.
  // synchronized keeps concurrent readers and the insert adapter from fetching it twice.
  public final synchronized DestinationsTypeConverter getDestinationsTypeConverter() {
    if (__destinationsTypeConverter == null) {
      __destinationsTypeConverter = __db.getTypeConverter(DestinationsTypeConverter.class);
    }
    return __destinationsTypeConverter;
  }

  // Same lazy, synchronized caching for the label converter used by name and description.
  public final synchronized LabelTypeConverter getLabelTypeConverter() {
    if (__labelTypeConverter == null) {
      __labelTypeConverter = __db.getTypeConverter(LabelTypeConverter.class);
    }
    return __labelTypeConverter;
  }

  // Same lazy, synchronized caching for the converter used only by the extras column.
  public final synchronized TripExtrasTypeConverter getTripExtrasTypeConverter() {
    if (__tripExtrasTypeConverter == null) {
      __tripExtrasTypeConverter = __db.getTypeConverter(TripExtrasTypeConverter.class);
    }
    return __tripExtrasTypeConverter;
  }

  // Same lazy, synchronized caching for the converter used only by the itinerary column.
  public final synchronized TripItineraryItemTypeConverter getTripItineraryItemTypeConverter() {
    if (__tripItineraryItemTypeConverter == null) {
      __tripItineraryItemTypeConverter = __db.getTypeConverter(TripItineraryItemTypeConverter.class);
    }
    return __tripItineraryItemTypeConverter;
  }
}
