/*
 * Stores and loads destination records in the SQLite table `destinations` through Room. Writes
 * pass each DestinationEntity to an insertion adapter. The adapter flattens it into 32 positional
 * columns, turning nested objects and lists into strings with DestinationsTypeConverter. Reads run
 * a SELECT, look up each column's index by name, turn the stored strings back into objects with
 * the same converter, and rebuild entities with the 32-argument constructor. All methods share the
 * RoomDatabase and one lazily fetched converter instance. The insert suspends and runs in a
 * transaction. The three queries block the calling thread and must not run inside a suspending
 * transaction.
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
import com.cyvonix.inventrip.data.local.entity.DestinationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DestinationDao_Impl implements DestinationDao {
  // Database handle shared by every method: it runs the insert transaction and the queries, and it
  // supplies the converter instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the INSERT statement text and
  // the column-to-placeholder mapping live in one place.
  private final EntityInsertionAdapter<DestinationEntity> __insertionAdapterOfDestinationEntity;

  // Left unset until getDestinationsTypeConverter first needs it, so it is not final; it is read
  // only through that synchronized getter.
  private DestinationsTypeConverter __destinationsTypeConverter;

  // Only stores the database and builds the insertion adapter; it runs no queries and does not
  // fetch the converter, which happens on first bind or read.
  public DestinationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs createQuery with bind: bind must fill every placeholder in the order the
    // column list names them, or values land in the wrong columns.
    this.__insertionAdapterOfDestinationEntity = new EntityInsertionAdapter<DestinationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint, such as a repeated key, is
        // deleted and the new row written in its place. Saving a destination twice therefore
        // overwrites it instead of failing. The column list has 32 names and 32 placeholders;
        // adding a column needs a matching name, placeholder and bind call.
        return "INSERT OR REPLACE INTO `destinations` (`id_implan`,`boundary`,`description`,`has_beacons`,`has_events`,`has_map`,`has_medal`,`has_routes`,`has_trips`,`has_weather`,`id_continent`,`id_country`,`id_languages`,`id_region`,`images_base_url`,`is_active_app`,`is_active_mosaic`,`is_active_web`,`latitude`,`logo`,`longitude`,`name`,`value_text_search`,`name_implan`,`routes`,`tourist_networks`,`tourist_types`,`trips`,`url`,`zoom_level`,`z_index`,`audios`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DestinationEntity value) {
        // SQLite placeholders are numbered from 1, so index 1 is the first column in the list,
        // id_implan, bound as a long from the entity's int.
        stmt.bindLong(1, value.getIdImplan());
        // Structured fields go through the converter to a single string. A null result is bound as
        // SQL NULL, because bindString cannot take null. The same pattern repeats for every
        // converted column below.
        final String _tmp = getDestinationsTypeConverter().boundaryEntityToString(value.getBoundary());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = getDestinationsTypeConverter().descriptionEntityToString(value.getDescription());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. A destination with
        // beacons gets 1 at placeholder 4, which the readers map back with a nonzero test.
        final int _tmp_2 = value.getHasBeacons() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.getHasEvents() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.getHasMap() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5 = value.getHasMedal() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6 = value.getHasRoutes() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7 = value.getHasTrips() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8 = value.getHasWeather() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        // The four id lists (continent, country, languages, region) share stringListToString, and
        // the readers undo it with stringToStringList.
        final String _tmp_9 = getDestinationsTypeConverter().stringListToString(value.getIdContinent());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = getDestinationsTypeConverter().stringListToString(value.getIdCountry());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = getDestinationsTypeConverter().stringListToString(value.getIdLanguages());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12 = getDestinationsTypeConverter().stringListToString(value.getIdRegion());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        // The image URL object has its own converter pair; the readers use stringToImageUrlEntity
        // on the same column.
        final String _tmp_13 = getDestinationsTypeConverter().imageUrlEntityToString(value.getImagesBaseUrl());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        // The three is_active flags follow the same 1/0 rule at placeholders 16 to 18.
        final int _tmp_14 = value.isActiveApp() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15 = value.isActiveMosaic() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16 = value.isActiveWeb() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        // Coordinates are bound as doubles with no null check, since the getters return
        // primitives; longitude follows at 21, after logo at 20.
        stmt.bindDouble(19, value.getLatitude());
        // logo, value_text_search and name_implan are plain strings bound directly, so only a null
        // check is needed before binding.
        if (value.getLogo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLogo());
        }
        stmt.bindDouble(21, value.getLongitude());
        // The name list is turned into one string by nameEntityToString and read back with
        // stringToNameEntity.
        final String _tmp_17 = getDestinationsTypeConverter().nameEntityToString(value.getName());
        if (_tmp_17 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_17);
        }
        if (value.getValueTextSearch() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getValueTextSearch());
        }
        if (value.getNameImplan() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNameImplan());
        }
        // routes, trips and audios are integer lists and share intListToString; the readers undo
        // it with stringToIntList.
        final String _tmp_18 = getDestinationsTypeConverter().intListToString(value.getRoutes());
        if (_tmp_18 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_18);
        }
        final String _tmp_19 = getDestinationsTypeConverter().stringListToString(value.getTouristNetworks());
        if (_tmp_19 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_19);
        }
        // Tourist types use their own converter pair, unlike tourist_networks just above, which is
        // a plain string list.
        final String _tmp_20 = getDestinationsTypeConverter().touristTypeEntityToString(value.getTouristTypes());
        if (_tmp_20 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_20);
        }
        final String _tmp_21 = getDestinationsTypeConverter().intListToString(value.getTrips());
        if (_tmp_21 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_21);
        }
        final String _tmp_22 = getDestinationsTypeConverter().stringListToString(value.getUrl());
        if (_tmp_22 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_22);
        }
        // zoom_level and z_index are ints widened to long for bindLong, with no null handling
        // because they are primitives.
        stmt.bindLong(30, value.getZoomLevel());
        stmt.bindLong(31, value.getZIndex());
        // audios fills the last of the 32 placeholders, matching the final column in the INSERT
        // list.
        final String _tmp_23 = getDestinationsTypeConverter().intListToString(value.getAudios());
        if (_tmp_23 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_23);
        }
      }
    };
  }

  // Fetches the converter instance registered with the database the first time it is needed, then
  // returns the cached one. synchronized stops two threads from doing the lookup at once and from
  // reading a half-set field. Every bind and row read calls it once per converted column, so the
  // lock is taken many times per row.
  public synchronized DestinationsTypeConverter getDestinationsTypeConverter() {
    // Only the first call reaches the database; later calls return the stored instance.
    if (__destinationsTypeConverter == null) {
      __destinationsTypeConverter = __db.getTypeConverter(DestinationsTypeConverter.class);
    }
    return __destinationsTypeConverter;
  }

  // Suspending insert: the Continuation parameter and Object return are how a suspend function
  // looks from Java. The result is either Unit or a marker that the call suspended.
  @Override
  public Object insertDestinations(final List<DestinationEntity> destinations,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the Callable in a transaction context off the calling thread.
    // The explicit begin and end calls below mark the transaction bounds.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the whole list in one transaction makes the insert all-or-nothing: either every
        // entity is written or none is.
        __db.beginTransaction();
        try {
          // Inserts each entity in list order, binding it through the adapter above. A repeated
          // key within the list leaves the later entity in the table, because of OR REPLACE. An
          // empty list writes nothing, and the transaction still commits.
          __insertionAdapterOfDestinationEntity.insert(destinations);
          // Reached only if every insert succeeded. If insert throws, this line is skipped and
          // endTransaction rolls back every row from this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is always closed. Without it a failed insert would leave
          // the database locked in an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking lookup of one destination by id_implan: it returns the first matching row as an
  // entity, or null when none match.
  @Override
  public DestinationEntity getDestinationById(final int id) {
    final String _sql = "SELECT * FROM destinations WHERE id_implan = ?";
    // Takes a pooled query object sized for one argument. It must be given back with release, done
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter, not pasted into the SQL text, so the statement text stays
    // the same for every id.
    _statement.bindLong(_argIndex, id);
    // Throws if the caller is inside a suspending transaction on a thread that does not own it,
    // since a blocking read there could deadlock.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor. The false and null arguments mean no copying of the
    // cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not position, so the result does not depend on the column order
      // of SELECT *. Any missing column makes this throw before a row is read.
      final int _cursorIndexOfIdImplan = CursorUtil.getColumnIndexOrThrow(_cursor, "id_implan");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasBeacons = CursorUtil.getColumnIndexOrThrow(_cursor, "has_beacons");
      final int _cursorIndexOfHasEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "has_events");
      final int _cursorIndexOfHasMap = CursorUtil.getColumnIndexOrThrow(_cursor, "has_map");
      final int _cursorIndexOfHasMedal = CursorUtil.getColumnIndexOrThrow(_cursor, "has_medal");
      final int _cursorIndexOfHasRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_routes");
      final int _cursorIndexOfHasTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "has_trips");
      final int _cursorIndexOfHasWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "has_weather");
      final int _cursorIndexOfIdContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "id_continent");
      final int _cursorIndexOfIdCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "id_country");
      final int _cursorIndexOfIdLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "id_languages");
      final int _cursorIndexOfIdRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_region");
      final int _cursorIndexOfImagesBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "images_base_url");
      final int _cursorIndexOfIsActiveApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_app");
      final int _cursorIndexOfIsActiveMosaic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_mosaic");
      final int _cursorIndexOfIsActiveWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_web");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValueTextSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "value_text_search");
      final int _cursorIndexOfNameImplan = CursorUtil.getColumnIndexOrThrow(_cursor, "name_implan");
      final int _cursorIndexOfRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "routes");
      final int _cursorIndexOfTouristNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_networks");
      final int _cursorIndexOfTouristTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_types");
      final int _cursorIndexOfTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "trips");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_level");
      final int _cursorIndexOfZIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "z_index");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      // Stays null if the cursor has no rows.
      final DestinationEntity _result;
      // moveToFirst returns false for an empty result. When several rows match, only the first is
      // turned into an entity and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpIdImplan;
        _tmpIdImplan = _cursor.getInt(_cursorIndexOfIdImplan);
        final DestinationEntity.BoundaryLocal _tmpBoundary;
        final String _tmp;
        // Each stored string is checked for SQL NULL before reading, so the converter receives a
        // real null rather than cursor data. What the converter returns for null decides whether
        // the field is null or empty.
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBoundary);
        }
        // Rebuilds the boundary object from its stored string, reversing boundaryEntityToString.
        _tmpBoundary = getDestinationsTypeConverter().stringToBoundaryEntity(_tmp);
        final List<DestinationEntity.DescriptionLocal> _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = getDestinationsTypeConverter().stringToDescriptionEntity(_tmp_1);
        final boolean _tmpHasBeacons;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasBeacons);
        // Any nonzero integer reads as true, not just 1, so a stored 2 also gives true; 0 gives
        // false.
        _tmpHasBeacons = _tmp_2 != 0;
        final boolean _tmpHasEvents;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasEvents);
        _tmpHasEvents = _tmp_3 != 0;
        final boolean _tmpHasMap;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMap);
        _tmpHasMap = _tmp_4 != 0;
        final boolean _tmpHasMedal;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasMedal);
        _tmpHasMedal = _tmp_5 != 0;
        final boolean _tmpHasRoutes;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasRoutes);
        _tmpHasRoutes = _tmp_6 != 0;
        final boolean _tmpHasTrips;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasTrips);
        _tmpHasTrips = _tmp_7 != 0;
        final boolean _tmpHasWeather;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasWeather);
        _tmpHasWeather = _tmp_8 != 0;
        final List<String> _tmpIdContinent;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIdContinent)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfIdContinent);
        }
        _tmpIdContinent = getDestinationsTypeConverter().stringToStringList(_tmp_9);
        final List<String> _tmpIdCountry;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIdCountry)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfIdCountry);
        }
        _tmpIdCountry = getDestinationsTypeConverter().stringToStringList(_tmp_10);
        final List<String> _tmpIdLanguages;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIdLanguages)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfIdLanguages);
        }
        _tmpIdLanguages = getDestinationsTypeConverter().stringToStringList(_tmp_11);
        final List<String> _tmpIdRegion;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIdRegion)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfIdRegion);
        }
        _tmpIdRegion = getDestinationsTypeConverter().stringToStringList(_tmp_12);
        final DestinationEntity.ImageUrlLocal _tmpImagesBaseUrl;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfImagesBaseUrl)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfImagesBaseUrl);
        }
        // The image URL object comes back from stringToImageUrlEntity, reversing
        // imageUrlEntityToString from the insert.
        _tmpImagesBaseUrl = getDestinationsTypeConverter().stringToImageUrlEntity(_tmp_13);
        final boolean _tmpIsActiveApp;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsActiveApp);
        _tmpIsActiveApp = _tmp_14 != 0;
        final boolean _tmpIsActiveMosaic;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsActiveMosaic);
        _tmpIsActiveMosaic = _tmp_15 != 0;
        final boolean _tmpIsActiveWeb;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsActiveWeb);
        _tmpIsActiveWeb = _tmp_16 != 0;
        final double _tmpLatitude;
        // Coordinates come straight from the cursor as doubles; no converter is involved.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final List<DestinationEntity.NameLocal> _tmpName;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfName);
        }
        // The name list is rebuilt from its single stored string by stringToNameEntity.
        _tmpName = getDestinationsTypeConverter().stringToNameEntity(_tmp_17);
        final String _tmpValueTextSearch;
        if (_cursor.isNull(_cursorIndexOfValueTextSearch)) {
          _tmpValueTextSearch = null;
        } else {
          _tmpValueTextSearch = _cursor.getString(_cursorIndexOfValueTextSearch);
        }
        final String _tmpNameImplan;
        if (_cursor.isNull(_cursorIndexOfNameImplan)) {
          _tmpNameImplan = null;
        } else {
          _tmpNameImplan = _cursor.getString(_cursorIndexOfNameImplan);
        }
        final List<Integer> _tmpRoutes;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfRoutes)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfRoutes);
        }
        // routes, trips and audios are decoded with stringToIntList, matching intListToString in
        // bind.
        _tmpRoutes = getDestinationsTypeConverter().stringToIntList(_tmp_18);
        final List<String> _tmpTouristNetworks;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfTouristNetworks)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfTouristNetworks);
        }
        _tmpTouristNetworks = getDestinationsTypeConverter().stringToStringList(_tmp_19);
        final List<DestinationEntity.TouristTypeLocal> _tmpTouristTypes;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTouristTypes)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTouristTypes);
        }
        _tmpTouristTypes = getDestinationsTypeConverter().stringToTouristTypeEntity(_tmp_20);
        final List<Integer> _tmpTrips;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfTrips)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfTrips);
        }
        _tmpTrips = getDestinationsTypeConverter().stringToIntList(_tmp_21);
        final List<String> _tmpUrl;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = getDestinationsTypeConverter().stringToStringList(_tmp_22);
        final int _tmpZoomLevel;
        // zoom_level and z_index are read as ints with no null check, matching their primitive
        // fields.
        _tmpZoomLevel = _cursor.getInt(_cursorIndexOfZoomLevel);
        final int _tmpZIndex;
        _tmpZIndex = _cursor.getInt(_cursorIndexOfZIndex);
        final List<Integer> _tmpAudios;
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAudios);
        }
        _tmpAudios = getDestinationsTypeConverter().stringToIntList(_tmp_23);
        // The arguments must follow the constructor's parameter order. The temporaries here run in
        // the same order as the INSERT columns, from id_implan to audios.
        _result = new DestinationEntity(_tmpIdImplan,_tmpBoundary,_tmpDescription,_tmpHasBeacons,_tmpHasEvents,_tmpHasMap,_tmpHasMedal,_tmpHasRoutes,_tmpHasTrips,_tmpHasWeather,_tmpIdContinent,_tmpIdCountry,_tmpIdLanguages,_tmpIdRegion,_tmpImagesBaseUrl,_tmpIsActiveApp,_tmpIsActiveMosaic,_tmpIsActiveWeb,_tmpLatitude,_tmpLogo,_tmpLongitude,_tmpName,_tmpValueTextSearch,_tmpNameImplan,_tmpRoutes,_tmpTouristNetworks,_tmpTouristTypes,_tmpTrips,_tmpUrl,_tmpZoomLevel,_tmpZIndex,_tmpAudios);
      } else {
        // No matching row: the caller gets null, not an exception, and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally frees them even if a column
      // lookup or a converter throws.
      _cursor.close();
      // Returns the query object to Room's pool for reuse; it must not be touched after this.
      _statement.release();
    }
  }

  // Blocking read of every row in the table, each rebuilt as an entity, in whatever order SQLite
  // returns them since there is no ORDER BY.
  @Override
  public List<DestinationEntity> getDestinations() {
    final String _sql = "SELECT * FROM destinations";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in getDestinationById against blocking reads inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop and reused for every row, not looked up again
      // per row.
      final int _cursorIndexOfIdImplan = CursorUtil.getColumnIndexOrThrow(_cursor, "id_implan");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasBeacons = CursorUtil.getColumnIndexOrThrow(_cursor, "has_beacons");
      final int _cursorIndexOfHasEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "has_events");
      final int _cursorIndexOfHasMap = CursorUtil.getColumnIndexOrThrow(_cursor, "has_map");
      final int _cursorIndexOfHasMedal = CursorUtil.getColumnIndexOrThrow(_cursor, "has_medal");
      final int _cursorIndexOfHasRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_routes");
      final int _cursorIndexOfHasTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "has_trips");
      final int _cursorIndexOfHasWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "has_weather");
      final int _cursorIndexOfIdContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "id_continent");
      final int _cursorIndexOfIdCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "id_country");
      final int _cursorIndexOfIdLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "id_languages");
      final int _cursorIndexOfIdRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_region");
      final int _cursorIndexOfImagesBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "images_base_url");
      final int _cursorIndexOfIsActiveApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_app");
      final int _cursorIndexOfIsActiveMosaic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_mosaic");
      final int _cursorIndexOfIsActiveWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_web");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValueTextSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "value_text_search");
      final int _cursorIndexOfNameImplan = CursorUtil.getColumnIndexOrThrow(_cursor, "name_implan");
      final int _cursorIndexOfRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "routes");
      final int _cursorIndexOfTouristNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_networks");
      final int _cursorIndexOfTouristTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_types");
      final int _cursorIndexOfTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "trips");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_level");
      final int _cursorIndexOfZIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "z_index");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      // The list is sized to the row count up front, so it does not grow while filling. An empty
      // table gives an empty list, never null.
      final List<DestinationEntity> _result = new ArrayList<DestinationEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call moves to row one; the loop ends
      // once all rows are read.
      while(_cursor.moveToNext()) {
        final DestinationEntity _item;
        final int _tmpIdImplan;
        // Each row is decoded the same way as in getDestinationById: a null check, then a
        // converter for structured columns, and a nonzero test for flags.
        _tmpIdImplan = _cursor.getInt(_cursorIndexOfIdImplan);
        final DestinationEntity.BoundaryLocal _tmpBoundary;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBoundary);
        }
        // Converter calls go through the synchronized getter on every row, so the same cached
        // instance decodes all rows.
        _tmpBoundary = getDestinationsTypeConverter().stringToBoundaryEntity(_tmp);
        final List<DestinationEntity.DescriptionLocal> _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = getDestinationsTypeConverter().stringToDescriptionEntity(_tmp_1);
        final boolean _tmpHasBeacons;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasBeacons);
        _tmpHasBeacons = _tmp_2 != 0;
        final boolean _tmpHasEvents;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasEvents);
        _tmpHasEvents = _tmp_3 != 0;
        final boolean _tmpHasMap;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMap);
        _tmpHasMap = _tmp_4 != 0;
        final boolean _tmpHasMedal;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasMedal);
        _tmpHasMedal = _tmp_5 != 0;
        final boolean _tmpHasRoutes;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasRoutes);
        _tmpHasRoutes = _tmp_6 != 0;
        final boolean _tmpHasTrips;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasTrips);
        _tmpHasTrips = _tmp_7 != 0;
        final boolean _tmpHasWeather;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasWeather);
        _tmpHasWeather = _tmp_8 != 0;
        final List<String> _tmpIdContinent;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIdContinent)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfIdContinent);
        }
        // Each of the four id lists is rebuilt with stringToStringList, reversing the write path.
        _tmpIdContinent = getDestinationsTypeConverter().stringToStringList(_tmp_9);
        final List<String> _tmpIdCountry;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIdCountry)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfIdCountry);
        }
        _tmpIdCountry = getDestinationsTypeConverter().stringToStringList(_tmp_10);
        final List<String> _tmpIdLanguages;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIdLanguages)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfIdLanguages);
        }
        _tmpIdLanguages = getDestinationsTypeConverter().stringToStringList(_tmp_11);
        final List<String> _tmpIdRegion;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIdRegion)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfIdRegion);
        }
        _tmpIdRegion = getDestinationsTypeConverter().stringToStringList(_tmp_12);
        final DestinationEntity.ImageUrlLocal _tmpImagesBaseUrl;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfImagesBaseUrl)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfImagesBaseUrl);
        }
        _tmpImagesBaseUrl = getDestinationsTypeConverter().stringToImageUrlEntity(_tmp_13);
        final boolean _tmpIsActiveApp;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsActiveApp);
        _tmpIsActiveApp = _tmp_14 != 0;
        final boolean _tmpIsActiveMosaic;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsActiveMosaic);
        _tmpIsActiveMosaic = _tmp_15 != 0;
        final boolean _tmpIsActiveWeb;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsActiveWeb);
        _tmpIsActiveWeb = _tmp_16 != 0;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final List<DestinationEntity.NameLocal> _tmpName;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfName);
        }
        _tmpName = getDestinationsTypeConverter().stringToNameEntity(_tmp_17);
        final String _tmpValueTextSearch;
        if (_cursor.isNull(_cursorIndexOfValueTextSearch)) {
          _tmpValueTextSearch = null;
        } else {
          _tmpValueTextSearch = _cursor.getString(_cursorIndexOfValueTextSearch);
        }
        final String _tmpNameImplan;
        if (_cursor.isNull(_cursorIndexOfNameImplan)) {
          _tmpNameImplan = null;
        } else {
          _tmpNameImplan = _cursor.getString(_cursorIndexOfNameImplan);
        }
        final List<Integer> _tmpRoutes;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfRoutes)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfRoutes);
        }
        _tmpRoutes = getDestinationsTypeConverter().stringToIntList(_tmp_18);
        final List<String> _tmpTouristNetworks;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfTouristNetworks)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfTouristNetworks);
        }
        _tmpTouristNetworks = getDestinationsTypeConverter().stringToStringList(_tmp_19);
        final List<DestinationEntity.TouristTypeLocal> _tmpTouristTypes;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTouristTypes)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTouristTypes);
        }
        _tmpTouristTypes = getDestinationsTypeConverter().stringToTouristTypeEntity(_tmp_20);
        final List<Integer> _tmpTrips;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfTrips)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfTrips);
        }
        _tmpTrips = getDestinationsTypeConverter().stringToIntList(_tmp_21);
        final List<String> _tmpUrl;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = getDestinationsTypeConverter().stringToStringList(_tmp_22);
        final int _tmpZoomLevel;
        _tmpZoomLevel = _cursor.getInt(_cursorIndexOfZoomLevel);
        final int _tmpZIndex;
        _tmpZIndex = _cursor.getInt(_cursorIndexOfZIndex);
        final List<Integer> _tmpAudios;
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAudios);
        }
        _tmpAudios = getDestinationsTypeConverter().stringToIntList(_tmp_23);
        // A fresh entity per row, built with arguments in the same order as in the single-row
        // lookup.
        _item = new DestinationEntity(_tmpIdImplan,_tmpBoundary,_tmpDescription,_tmpHasBeacons,_tmpHasEvents,_tmpHasMap,_tmpHasMedal,_tmpHasRoutes,_tmpHasTrips,_tmpHasWeather,_tmpIdContinent,_tmpIdCountry,_tmpIdLanguages,_tmpIdRegion,_tmpImagesBaseUrl,_tmpIsActiveApp,_tmpIsActiveMosaic,_tmpIsActiveWeb,_tmpLatitude,_tmpLogo,_tmpLongitude,_tmpName,_tmpValueTextSearch,_tmpNameImplan,_tmpRoutes,_tmpTouristNetworks,_tmpTouristTypes,_tmpTrips,_tmpUrl,_tmpZoomLevel,_tmpZIndex,_tmpAudios);
        _result.add(_item);
      }
      // The list keeps cursor order, one entry per row.
      return _result;
    } finally {
      // Cursor and pooled statement are freed whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every destination whose name_implan equals any string in namesImplan. The SQL
  // is built at call time because the number of placeholders depends on the list size. A null list
  // throws NullPointerException at size().
  @Override
  public List<DestinationEntity> getDestinationsByFilters(final List<String> namesImplan) {
    // The IN clause is built with one placeholder per list element instead of putting values into
    // the SQL text.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM destinations WHERE name_implan in (");
    final int _inputSize = namesImplan.size();
    // Writes one comma-separated placeholder per element: three names give "in (?,?,?)". An empty
    // list gives "in ()", which SQLite treats as false, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count of bound arguments equals the list size, since the query has no other
    // placeholders.
    final int _argCount = 0 + _inputSize;
    // The statement is sized to the placeholder count so every index from 1 to _argCount can be
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the names in list order to placeholders 1 to n. Two names bind "a" at 1 and "b" at 2.
    // Duplicate names in the list do not duplicate rows, since IN only tests membership.
    for (String _item : namesImplan) {
      // A null name binds SQL NULL, and name_implan in (NULL) never matches, so a null entry adds
      // no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Checked after binding and before running the query, as in the other readers.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices come from the cursor of this dynamic query, looked up by name as in the
      // other readers.
      final int _cursorIndexOfIdImplan = CursorUtil.getColumnIndexOrThrow(_cursor, "id_implan");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasBeacons = CursorUtil.getColumnIndexOrThrow(_cursor, "has_beacons");
      final int _cursorIndexOfHasEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "has_events");
      final int _cursorIndexOfHasMap = CursorUtil.getColumnIndexOrThrow(_cursor, "has_map");
      final int _cursorIndexOfHasMedal = CursorUtil.getColumnIndexOrThrow(_cursor, "has_medal");
      final int _cursorIndexOfHasRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_routes");
      final int _cursorIndexOfHasTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "has_trips");
      final int _cursorIndexOfHasWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "has_weather");
      final int _cursorIndexOfIdContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "id_continent");
      final int _cursorIndexOfIdCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "id_country");
      final int _cursorIndexOfIdLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "id_languages");
      final int _cursorIndexOfIdRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_region");
      final int _cursorIndexOfImagesBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "images_base_url");
      final int _cursorIndexOfIsActiveApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_app");
      final int _cursorIndexOfIsActiveMosaic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_mosaic");
      final int _cursorIndexOfIsActiveWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_web");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValueTextSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "value_text_search");
      final int _cursorIndexOfNameImplan = CursorUtil.getColumnIndexOrThrow(_cursor, "name_implan");
      final int _cursorIndexOfRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "routes");
      final int _cursorIndexOfTouristNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_networks");
      final int _cursorIndexOfTouristTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_types");
      final int _cursorIndexOfTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "trips");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_level");
      final int _cursorIndexOfZIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "z_index");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      // Sized to the match count. When no name matches, the list is empty, not null.
      final List<DestinationEntity> _result = new ArrayList<DestinationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 so it does not clash with _item, the loop variable in the binding loop
        // above.
        final DestinationEntity _item_1;
        final int _tmpIdImplan;
        _tmpIdImplan = _cursor.getInt(_cursorIndexOfIdImplan);
        final DestinationEntity.BoundaryLocal _tmpBoundary;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBoundary)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBoundary);
        }
        // Same decoding as the other readers: null check first, then the matching converter.
        _tmpBoundary = getDestinationsTypeConverter().stringToBoundaryEntity(_tmp);
        final List<DestinationEntity.DescriptionLocal> _tmpDescription;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription = getDestinationsTypeConverter().stringToDescriptionEntity(_tmp_1);
        final boolean _tmpHasBeacons;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasBeacons);
        _tmpHasBeacons = _tmp_2 != 0;
        final boolean _tmpHasEvents;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasEvents);
        _tmpHasEvents = _tmp_3 != 0;
        final boolean _tmpHasMap;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMap);
        _tmpHasMap = _tmp_4 != 0;
        final boolean _tmpHasMedal;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasMedal);
        _tmpHasMedal = _tmp_5 != 0;
        final boolean _tmpHasRoutes;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasRoutes);
        _tmpHasRoutes = _tmp_6 != 0;
        final boolean _tmpHasTrips;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasTrips);
        _tmpHasTrips = _tmp_7 != 0;
        final boolean _tmpHasWeather;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasWeather);
        _tmpHasWeather = _tmp_8 != 0;
        final List<String> _tmpIdContinent;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIdContinent)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfIdContinent);
        }
        _tmpIdContinent = getDestinationsTypeConverter().stringToStringList(_tmp_9);
        final List<String> _tmpIdCountry;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIdCountry)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfIdCountry);
        }
        _tmpIdCountry = getDestinationsTypeConverter().stringToStringList(_tmp_10);
        final List<String> _tmpIdLanguages;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIdLanguages)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfIdLanguages);
        }
        _tmpIdLanguages = getDestinationsTypeConverter().stringToStringList(_tmp_11);
        final List<String> _tmpIdRegion;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIdRegion)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfIdRegion);
        }
        _tmpIdRegion = getDestinationsTypeConverter().stringToStringList(_tmp_12);
        final DestinationEntity.ImageUrlLocal _tmpImagesBaseUrl;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfImagesBaseUrl)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfImagesBaseUrl);
        }
        // Image URL, name, routes, networks, tourist types, trips, url and audios each go back
        // through the inverse of the converter used in bind.
        _tmpImagesBaseUrl = getDestinationsTypeConverter().stringToImageUrlEntity(_tmp_13);
        final boolean _tmpIsActiveApp;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsActiveApp);
        _tmpIsActiveApp = _tmp_14 != 0;
        final boolean _tmpIsActiveMosaic;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsActiveMosaic);
        _tmpIsActiveMosaic = _tmp_15 != 0;
        final boolean _tmpIsActiveWeb;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsActiveWeb);
        _tmpIsActiveWeb = _tmp_16 != 0;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final List<DestinationEntity.NameLocal> _tmpName;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfName);
        }
        _tmpName = getDestinationsTypeConverter().stringToNameEntity(_tmp_17);
        final String _tmpValueTextSearch;
        if (_cursor.isNull(_cursorIndexOfValueTextSearch)) {
          _tmpValueTextSearch = null;
        } else {
          _tmpValueTextSearch = _cursor.getString(_cursorIndexOfValueTextSearch);
        }
        final String _tmpNameImplan;
        if (_cursor.isNull(_cursorIndexOfNameImplan)) {
          _tmpNameImplan = null;
        } else {
          _tmpNameImplan = _cursor.getString(_cursorIndexOfNameImplan);
        }
        final List<Integer> _tmpRoutes;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfRoutes)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfRoutes);
        }
        _tmpRoutes = getDestinationsTypeConverter().stringToIntList(_tmp_18);
        final List<String> _tmpTouristNetworks;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfTouristNetworks)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfTouristNetworks);
        }
        _tmpTouristNetworks = getDestinationsTypeConverter().stringToStringList(_tmp_19);
        final List<DestinationEntity.TouristTypeLocal> _tmpTouristTypes;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTouristTypes)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTouristTypes);
        }
        _tmpTouristTypes = getDestinationsTypeConverter().stringToTouristTypeEntity(_tmp_20);
        final List<Integer> _tmpTrips;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfTrips)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfTrips);
        }
        _tmpTrips = getDestinationsTypeConverter().stringToIntList(_tmp_21);
        final List<String> _tmpUrl;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = getDestinationsTypeConverter().stringToStringList(_tmp_22);
        final int _tmpZoomLevel;
        _tmpZoomLevel = _cursor.getInt(_cursorIndexOfZoomLevel);
        final int _tmpZIndex;
        _tmpZIndex = _cursor.getInt(_cursorIndexOfZIndex);
        final List<Integer> _tmpAudios;
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAudios)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAudios);
        }
        _tmpAudios = getDestinationsTypeConverter().stringToIntList(_tmp_23);
        // Built with the same 32-argument order as the other readers.
        _item_1 = new DestinationEntity(_tmpIdImplan,_tmpBoundary,_tmpDescription,_tmpHasBeacons,_tmpHasEvents,_tmpHasMap,_tmpHasMedal,_tmpHasRoutes,_tmpHasTrips,_tmpHasWeather,_tmpIdContinent,_tmpIdCountry,_tmpIdLanguages,_tmpIdRegion,_tmpImagesBaseUrl,_tmpIsActiveApp,_tmpIsActiveMosaic,_tmpIsActiveWeb,_tmpLatitude,_tmpLogo,_tmpLongitude,_tmpName,_tmpValueTextSearch,_tmpNameImplan,_tmpRoutes,_tmpTouristNetworks,_tmpTouristTypes,_tmpTrips,_tmpUrl,_tmpZoomLevel,_tmpZIndex,_tmpAudios);
        _result.add(_item_1);
      }
      // Rows come back in SQLite's order, not the order of namesImplan, since there is no ORDER
      // BY.
      return _result;
    } finally {
      // Cursor and statement are released in finally, as in the other queries, so the pooled
      // statement goes back even on failure.
      _cursor.close();
      _statement.release();
    }
  }
}
