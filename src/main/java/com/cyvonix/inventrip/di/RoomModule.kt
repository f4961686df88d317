/*
 * Creates the app's Room database and exposes each of its DAOs to Hilt's singleton component.
 * provideAppDb is the only singleton-scoped binding. Every DAO provider takes that shared database
 * and calls one of its accessors, so all DAOs work on the same database file. The database is
 * built once, with a chain of type converters that each receive the Gson the graph supplies.
 */
package com.cyvonix.inventrip.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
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
import com.cyvonix.inventrip.data.local.dao.MapPoiFeatureDao
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    /**
     * Builds the database stored under the name inventrip_db for the given context. Only
     * provideAppDb calls it, and that method's singleton scope keeps it to one run per component.
     */
    private fun createDatabase(application: Context, gson: Gson): InventripDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the stored
        // schema version has no migration path, so locally cached rows are lost instead of the app
        // failing to open the database. Converters are registered as instances because each one
        // takes the Gson argument. Room does not construct such provided converters itself, so a
        // converter class the database declares as provided must also be added to this chain.
        return Room.databaseBuilder(
            application,
            InventripDatabase::class.java,
            "inventrip_db"
        )
            .fallbackToDestructiveMigration()
            .addTypeConverter(DestinationsTypeConverter(gson))
            .addTypeConverter(DestinationTouristTypeTypeConverter(gson))
            .addTypeConverter(ExtrasTypeConverter(gson))
            .addTypeConverter(IconsTypeConverter(gson))
            .addTypeConverter(AppColorsPaletteTypeConverter(gson))
            .addTypeConverter(AppColorsAppTypeConverter(gson))
            .addTypeConverter(MapPoisTypeConverter(gson))
            .addTypeConverter(MapPoisFeatureGeometryTypeConverter(gson))
            .addTypeConverter(MapPoisFeaturePropertiesTypeConverter(gson))
            .addTypeConverter(BeaconTypeConverter(gson))
            .addTypeConverter(TripExtrasTypeConverter(gson))
            .addTypeConverter(TripItineraryItemTypeConverter(gson))
            .addTypeConverter(LabelTypeConverter(gson))
            .addTypeConverter(AudioConverter(gson))
            .build()
    }

    /**
     * Singleton scoped, so createDatabase runs once and every request shares that database.
     */
    @Provides
    @Singleton
    fun provideAppDb(@ApplicationContext context: Context, gson: Gson): InventripDatabase =
        createDatabase(context, gson)

    /**
     * Each provider below is called by name from the factory class named after it in this package,
     * so renaming a method means changing that factory too. The providers are unscoped, so each
     * injection calls the accessor again on the one shared database.
     */
    @Provides
    fun provideAppColorsDao(database: InventripDatabase): AppColorsDao =
        database.appColorsDao()

    /**
     * The doubled s in provideIconssDao is matched by RoomModule_ProvideIconssDaoFactory, which
     * calls this exact name.
     */
    @Provides
    fun provideIconssDao(database: InventripDatabase): IconDao =
        database.iconsDao()

    @Provides
    fun provideContinentsDao(database: InventripDatabase): ContinentsDao =
        database.continentsDao()

    @Provides
    fun provideCountriesDao(database: InventripDatabase): CountriesDao =
        database.countriesDao()

    @Provides
    fun provideDestinationDao(database: InventripDatabase):
            DestinationDao = database.destinationDao()

    @Provides
    fun provideDestinationTouristTypeDao(database: InventripDatabase):
            DestinationTouristTypeDao = database.destinationTouristTypeDao()

    @Provides
    fun provideDestinationTouristNetworkDao(database: InventripDatabase):
            DestinationTouristNetworkDao = database.destinationTouristNetworkDao()

    @Provides
    fun provideAudioDao(database: InventripDatabase): AudioDao = database.audioDao()

    @Provides
    fun provideAudioTypeDao(database: InventripDatabase): AudioTypeDao = database.audioTypeDao()

    @Provides
    fun provideMapPoiFeatureDao(database: InventripDatabase): MapPoiFeatureDao =
        database.mapPoiFeatureDao()

    @Provides
    fun provideBeaconsDao(database: InventripDatabase): BeaconsDao = database.beaconsDao()

    @Provides
    fun provideConnectionsDao(database: InventripDatabase): ConnectionsDao = database.connectionsDao()
}
