/*
 * Writes and reads rows of the map_poi_feature table. Each row is tied to a trip_id and stores its
 * geometry and properties objects as strings through two converters that are cached lazily from
 * the database. insertMapPoiFeatures blocks the calling thread while it runs the constructor's
 * insertion adapter in one transaction. getAllMapPoiFeatures returns every row and
 * getMapPoiFeatures only the rows of one trip. Both map their cursor through __readRows.
 */
package com.cyvonix.inventrip.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvonix.inventrip.data.local.converters.MapPoisFeatureGeometryTypeConverter;
import com.cyvonix.inventrip.data.local.converters.MapPoisFeaturePropertiesTypeConverter;
import com.cyvonix.inventrip.data.local.entity.MapPoiFeatureEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed access to the `map_poi_feature` table. Geometry and properties converters are
 * non-null both ways, matching the NOT NULL columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapPoiFeatureDao_Impl implements MapPoiFeatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapPoiFeatureEntity> __insertionAdapterOfMapPoiFeatureEntity;

  private MapPoisFeatureGeometryTypeConverter __mapPoisFeatureGeometryTypeConverter;

  private MapPoisFeaturePropertiesTypeConverter __mapPoisFeaturePropertiesTypeConverter;

  public MapPoiFeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapPoiFeatureEntity = new EntityInsertionAdapter<MapPoiFeatureEntity>(__db) {
      @Override
      public String createQuery() {
        // A key or unique clash replaces the stored row, so writing the same feature twice leaves
        // one row holding the newer values.
        return "INSERT OR REPLACE INTO `map_poi_feature` (`id`,`trip_id`,`type`,`geometry`,`properties`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapPoiFeatureEntity value) {
        // id and trip_id are bound as longs and read back in __readRows with getInt.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTripId());
        stmt.bindString(3, value.getType());
        // Both object columns are turned into strings by converters named extrasEntityToString,
        // one per column type. Any null result is bound as SQL NULL.
        final String _tmp_4 = __getMapPoisFeatureGeometryTypeConverter().extrasEntityToString(value.getGeometry());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        final String _tmp_5 = __getMapPoisFeaturePropertiesTypeConverter().extrasEntityToString(value.getProperties());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
      }
    };
  }

  // The first call fetches the database's registered converter and caches it. It is synchronized
  // so concurrent threads look it up once.
  private synchronized MapPoisFeatureGeometryTypeConverter __getMapPoisFeatureGeometryTypeConverter() {
    if (__mapPoisFeatureGeometryTypeConverter == null) {
      __mapPoisFeatureGeometryTypeConverter = __db.getTypeConverter(MapPoisFeatureGeometryTypeConverter.class);
    }
    return __mapPoisFeatureGeometryTypeConverter;
  }

  private synchronized MapPoisFeaturePropertiesTypeConverter __getMapPoisFeaturePropertiesTypeConverter() {
    if (__mapPoisFeaturePropertiesTypeConverter == null) {
      __mapPoisFeaturePropertiesTypeConverter = __db.getTypeConverter(MapPoisFeaturePropertiesTypeConverter.class);
    }
    return __mapPoisFeaturePropertiesTypeConverter;
  }

  @Override
  public void insertMapPoiFeatures(final List<MapPoiFeatureEntity> mapPoiFeatureEntity) {
    // Blocking: runs on the caller's thread, in one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws for any element, setTransactionSuccessful is never reached, and
      // endTransaction rolls back every feature in the list.
      __insertionAdapterOfMapPoiFeatureEntity.insert(mapPoiFeatureEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MapPoiFeatureEntity> getAllMapPoiFeatures() {
    final String _sql = "SELECT * FROM map_poi_feature";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, and this runs even
      // when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MapPoiFeatureEntity> getMapPoiFeatures(final int tripId) {
    // Only rows whose trip_id equals tripId come back, and a trip with no features gives an empty
    // list. The single argument fills slot 1, the only placeholder.
    final String _sql = "SELECT * FROM map_poi_feature WHERE trip_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row of a SELECT * cursor; column positions are looked up by name once.
  private List<MapPoiFeatureEntity> __readRows(final Cursor _cursor) {
    // getColumnIndexOrThrow fails on a cursor that lacks any of these five columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
    final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
    // The list is sized from getCount before the loop fills it.
    final List<MapPoiFeatureEntity> _result = new ArrayList<MapPoiFeatureEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new MapPoiFeatureEntity(
          _cursor.getInt(_cursorIndexOfId),
          _cursor.getInt(_cursorIndexOfTripId),
          _cursor.getString(_cursorIndexOfType),
          __getMapPoisFeatureGeometryTypeConverter().stringToExtrasEntity(_cursor.getString(_cursorIndexOfGeometry)),
          __getMapPoisFeaturePropertiesTypeConverter().stringToExtrasEntity(_cursor.getString(_cursorIndexOfProperties))));
    }
    return _result;
  }
}
