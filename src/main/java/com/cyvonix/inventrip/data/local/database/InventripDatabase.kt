/*
 * Room database definition that declares nineteen entity tables, the type converters used to store
 * fields Room cannot map to a column directly, and one abstract accessor for each of the nineteen
 * DAOs. At compile time Room generates the implementation class from these annotations, and that
 * class opens the SQLite file and builds the DAOs. The converters apply across the whole database,
 * so every entity field of a type one of them handles is written into a single column instead of a
 * related table. Schema changes to any listed entity have to be matched by a change to the version
 * number here.
 */
package com.cyvonix.inventrip.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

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
import com.cyvonix.inventrip.data.local.dao.AudioDao
import com.cyvonix.inventrip.data.local.dao.AudioTypeDao
import com.cyvonix.inventrip.data.local.dao.BeaconsDao
import com.cyvonix.inventrip.data.local.dao.ConnectionsDao
import com.cyvonix.inventrip.data.local.dao.ContinentsDao
import com.cyvonix.inventrip.data.local.dao.CountriesDao
import com.cyvonix.inventrip.data.local.dao.DestinationDao
import com.cyvonix.inventrip.data.local.dao.DestinationTouristNetworkDao
import com.cyvonix.inventrip.data.local.dao.DestinationTouristTypeDao
import com.cyvonix.inventrip.data.local.dao.IconDao
import com.cyvonix.inventrip.data.local.dao.MapPoiDao
import com.cyvonix.inventrip.data.local.dao.MapPoiFeatureDao
import com.cyvonix.inventrip.data.local.dao.PoiDao
import com.cyvonix.inventrip.data.local.dao.RegionsDao
import com.cyvonix.inventrip.data.local.dao.RouteDao
import com.cyvonix.inventrip.data.local.dao.TouristNetworkDao
import com.cyvonix.inventrip.data.local.dao.TouristTypeDao
import com.cyvonix.inventrip.data.local.dao.TripDao
import com.cyvonix.inventrip.data.local.entity.AppColorsEntity
import com.cyvonix.inventrip.data.local.entity.AudioEntity
import com.cyvonix.inventrip.data.local.entity.AudioTypeEntity
import com.cyvonix.inventrip.data.local.entity.BeaconEntity
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.ContinentsEntity
import com.cyvonix.inventrip.data.local.entity.CountriesEntity
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.local.entity.DestinationTouristNetworksEntity
import com.cyvonix.inventrip.data.local.entity.DestinationTouristTypesEntity
import com.cyvonix.inventrip.data.local.entity.IconsEntity
import com.cyvonix.inventrip.data.local.entity.MapPoiFeatureEntity
import com.cyvonix.inventrip.data.local.entity.MapPoisEntity
import com.cyvonix.inventrip.data.local.entity.PoisEntity
import com.cyvonix.inventrip.data.local.entity.RegionsEntity
import com.cyvonix.inventrip.data.local.entity.RoutesEntity
import com.cyvonix.inventrip.data.local.entity.TouristNetworkEntity
import com.cyvonix.inventrip.data.local.entity.TouristTypeEntity
import com.cyvonix.inventrip.data.local.entity.TripsEntity

/**
 * The entities list decides which tables exist. The version has to go up whenever any listed
 * entity changes its table, columns, keys or indices. If it does not, Room refuses to open an
 * existing file, because the identity hash stored in that file no longer matches the compiled
 * schema. With exportSchema set to true and a schema location configured for the build, a JSON
 * description of each version's schema is written out, which migrations can be checked against.
 */
@Database(
    entities = [
        DestinationEntity::class,
        DestinationTouristTypesEntity::class,
        DestinationTouristNetworksEntity::class,
        TouristTypeEntity::class,
        TouristNetworkEntity::class,
        TripsEntity::class,
        RoutesEntity::class,
        ContinentsEntity::class,
        CountriesEntity::class,
        RegionsEntity::class,
        PoisEntity::class,
        IconsEntity::class,
        AppColorsEntity::class,
        ConnectionEntity::class,
        MapPoisEntity::class,
        MapPoiFeatureEntity::class,
        BeaconEntity::class,
        AudioEntity::class,
        AudioTypeEntity::class
    ],
    version = 26,
    exportSchema = true
)
/**
 * Room chooses a converter by matching a field's declared type, so two converters for the same
 * type pair clash at compile time. AudioEntity's list fields carry no relation annotation, so each
 * of those list types has to be handled by one of the converters listed here, or the build fails.
 */
@TypeConverters(
    DestinationsTypeConverter::class,
    DestinationTouristTypeTypeConverter::class,
    ExtrasTypeConverter::class,
    IconsTypeConverter::class,
    AppColorsPaletteTypeConverter::class,
    AppColorsAppTypeConverter::class,
    MapPoisTypeConverter::class,
    MapPoisFeatureGeometryTypeConverter::class,
    MapPoisFeaturePropertiesTypeConverter::class,
    BeaconTypeConverter::class,
    TripExtrasTypeConverter::class,
    TripItineraryItemTypeConverter::class,
    LabelTypeConverter::class,
    AudioConverter::class
)
/**
 * Abstract because Room generates the concrete subclass; code obtains an instance through Room's
 * builder rather than a constructor.
 */
abstract class InventripDatabase : RoomDatabase() {

    /**
     * Each abstract accessor is implemented by the generated class, and every DAO it returns works
     * on this database's connections and transactions.
     */
    abstract fun destinationDao(): DestinationDao
    abstract fun destinationTouristTypeDao(): DestinationTouristTypeDao
    abstract fun destinationTouristNetworkDao(): DestinationTouristNetworkDao
    abstract fun touristTypeDao(): TouristTypeDao
    abstract fun touristNetworkDao(): TouristNetworkDao
    abstract fun tripDao(): TripDao
    abstract fun routeDao(): RouteDao
    abstract fun continentsDao(): ContinentsDao
    abstract fun countriesDao(): CountriesDao
    abstract fun regionsDao(): RegionsDao
    abstract fun poisDao(): PoiDao
    abstract fun iconsDao(): IconDao
    abstract fun appColorsDao(): AppColorsDao
    abstract fun connectionsDao(): ConnectionsDao
    abstract fun mapPoisDao(): MapPoiDao
    abstract fun mapPoiFeatureDao(): MapPoiFeatureDao
    abstract fun beaconsDao(): BeaconsDao
    abstract fun audioDao(): AudioDao
    abstract fun audioTypeDao(): AudioTypeDao


    companion object {
        /**
         * Used as the SQLite file name; pointing the builder at a different name would open a
         * separate file whose tables start empty.
         */
        const val DATABASE_NAME: String = "inventrip_db"
    }
}
