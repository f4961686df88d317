/*
 * Defines and checks the on-device SQLite schema behind the app's data-access objects and hands
 * each DAO out on demand. createOpenHelper wraps a delegate that can create, drop and validate the
 * 19 entity tables plus room_master_table, and passes it to the configured SQLite helper factory.
 * The delegate creates, drops, validates and lists its tables in one fixed order, and the
 * invalidation tracker, clearAllTables and the type-converter map follow that same order. Room
 * calls the open helper first; each DAO accessor then builds its implementation lazily against
 * this same instance.
 */
package com.cyvonix.inventrip.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.cyvonix.inventrip.data.local.converters.AppColorsAppTypeConverter
import com.cyvonix.inventrip.data.local.converters.AppColorsPaletteTypeConverter
import com.cyvonix.inventrip.data.local.converters.AudioConverter
import com.cyvonix.inventrip.data.local.converters.BeaconTypeConverter
import com.cyvonix.inventrip.data.local.converters.DestinationTouristTypeTypeConverter
import com.cyvonix.inventrip.data.local.converters.DestinationsTypeConverter
import com.cyvonix.inventrip.data.local.converters.ExtrasTypeConverter
import com.cyvonix.inventrip.data.local.converters.IconsTypeConverter
import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter
import com.cyvonix.inventrip.data.local.converters.MapPoisFeatureGeometryTypeConverter
import com.cyvonix.inventrip.data.local.converters.MapPoisFeaturePropertiesTypeConverter
import com.cyvonix.inventrip.data.local.converters.MapPoisTypeConverter
import com.cyvonix.inventrip.data.local.converters.TripExtrasTypeConverter
import com.cyvonix.inventrip.data.local.converters.TripItineraryItemTypeConverter
import com.cyvonix.inventrip.data.local.dao.AppColorsDao
import com.cyvonix.inventrip.data.local.dao.AppColorsDao_Impl
import com.cyvonix.inventrip.data.local.dao.AudioDao
import com.cyvonix.inventrip.data.local.dao.AudioDao_Impl
import com.cyvonix.inventrip.data.local.dao.AudioTypeDao
import com.cyvonix.inventrip.data.local.dao.AudioTypeDao_Impl
import com.cyvonix.inventrip.data.local.dao.BeaconsDao
import com.cyvonix.inventrip.data.local.dao.BeaconsDao_Impl
import com.cyvonix.inventrip.data.local.dao.ConnectionsDao
import com.cyvonix.inventrip.data.local.dao.ConnectionsDao_Impl
import com.cyvonix.inventrip.data.local.dao.ContinentsDao
import com.cyvonix.inventrip.data.local.dao.ContinentsDao_Impl
import com.cyvonix.inventrip.data.local.dao.CountriesDao
import com.cyvonix.inventrip.data.local.dao.CountriesDao_Impl
import com.cyvonix.inventrip.data.local.dao.DestinationDao
import com.cyvonix.inventrip.data.local.dao.DestinationDao_Impl
import com.cyvonix.inventrip.data.local.dao.DestinationTouristNetworkDao
import com.cyvonix.inventrip.data.local.dao.DestinationTouristNetworkDao_Impl
import com.cyvonix.inventrip.data.local.dao.DestinationTouristTypeDao
import com.cyvonix.inventrip.data.local.dao.DestinationTouristTypeDao_Impl
import com.cyvonix.inventrip.data.local.dao.IconDao
import com.cyvonix.inventrip.data.local.dao.IconDao_Impl
import com.cyvonix.inventrip.data.local.dao.MapPoiDao
import com.cyvonix.inventrip.data.local.dao.MapPoiDao_Impl
import com.cyvonix.inventrip.data.local.dao.MapPoiFeatureDao
import com.cyvonix.inventrip.data.local.dao.MapPoiFeatureDao_Impl
import com.cyvonix.inventrip.data.local.dao.PoiDao
import com.cyvonix.inventrip.data.local.dao.PoiDao_Impl
import com.cyvonix.inventrip.data.local.dao.RegionsDao
import com.cyvonix.inventrip.data.local.dao.RegionsDao_Impl
import com.cyvonix.inventrip.data.local.dao.RouteDao
import com.cyvonix.inventrip.data.local.dao.RouteDao_Impl
import com.cyvonix.inventrip.data.local.dao.TouristNetworkDao
import com.cyvonix.inventrip.data.local.dao.TouristNetworkDao_Impl
import com.cyvonix.inventrip.data.local.dao.TouristTypeDao
import com.cyvonix.inventrip.data.local.dao.TouristTypeDao_Impl
import com.cyvonix.inventrip.data.local.dao.TripDao
import com.cyvonix.inventrip.data.local.dao.TripDao_Impl

/**
 * Concrete RoomDatabase for InventripDatabase. It holds one lazily built implementation per DAO
 * and supplies the schema hooks Room calls while opening, creating, migrating and clearing the
 * database. Every table string written here must agree exactly with the matching TableInfo built
 * in onValidateSchema, and with the table list given to the invalidation tracker. If only one of
 * them changes, validation fails or change notifications stop for that table.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class InventripDatabase_Impl : InventripDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to destinationDao() still
   * build only one DestinationDao_Impl. Every later call returns that same object. Passing this
   * ties the DAO to this database's open helper and invalidation tracker, which exist only after
   * Room has initialised the instance. That is why the DAO is not built eagerly in a field
   * initializer.
   */
  private val _destinationDao: Lazy<DestinationDao> = lazy {
    DestinationDao_Impl(this)
  }

  /**
   * Same per-instance, build-once pattern as _destinationDao; this DAO works on the tourist_type
   * table's rows.
   */
  private val _touristTypeDao: Lazy<TouristTypeDao> = lazy {
    TouristTypeDao_Impl(this)
  }

  private val _touristNetworkDao: Lazy<TouristNetworkDao> = lazy {
    TouristNetworkDao_Impl(this)
  }

  private val _destinationTouristTypeDao: Lazy<DestinationTouristTypeDao> = lazy {
    DestinationTouristTypeDao_Impl(this)
  }

  /**
   * Holder for the DAO whose converter list in getRequiredTypeConverters is empty, the only such
   * entry in that map.
   */
  private val _destinationTouristNetworkDao: Lazy<DestinationTouristNetworkDao> = lazy {
    DestinationTouristNetworkDao_Impl(this)
  }

  private val _continentsDao: Lazy<ContinentsDao> = lazy {
    ContinentsDao_Impl(this)
  }

  private val _regionsDao: Lazy<RegionsDao> = lazy {
    RegionsDao_Impl(this)
  }

  private val _countriesDao: Lazy<CountriesDao> = lazy {
    CountriesDao_Impl(this)
  }

  private val _poiDao: Lazy<PoiDao> = lazy {
    PoiDao_Impl(this)
  }

  private val _mapPoiDao: Lazy<MapPoiDao> = lazy {
    MapPoiDao_Impl(this)
  }

  private val _mapPoiFeatureDao: Lazy<MapPoiFeatureDao> = lazy {
    MapPoiFeatureDao_Impl(this)
  }

  private val _appColorsDao: Lazy<AppColorsDao> = lazy {
    AppColorsDao_Impl(this)
  }

  private val _iconDao: Lazy<IconDao> = lazy {
    IconDao_Impl(this)
  }

  /**
   * Trips and routes use separate DAOs and tables, even though their tables have the same eleven
   * columns; see _routeDao.
   */
  private val _tripDao: Lazy<TripDao> = lazy {
    TripDao_Impl(this)
  }

  /**
   * Built independently of _tripDao even though the routes and trips tables share a layout, so
   * changes made through one DAO never touch the other table.
   */
  private val _routeDao: Lazy<RouteDao> = lazy {
    RouteDao_Impl(this)
  }

  private val _beaconsDao: Lazy<BeaconsDao> = lazy {
    BeaconsDao_Impl(this)
  }

  private val _connectionsDao: Lazy<ConnectionsDao> = lazy {
    ConnectionsDao_Impl(this)
  }

  private val _audioDao: Lazy<AudioDao> = lazy {
    AudioDao_Impl(this)
  }

  /**
   * This is the last of the 19 lazy holders, one for each entity table listed in
   * createInvalidationTracker.
   */
  private val _audioTypeDao: Lazy<AudioTypeDao> = lazy {
    AudioTypeDao_Impl(this)
  }

  /**
   * Room calls this once while initialising the database. The delegate below answers the library's
   * create, open, migrate and validate events. The returned helper only opens the file when a
   * readable or writable database is first requested.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate is built with schema version 26. The two strings after the delegate are the
    // current identity hash and the legacy hash. The identity hash is the same value
    // createAllTables writes into room_master_table, and RoomOpenHelper compares them when the
    // database is opened. A changed table definition therefore needs a new hash and version
    // together, or opening an older file will fail.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(26) {
      // Runs only for a brand-new database file and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS makes each statement harmless if the table already exists. No
      // table declares foreign keys, so the tables can be created in any order.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Keyed by id_implan. audios is the only nullable column in this table. Text columns such
        // as routes, trips, tourist_types and tourist_networks hold values that the DAO's type
        // converters serialise.
        db.execSQL("CREATE TABLE IF NOT EXISTS `destinations` (`id_implan` INTEGER NOT NULL, `boundary` TEXT NOT NULL, `description` TEXT NOT NULL, `has_beacons` INTEGER NOT NULL, `has_events` INTEGER NOT NULL, `has_map` INTEGER NOT NULL, `has_medal` INTEGER NOT NULL, `has_routes` INTEGER NOT NULL, `has_trips` INTEGER NOT NULL, `has_weather` INTEGER NOT NULL, `id_continent` TEXT NOT NULL, `id_country` TEXT NOT NULL, `id_languages` TEXT NOT NULL, `id_region` TEXT NOT NULL, `images_base_url` TEXT NOT NULL, `is_active_app` INTEGER NOT NULL, `is_active_mosaic` INTEGER NOT NULL, `is_active_web` INTEGER NOT NULL, `latitude` REAL NOT NULL, `logo` TEXT NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `value_text_search` TEXT NOT NULL, `name_implan` TEXT NOT NULL, `routes` TEXT NOT NULL, `tourist_networks` TEXT NOT NULL, `tourist_types` TEXT NOT NULL, `trips` TEXT NOT NULL, `url` TEXT NOT NULL, `zoom_level` INTEGER NOT NULL, `z_index` INTEGER NOT NULL, `audios` TEXT, PRIMARY KEY(`id_implan`))")
        // AUTOINCREMENT means SQLite never reuses a deleted row's id in this link table.
        // name_implan plus tourist_type is not declared unique, so duplicate pairs are accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `destinations_tourist_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_implan` TEXT NOT NULL, `tourist_type` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `destinations_tourist_networks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_implan` TEXT NOT NULL, `tourist_network` TEXT NOT NULL)")
        // The primary key is the camel-case touristType column, while the link table above uses
        // tourist_type. Queries must use whichever spelling each table declares.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tourist_type` (`touristType` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `is_applied` INTEGER NOT NULL, PRIMARY KEY(`touristType`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tourist_network` (`tourist_network` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `is_applied` INTEGER NOT NULL, PRIMARY KEY(`tourist_network`))")
        // trips and routes are defined with the same eleven NOT NULL columns and an INTEGER
        // identifier key. A column change made to one is not mirrored to the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trips` (`identifier` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `extras` TEXT NOT NULL, `image` TEXT NOT NULL, `itinerary` TEXT NOT NULL, `touristType` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `video` TEXT NOT NULL, `audios` TEXT NOT NULL, PRIMARY KEY(`identifier`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`identifier` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `extras` TEXT NOT NULL, `image` TEXT NOT NULL, `itinerary` TEXT NOT NULL, `touristType` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `video` TEXT NOT NULL, `audios` TEXT NOT NULL, PRIMARY KEY(`identifier`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `continents` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`identifier`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `id_continent` TEXT NOT NULL, `iso_alpha_2` TEXT NOT NULL, PRIMARY KEY(`identifier`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `id_country` TEXT NOT NULL, `id_continent` TEXT NOT NULL, PRIMARY KEY(`identifier`))")
        // The widest table, with 21 columns, all NOT NULL, keyed by a text identifier. Column
        // names keep their exact spelling, including addressLocalitye, because validation compares
        // them by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pois` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `images` TEXT NOT NULL, `type` TEXT NOT NULL, `touristType` TEXT NOT NULL, `url` TEXT NOT NULL, `extras` TEXT NOT NULL, `email` TEXT NOT NULL, `telephone` TEXT NOT NULL, `audios` TEXT NOT NULL, `addressRegion` TEXT NOT NULL, `addressCountry` TEXT NOT NULL, `addressLocalitye` TEXT NOT NULL, `addressProvince` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `streetAddress` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`identifier`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `icons` (`type` TEXT NOT NULL, `icon` TEXT NOT NULL, `colorIcon` TEXT NOT NULL, `name` TEXT NOT NULL, `extras` TEXT NOT NULL, PRIMARY KEY(`type`))")
        // app_colors stores palette and app as text in NOT NULL columns. The DAO's palette and app
        // converters turn those values back into objects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_colors` (`identifier` INTEGER NOT NULL, `palette` TEXT NOT NULL, `app` TEXT NOT NULL, PRIMARY KEY(`identifier`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `connections` (`id` TEXT NOT NULL, `tourist_destination` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `time_added` INTEGER NOT NULL, `is_visited` INTEGER NOT NULL, `connection_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // map_pois is keyed by the integer digit_id. A second insert with the same digit_id
        // conflicts unless the DAO chooses a replace strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `map_pois` (`digit_id` INTEGER NOT NULL, `name_implan` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `images` TEXT NOT NULL, `type` TEXT NOT NULL, `extras` TEXT NOT NULL, PRIMARY KEY(`digit_id`))")
        // trip_id links a feature to a trip only by value. No foreign key exists, so deleting a
        // trip leaves its features in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `map_poi_feature` (`id` INTEGER NOT NULL, `trip_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `geometry` TEXT NOT NULL, `properties` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by the integer minor value. audios is nullable here, unlike in trips, routes and
        // pois.
        db.execSQL("CREATE TABLE IF NOT EXISTS `beacons` (`minor` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `tourist_destination` TEXT NOT NULL, `url` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `action_type` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `id_poi_position` TEXT NOT NULL, `id_poi_direction` TEXT NOT NULL, `device` TEXT NOT NULL, `userDistance` REAL NOT NULL, `audios` TEXT, PRIMARY KEY(`minor`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `audios` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `files` TEXT NOT NULL, `language` TEXT NOT NULL, `audio_type` TEXT NOT NULL, `transcription` TEXT NOT NULL, `image_base_url` TEXT NOT NULL, `date_last_change` TEXT NOT NULL, `tourist_destination` TEXT NOT NULL, PRIMARY KEY(`identifier`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_type` (`audio_type` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`audio_type`))")
        // Bookkeeping table the library reads on open. dropAllTables does not drop it, and
        // clearAllTables does not delete from it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id 42 with INSERT OR REPLACE keeps exactly one hash row, overwriting any
        // earlier one. This must match the identity hash passed to RoomOpenHelper, or later opens
        // are rejected.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da641b8f438221cba10f8ba0dd3239bf')")
      }

      // Used when the library falls back to a destructive migration. It drops every entity table
      // in creation order and then notifies callbacks; createAllTables rebuilds the empty schema
      // afterwards. All data in these tables is lost.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `destinations`")
        db.execSQL("DROP TABLE IF EXISTS `destinations_tourist_types`")
        db.execSQL("DROP TABLE IF EXISTS `destinations_tourist_networks`")
        db.execSQL("DROP TABLE IF EXISTS `tourist_type`")
        db.execSQL("DROP TABLE IF EXISTS `tourist_network`")
        db.execSQL("DROP TABLE IF EXISTS `trips`")
        db.execSQL("DROP TABLE IF EXISTS `routes`")
        db.execSQL("DROP TABLE IF EXISTS `continents`")
        db.execSQL("DROP TABLE IF EXISTS `countries`")
        db.execSQL("DROP TABLE IF EXISTS `regions`")
        db.execSQL("DROP TABLE IF EXISTS `pois`")
        db.execSQL("DROP TABLE IF EXISTS `icons`")
        db.execSQL("DROP TABLE IF EXISTS `app_colors`")
        db.execSQL("DROP TABLE IF EXISTS `connections`")
        db.execSQL("DROP TABLE IF EXISTS `map_pois`")
        db.execSQL("DROP TABLE IF EXISTS `map_poi_feature`")
        db.execSQL("DROP TABLE IF EXISTS `beacons`")
        db.execSQL("DROP TABLE IF EXISTS `audios`")
        db.execSQL("DROP TABLE IF EXISTS `audio_type`")
        // Reads mCallbacks into a local once. A null list means no callbacks were registered on
        // the builder, and the loop is skipped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // Runs after all drops, so a callback sees the database with its entity tables removed
            // and not yet recreated.
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Only forwards the creation event. The tables already exist at this point because the
      // library runs createAllTables before calling this.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, including the first one.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase must be set before the tracker is initialised and before callbacks run, since
        // both may query through this database.
        mDatabase = db
        // Installs the tracker's bookkeeping on this connection so that writes to the 19 listed
        // tables can notify observers.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // User callbacks run last, after the connection and tracker are ready, so they can
            // safely query tables.
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration. The helper removes full-text-search sync triggers so migrations
      // that alter tables do not trip over them. No table created here is a full-text-search
      // table, so there is normally nothing to remove.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Intentionally empty. No work is needed after migrations beyond the validation the library
      // runs next.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the live schema against what the entities expect, table by table, in creation
      // order. For each table it builds an expected TableInfo, reads the actual one with
      // TableInfo.read, and compares them. The first mismatch returns false with a message naming
      // the table and entity and printing both descriptions, and RoomOpenHelper turns that into a
      // failure. Only when all 19 tables match is the result valid.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The initial capacity 32 is this table's column count. TableInfo.Column takes, in order,
        // the name, SQL type, not-null flag, primary-key position (0 means not in the key),
        // default value, and how the column was produced.
        val _columnsDestinations: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(32)
        // Primary-key position 1 marks id_implan as the only key column, matching PRIMARY
        // KEY(`id_implan`) in createAllTables.
        _columnsDestinations.put("id_implan", TableInfo.Column("id_implan", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("boundary", TableInfo.Column("boundary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("has_beacons", TableInfo.Column("has_beacons", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("has_events", TableInfo.Column("has_events", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("has_map", TableInfo.Column("has_map", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("has_medal", TableInfo.Column("has_medal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("has_routes", TableInfo.Column("has_routes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("has_trips", TableInfo.Column("has_trips", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("has_weather", TableInfo.Column("has_weather", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("id_continent", TableInfo.Column("id_continent", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("id_country", TableInfo.Column("id_country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("id_languages", TableInfo.Column("id_languages", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("id_region", TableInfo.Column("id_region", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("images_base_url", TableInfo.Column("images_base_url", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("is_active_app", TableInfo.Column("is_active_app", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("is_active_mosaic", TableInfo.Column("is_active_mosaic", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("is_active_web", TableInfo.Column("is_active_web", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("logo", TableInfo.Column("logo", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("value_text_search", TableInfo.Column("value_text_search", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("name_implan", TableInfo.Column("name_implan", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("routes", TableInfo.Column("routes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("tourist_networks", TableInfo.Column("tourist_networks", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("tourist_types", TableInfo.Column("tourist_types", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("trips", TableInfo.Column("trips", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("zoom_level", TableInfo.Column("zoom_level", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinations.put("z_index", TableInfo.Column("z_index", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The false not-null flag must match the nullable audios column in createAllTables. If
        // either side changes alone, validation fails.
        _columnsDestinations.put("audios", TableInfo.Column("audios", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the expected table has no foreign keys and no indices. An index added to
        // the real table without also being added here would also cause a mismatch.
        val _foreignKeysDestinations: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDestinations: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDestinations: TableInfo = TableInfo("destinations", _columnsDestinations,
            _foreignKeysDestinations, _indicesDestinations)
        // Reads what the open database actually holds for this table. A missing or altered table
        // therefore shows up as a difference from the expected description.
        val _existingDestinations: TableInfo = TableInfo.read(db, "destinations")
        // Example: if a migration left destinations.logo nullable, the expected column (not-null
        // true) differs from the one read back, and this returns false with
        // "destinations(...DestinationEntity).\n Expected:\n..." followed by both descriptions.
        if (!_infoDestinations.equals(_existingDestinations)) {
          return RoomOpenHelper.ValidationResult(false,
              "destinations(com.cyvonix.inventrip.data.local.entity.DestinationEntity).\n Expected:\n" +
              _infoDestinations + "\n Found:\n" + _existingDestinations)
        }
        // Capacity 3 matches the link table's id, name_implan and tourist_type columns.
        val _columnsDestinationsTouristTypes: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        // Only id is checked as the key, with position 1. name_implan and tourist_type are plain
        // NOT NULL text columns.
        _columnsDestinationsTouristTypes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinationsTouristTypes.put("name_implan", TableInfo.Column("name_implan", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinationsTouristTypes.put("tourist_type", TableInfo.Column("tourist_type", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDestinationsTouristTypes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDestinationsTouristTypes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDestinationsTouristTypes: TableInfo = TableInfo("destinations_tourist_types",
            _columnsDestinationsTouristTypes, _foreignKeysDestinationsTouristTypes,
            _indicesDestinationsTouristTypes)
        val _existingDestinationsTouristTypes: TableInfo = TableInfo.read(db,
            "destinations_tourist_types")
        if (!_infoDestinationsTouristTypes.equals(_existingDestinationsTouristTypes)) {
          return RoomOpenHelper.ValidationResult(false,
              "destinations_tourist_types(com.cyvonix.inventrip.data.local.entity.DestinationTouristTypesEntity).\n Expected:\n" +
              _infoDestinationsTouristTypes + "\n Found:\n" + _existingDestinationsTouristTypes)
        }
        val _columnsDestinationsTouristNetworks: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsDestinationsTouristNetworks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDestinationsTouristNetworks.put("name_implan", TableInfo.Column("name_implan", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // The column name, tourist_network, is the same as the key column of the tourist_network
        // table. The two tables are still described separately here.
        _columnsDestinationsTouristNetworks.put("tourist_network",
            TableInfo.Column("tourist_network", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDestinationsTouristNetworks: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesDestinationsTouristNetworks: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDestinationsTouristNetworks: TableInfo = TableInfo("destinations_tourist_networks",
            _columnsDestinationsTouristNetworks, _foreignKeysDestinationsTouristNetworks,
            _indicesDestinationsTouristNetworks)
        val _existingDestinationsTouristNetworks: TableInfo = TableInfo.read(db,
            "destinations_tourist_networks")
        if (!_infoDestinationsTouristNetworks.equals(_existingDestinationsTouristNetworks)) {
          return RoomOpenHelper.ValidationResult(false,
              "destinations_tourist_networks(com.cyvonix.inventrip.data.local.entity.DestinationTouristNetworksEntity).\n Expected:\n" +
              _infoDestinationsTouristNetworks + "\n Found:\n" + _existingDestinationsTouristNetworks)
        }
        // The expected key is the camel-case touristType column, matching how createAllTables
        // spells it.
        val _columnsTouristType: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsTouristType.put("touristType", TableInfo.Column("touristType", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTouristType.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTouristType.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTouristType.put("is_applied", TableInfo.Column("is_applied", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTouristType: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTouristType: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTouristType: TableInfo = TableInfo("tourist_type", _columnsTouristType,
            _foreignKeysTouristType, _indicesTouristType)
        val _existingTouristType: TableInfo = TableInfo.read(db, "tourist_type")
        if (!_infoTouristType.equals(_existingTouristType)) {
          return RoomOpenHelper.ValidationResult(false,
              "tourist_type(com.cyvonix.inventrip.data.local.entity.TouristTypeEntity).\n Expected:\n" +
              _infoTouristType + "\n Found:\n" + _existingTouristType)
        }
        // This table has the same four-column shape as tourist_type, but its key column is named
        // tourist_network.
        val _columnsTouristNetwork: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsTouristNetwork.put("tourist_network", TableInfo.Column("tourist_network", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTouristNetwork.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTouristNetwork.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTouristNetwork.put("is_applied", TableInfo.Column("is_applied", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTouristNetwork: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTouristNetwork: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTouristNetwork: TableInfo = TableInfo("tourist_network", _columnsTouristNetwork,
            _foreignKeysTouristNetwork, _indicesTouristNetwork)
        val _existingTouristNetwork: TableInfo = TableInfo.read(db, "tourist_network")
        if (!_infoTouristNetwork.equals(_existingTouristNetwork)) {
          return RoomOpenHelper.ValidationResult(false,
              "tourist_network(com.cyvonix.inventrip.data.local.entity.TouristNetworkEntity).\n Expected:\n" +
              _infoTouristNetwork + "\n Found:\n" + _existingTouristNetwork)
        }
        // Eleven columns, all not-null, keyed by the integer identifier.
        val _columnsTrips: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsTrips.put("identifier", TableInfo.Column("identifier", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("extras", TableInfo.Column("extras", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("itinerary", TableInfo.Column("itinerary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("touristType", TableInfo.Column("touristType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("video", TableInfo.Column("video", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrips.put("audios", TableInfo.Column("audios", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTrips: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTrips: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTrips: TableInfo = TableInfo("trips", _columnsTrips, _foreignKeysTrips, _indicesTrips)
        val _existingTrips: TableInfo = TableInfo.read(db, "trips")
        // A mismatch here names TripsEntity in the message, which points to the entity whose
        // fields must match these columns.
        if (!_infoTrips.equals(_existingTrips)) {
          return RoomOpenHelper.ValidationResult(false,
              "trips(com.cyvonix.inventrip.data.local.entity.TripsEntity).\n Expected:\n" +
              _infoTrips + "\n Found:\n" + _existingTrips)
        }
        // Built separately from the trips description, though it lists the same eleven columns.
        // Both must be kept in step with their own entity.
        val _columnsRoutes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsRoutes.put("identifier", TableInfo.Column("identifier", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("extras", TableInfo.Column("extras", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("itinerary", TableInfo.Column("itinerary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("touristType", TableInfo.Column("touristType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("video", TableInfo.Column("video", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("audios", TableInfo.Column("audios", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoutes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRoutes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRoutes: TableInfo = TableInfo("routes", _columnsRoutes, _foreignKeysRoutes, _indicesRoutes)
        val _existingRoutes: TableInfo = TableInfo.read(db, "routes")
        if (!_infoRoutes.equals(_existingRoutes)) {
          return RoomOpenHelper.ValidationResult(false,
              "routes(com.cyvonix.inventrip.data.local.entity.RoutesEntity).\n Expected:\n" +
              _infoRoutes + "\n Found:\n" + _existingRoutes)
        }
        // The smallest shape: a text identifier key and a name.
        val _columnsContinents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsContinents.put("identifier", TableInfo.Column("identifier", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContinents.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContinents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesContinents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContinents: TableInfo = TableInfo("continents", _columnsContinents, _foreignKeysContinents,
            _indicesContinents)
        val _existingContinents: TableInfo = TableInfo.read(db, "continents")
        if (!_infoContinents.equals(_existingContinents)) {
          return RoomOpenHelper.ValidationResult(false,
              "continents(com.cyvonix.inventrip.data.local.entity.ContinentsEntity).\n Expected:\n" +
              _infoContinents + "\n Found:\n" + _existingContinents)
        }
        // iso_alpha_2 and id_continent are ordinary NOT NULL text. No foreign key to continents is
        // expected, so a country's id_continent is never checked against existing rows.
        val _columnsCountries: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsCountries.put("identifier", TableInfo.Column("identifier", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("id_continent", TableInfo.Column("id_continent", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("iso_alpha_2", TableInfo.Column("iso_alpha_2", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCountries: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCountries: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCountries: TableInfo = TableInfo("countries", _columnsCountries, _foreignKeysCountries,
            _indicesCountries)
        val _existingCountries: TableInfo = TableInfo.read(db, "countries")
        if (!_infoCountries.equals(_existingCountries)) {
          return RoomOpenHelper.ValidationResult(false,
              "countries(com.cyvonix.inventrip.data.local.entity.CountriesEntity).\n Expected:\n" +
              _infoCountries + "\n Found:\n" + _existingCountries)
        }
        // Like countries, regions refers to its country and continent only by stored text ids,
        // with no foreign keys.
        val _columnsRegions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsRegions.put("identifier", TableInfo.Column("identifier", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRegions.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRegions.put("id_country", TableInfo.Column("id_country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRegions.put("id_continent", TableInfo.Column("id_continent", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRegions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRegions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRegions: TableInfo = TableInfo("regions", _columnsRegions, _foreignKeysRegions,
            _indicesRegions)
        val _existingRegions: TableInfo = TableInfo.read(db, "regions")
        if (!_infoRegions.equals(_existingRegions)) {
          return RoomOpenHelper.ValidationResult(false,
              "regions(com.cyvonix.inventrip.data.local.entity.RegionsEntity).\n Expected:\n" +
              _infoRegions + "\n Found:\n" + _existingRegions)
        }
        // Capacity 21 is the pois column count.
        val _columnsPois: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(21)
        _columnsPois.put("identifier", TableInfo.Column("identifier", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("images", TableInfo.Column("images", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("touristType", TableInfo.Column("touristType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("extras", TableInfo.Column("extras", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("telephone", TableInfo.Column("telephone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("audios", TableInfo.Column("audios", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("addressRegion", TableInfo.Column("addressRegion", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("addressCountry", TableInfo.Column("addressCountry", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The name must appear with exactly the spelling used in createAllTables. Renaming it in
        // only one of the two places breaks validation.
        _columnsPois.put("addressLocalitye", TableInfo.Column("addressLocalitye", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("addressProvince", TableInfo.Column("addressProvince", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("postalCode", TableInfo.Column("postalCode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("streetAddress", TableInfo.Column("streetAddress", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPois.put("endDate", TableInfo.Column("endDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPois: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPois: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPois: TableInfo = TableInfo("pois", _columnsPois, _foreignKeysPois, _indicesPois)
        val _existingPois: TableInfo = TableInfo.read(db, "pois")
        if (!_infoPois.equals(_existingPois)) {
          return RoomOpenHelper.ValidationResult(false,
              "pois(com.cyvonix.inventrip.data.local.entity.PoisEntity).\n Expected:\n" +
              _infoPois + "\n Found:\n" + _existingPois)
        }
        // Keyed by the text type column, so there is at most one icon row per type value.
        val _columnsIcons: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsIcons.put("type", TableInfo.Column("type", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIcons.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIcons.put("colorIcon", TableInfo.Column("colorIcon", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIcons.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIcons.put("extras", TableInfo.Column("extras", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIcons: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesIcons: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIcons: TableInfo = TableInfo("icons", _columnsIcons, _foreignKeysIcons, _indicesIcons)
        val _existingIcons: TableInfo = TableInfo.read(db, "icons")
        if (!_infoIcons.equals(_existingIcons)) {
          return RoomOpenHelper.ValidationResult(false,
              "icons(com.cyvonix.inventrip.data.local.entity.IconsEntity).\n Expected:\n" +
              _infoIcons + "\n Found:\n" + _existingIcons)
        }
        // Three columns keyed by an integer identifier. palette and app are text whose structure
        // comes from the DAO's converters.
        val _columnsAppColors: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsAppColors.put("identifier", TableInfo.Column("identifier", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppColors.put("palette", TableInfo.Column("palette", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppColors.put("app", TableInfo.Column("app", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppColors: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAppColors: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAppColors: TableInfo = TableInfo("app_colors", _columnsAppColors, _foreignKeysAppColors,
            _indicesAppColors)
        val _existingAppColors: TableInfo = TableInfo.read(db, "app_colors")
        if (!_infoAppColors.equals(_existingAppColors)) {
          return RoomOpenHelper.ValidationResult(false,
              "app_colors(com.cyvonix.inventrip.data.local.entity.AppColorsEntity).\n Expected:\n" +
              _infoAppColors + "\n Found:\n" + _existingAppColors)
        }
        // Eight columns, keyed by the text id.
        val _columnsConnections: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsConnections.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConnections.put("tourist_destination", TableInfo.Column("tourist_destination", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConnections.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConnections.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConnections.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Stored as INTEGER. Any Kotlin type mapped here must therefore be written as an integer,
        // such as a Long or a Boolean stored as 0 or 1.
        _columnsConnections.put("time_added", TableInfo.Column("time_added", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConnections.put("is_visited", TableInfo.Column("is_visited", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConnections.put("connection_type", TableInfo.Column("connection_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConnections: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesConnections: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoConnections: TableInfo = TableInfo("connections", _columnsConnections,
            _foreignKeysConnections, _indicesConnections)
        val _existingConnections: TableInfo = TableInfo.read(db, "connections")
        if (!_infoConnections.equals(_existingConnections)) {
          return RoomOpenHelper.ValidationResult(false,
              "connections(com.cyvonix.inventrip.data.local.entity.ConnectionEntity).\n Expected:\n" +
              _infoConnections + "\n Found:\n" + _existingConnections)
        }
        // Keyed by the integer digit_id rather than by the name_implan text, which is an ordinary
        // column.
        val _columnsMapPois: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsMapPois.put("digit_id", TableInfo.Column("digit_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPois.put("name_implan", TableInfo.Column("name_implan", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPois.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPois.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPois.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPois.put("images", TableInfo.Column("images", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPois.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPois.put("extras", TableInfo.Column("extras", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMapPois: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMapPois: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMapPois: TableInfo = TableInfo("map_pois", _columnsMapPois, _foreignKeysMapPois,
            _indicesMapPois)
        val _existingMapPois: TableInfo = TableInfo.read(db, "map_pois")
        if (!_infoMapPois.equals(_existingMapPois)) {
          return RoomOpenHelper.ValidationResult(false,
              "map_pois(com.cyvonix.inventrip.data.local.entity.MapPoisEntity).\n Expected:\n" +
              _infoMapPois + "\n Found:\n" + _existingMapPois)
        }
        // Five columns. The id is the key, and trip_id is only a not-null integer, not a foreign
        // key.
        val _columnsMapPoiFeature: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsMapPoiFeature.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPoiFeature.put("trip_id", TableInfo.Column("trip_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPoiFeature.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPoiFeature.put("geometry", TableInfo.Column("geometry", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapPoiFeature.put("properties", TableInfo.Column("properties", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMapPoiFeature: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMapPoiFeature: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMapPoiFeature: TableInfo = TableInfo("map_poi_feature", _columnsMapPoiFeature,
            _foreignKeysMapPoiFeature, _indicesMapPoiFeature)
        val _existingMapPoiFeature: TableInfo = TableInfo.read(db, "map_poi_feature")
        if (!_infoMapPoiFeature.equals(_existingMapPoiFeature)) {
          return RoomOpenHelper.ValidationResult(false,
              "map_poi_feature(com.cyvonix.inventrip.data.local.entity.MapPoiFeatureEntity).\n Expected:\n" +
              _infoMapPoiFeature + "\n Found:\n" + _existingMapPoiFeature)
        }
        // Capacity 13 matches the beacons column count. Only audios, the last column, is nullable.
        val _columnsBeacons: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsBeacons.put("minor", TableInfo.Column("minor", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("identifier", TableInfo.Column("identifier", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("tourist_destination", TableInfo.Column("tourist_destination", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("is_active", TableInfo.Column("is_active", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("action_type", TableInfo.Column("action_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("id_poi_position", TableInfo.Column("id_poi_position", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("id_poi_direction", TableInfo.Column("id_poi_direction", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("device", TableInfo.Column("device", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBeacons.put("userDistance", TableInfo.Column("userDistance", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Nullable, matching the `audios` TEXT column that has no NOT NULL in the beacons CREATE
        // statement.
        _columnsBeacons.put("audios", TableInfo.Column("audios", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBeacons: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBeacons: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBeacons: TableInfo = TableInfo("beacons", _columnsBeacons, _foreignKeysBeacons,
            _indicesBeacons)
        val _existingBeacons: TableInfo = TableInfo.read(db, "beacons")
        if (!_infoBeacons.equals(_existingBeacons)) {
          return RoomOpenHelper.ValidationResult(false,
              "beacons(com.cyvonix.inventrip.data.local.entity.BeaconEntity).\n Expected:\n" +
              _infoBeacons + "\n Found:\n" + _existingBeacons)
        }
        // Ten not-null text columns keyed by identifier. date_last_change is kept as text, so any
        // ordering on it is textual.
        val _columnsAudios: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsAudios.put("identifier", TableInfo.Column("identifier", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudios.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudios.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudios.put("files", TableInfo.Column("files", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudios.put("language", TableInfo.Column("language", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudios.put("audio_type", TableInfo.Column("audio_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudios.put("transcription", TableInfo.Column("transcription", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudios.put("image_base_url", TableInfo.Column("image_base_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudios.put("date_last_change", TableInfo.Column("date_last_change", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudios.put("tourist_destination", TableInfo.Column("tourist_destination", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAudios: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAudios: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAudios: TableInfo = TableInfo("audios", _columnsAudios, _foreignKeysAudios, _indicesAudios)
        val _existingAudios: TableInfo = TableInfo.read(db, "audios")
        if (!_infoAudios.equals(_existingAudios)) {
          return RoomOpenHelper.ValidationResult(false,
              "audios(com.cyvonix.inventrip.data.local.entity.AudioEntity).\n Expected:\n" +
              _infoAudios + "\n Found:\n" + _existingAudios)
        }
        // The last table checked. If it matches, every earlier table has already passed.
        val _columnsAudioType: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsAudioType.put("audio_type", TableInfo.Column("audio_type", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioType.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAudioType: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAudioType: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAudioType: TableInfo = TableInfo("audio_type", _columnsAudioType, _foreignKeysAudioType,
            _indicesAudioType)
        val _existingAudioType: TableInfo = TableInfo.read(db, "audio_type")
        if (!_infoAudioType.equals(_existingAudioType)) {
          return RoomOpenHelper.ValidationResult(false,
              "audio_type(com.cyvonix.inventrip.data.local.entity.AudioTypeEntity).\n Expected:\n" +
              _infoAudioType + "\n Found:\n" + _existingAudioType)
        }
        // Reached only when all 19 expected descriptions equal what was read back.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "da641b8f438221cba10f8ba0dd3239bf", "fc20d1a42312ea5973c6057e46327e44")
    // A null config.name is the library's in-memory case. The callback built above is what runs
    // the create, open and migration hooks.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the builder configuration, so the SQLite helper used can be swapped
    // without changing this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Builds the tracker that maps writes on these tables to observers, for example flows and
   * LiveData returned by the DAOs.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: no table here has a full-text-search shadow table, and no database
    // views are declared.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // The names must match the table names exactly. A table left out of this list still works, but
    // observers are never told when it changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "destinations",
        "destinations_tourist_types", "destinations_tourist_networks", "tourist_type",
        "tourist_network", "trips", "routes", "continents", "countries", "regions", "pois", "icons",
        "app_colors", "connections", "map_pois", "map_poi_feature", "beacons", "audios", "audio_type")
  }

  /**
   * Deletes every row from every entity table but keeps the schema and room_master_table. It must
   * not run on the main thread.
   */
  public override fun clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM can take noticeable time.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All 19 deletes run in one transaction, so a failure part-way rolls them all back. No table
      // is left half-cleared.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `destinations`")
      _db.execSQL("DELETE FROM `destinations_tourist_types`")
      _db.execSQL("DELETE FROM `destinations_tourist_networks`")
      _db.execSQL("DELETE FROM `tourist_type`")
      _db.execSQL("DELETE FROM `tourist_network`")
      _db.execSQL("DELETE FROM `trips`")
      _db.execSQL("DELETE FROM `routes`")
      _db.execSQL("DELETE FROM `continents`")
      _db.execSQL("DELETE FROM `countries`")
      _db.execSQL("DELETE FROM `regions`")
      _db.execSQL("DELETE FROM `pois`")
      _db.execSQL("DELETE FROM `icons`")
      _db.execSQL("DELETE FROM `app_colors`")
      _db.execSQL("DELETE FROM `connections`")
      _db.execSQL("DELETE FROM `map_pois`")
      _db.execSQL("DELETE FROM `map_poi_feature`")
      _db.execSQL("DELETE FROM `beacons`")
      _db.execSQL("DELETE FROM `audios`")
      _db.execSQL("DELETE FROM `audio_type`")
      // Only marking success commits the deletes. If any execSQL throws, this is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful()
    } finally {
      // Always ends the transaction, whether or not the deletes succeeded.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log into the main file, so the cleared state is
      // written to the database file itself. The cursor is closed immediately because no rows are
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction. The check skips it when an outer transaction
      // is still open, for example when clearAllTables was called from inside one.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages the deleted rows occupied, shrinking the database
        // on disk.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Tells the library which converter classes each DAO needs, so any converter supplied through
   * the builder can be checked and handed to those DAOs. The map has one entry per DAO, 19 in all.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(DestinationDao::class.java, listOf(DestinationsTypeConverter::class.java))
    _typeConvertersMap.put(TouristTypeDao::class.java, listOf(LabelTypeConverter::class.java))
    _typeConvertersMap.put(TouristNetworkDao::class.java, listOf(LabelTypeConverter::class.java))
    _typeConvertersMap.put(DestinationTouristTypeDao::class.java,
        listOf(DestinationTouristTypeTypeConverter::class.java))
    // This DAO needs no converters, so its entry is an empty list rather than a missing key.
    _typeConvertersMap.put(DestinationTouristNetworkDao::class.java, emptyList())
    _typeConvertersMap.put(ContinentsDao::class.java, listOf(LabelTypeConverter::class.java))
    _typeConvertersMap.put(RegionsDao::class.java, listOf(LabelTypeConverter::class.java))
    _typeConvertersMap.put(CountriesDao::class.java, listOf(LabelTypeConverter::class.java))
    // The POI DAO needs three converters, for labels, destination values and extras.
    _typeConvertersMap.put(PoiDao::class.java,
        listOf(LabelTypeConverter::class.java, DestinationsTypeConverter::class.java,
            ExtrasTypeConverter::class.java))
    _typeConvertersMap.put(MapPoiDao::class.java,
        listOf(DestinationsTypeConverter::class.java, MapPoisTypeConverter::class.java))
    _typeConvertersMap.put(MapPoiFeatureDao::class.java,
        listOf(MapPoisFeatureGeometryTypeConverter::class.java,
            MapPoisFeaturePropertiesTypeConverter::class.java))
    _typeConvertersMap.put(AppColorsDao::class.java,
        listOf(AppColorsPaletteTypeConverter::class.java, AppColorsAppTypeConverter::class.java))
    _typeConvertersMap.put(IconDao::class.java,
        listOf(LabelTypeConverter::class.java, IconsTypeConverter::class.java))
    // TripDao and RouteDao need the same four converters, matching their identical table layouts.
    _typeConvertersMap.put(TripDao::class.java,
        listOf(LabelTypeConverter::class.java, TripExtrasTypeConverter::class.java,
            DestinationsTypeConverter::class.java, TripItineraryItemTypeConverter::class.java))
    _typeConvertersMap.put(RouteDao::class.java,
        listOf(LabelTypeConverter::class.java, TripExtrasTypeConverter::class.java,
            DestinationsTypeConverter::class.java, TripItineraryItemTypeConverter::class.java))
    // Beacons need label, destination and beacon converters. The beacon converter is not used by
    // any other DAO.
    _typeConvertersMap.put(BeaconsDao::class.java,
        listOf(LabelTypeConverter::class.java, DestinationsTypeConverter::class.java,
            BeaconTypeConverter::class.java))
    _typeConvertersMap.put(ConnectionsDao::class.java, listOf(LabelTypeConverter::class.java))
    _typeConvertersMap.put(AudioDao::class.java,
        listOf(LabelTypeConverter::class.java, AudioConverter::class.java))
    _typeConvertersMap.put(AudioTypeDao::class.java, listOf(LabelTypeConverter::class.java))
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no auto-migration specs are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are supplied. Version changes are handled by migrations added through
   * the builder, or by destructive fallback via dropAllTables.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field's value, so the first call builds the DAO and later calls
   * return the same instance.
   */
  public override fun destinationDao(): DestinationDao = _destinationDao.value

  public override fun touristTypeDao(): TouristTypeDao = _touristTypeDao.value

  public override fun touristNetworkDao(): TouristNetworkDao = _touristNetworkDao.value

  public override fun destinationTouristTypeDao(): DestinationTouristTypeDao =
      _destinationTouristTypeDao.value

  public override fun destinationTouristNetworkDao(): DestinationTouristNetworkDao =
      _destinationTouristNetworkDao.value

  public override fun continentsDao(): ContinentsDao = _continentsDao.value

  public override fun regionsDao(): RegionsDao = _regionsDao.value

  public override fun countriesDao(): CountriesDao = _countriesDao.value

  /**
   * The accessor is named poisDao and returns the instance held in _poiDao. Both names refer to
   * the same DAO.
   */
  public override fun poisDao(): PoiDao = _poiDao.value

  public override fun mapPoisDao(): MapPoiDao = _mapPoiDao.value

  public override fun mapPoiFeatureDao(): MapPoiFeatureDao = _mapPoiFeatureDao.value

  public override fun appColorsDao(): AppColorsDao = _appColorsDao.value

  public override fun iconsDao(): IconDao = _iconDao.value

  public override fun tripDao(): TripDao = _tripDao.value

  public override fun routeDao(): RouteDao = _routeDao.value

  public override fun beaconsDao(): BeaconsDao = _beaconsDao.value

  public override fun connectionsDao(): ConnectionsDao = _connectionsDao.value

  public override fun audioDao(): AudioDao = _audioDao.value

  /**
   * The last of the 19 accessors. Each one returns the DAO built from its own lazy field.
   */
  public override fun audioTypeDao(): AudioTypeDao = _audioTypeDao.value
}
