/*
 * Builds and wires the app's whole object graph for Hilt, from one app-wide component down to
 * per-screen scopes. SingletonCImpl owns the long-lived objects (preferences, Retrofit services,
 * the database and its DAOs, repositories), each made by a SwitchingProvider whose integer id
 * picks a branch in get() and cached by a DoubleCheck wrapper on first use. The child component
 * impls for services, retained activities, activities, fragments, views and view models all hold
 * the same SingletonCImpl, so every screen and background component reaches the same cached
 * instances. Control runs from Builder.build to SingletonCImpl, then through
 * retainedComponentBuilder and ActivityRetainedCImpl to ActivityCImpl, which makes fragment and
 * view components and hands ViewModelCBuilder to the view model factory. Each builder needs its
 * one required argument set before build(), or build() throws.
 */
package com.cyvonix.inventrip

import android.app.Activity
import android.app.Service
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import util.SpeechIntentHelper

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.cyvonix.inventrip.data.local.dao.AppColorsDao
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
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import com.cyvonix.inventrip.data.mapper.AppColorsDtoToAppColorsEntityMapper
import com.cyvonix.inventrip.data.mapper.AppColorsEntityToAppColorsDomainMapper
import com.cyvonix.inventrip.data.mapper.AudioDtoToAudioDomainMapper
import com.cyvonix.inventrip.data.mapper.AudioTypeDtoToAudioTypeEntityMapper
import com.cyvonix.inventrip.data.mapper.AudioTypeEntityToAudioTypeDomainMapper
import com.cyvonix.inventrip.data.mapper.BeaconDtoToBeaconEntityMapper
import com.cyvonix.inventrip.data.mapper.BeaconEntityToBeaconMapper
import com.cyvonix.inventrip.data.mapper.BeaconToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.ConnectionEntityToConnectionListModelMapper
import com.cyvonix.inventrip.data.mapper.ContinentDtoToContinentEntityMapper
import com.cyvonix.inventrip.data.mapper.ContinentEntityToContinentDomainMapper
import com.cyvonix.inventrip.data.mapper.CountryDtoToCountryEntityMapper
import com.cyvonix.inventrip.data.mapper.CountryEntityToCountryDomainMapper
import com.cyvonix.inventrip.data.mapper.DestinationDtoToDestinationEntityMapper
import com.cyvonix.inventrip.data.mapper.DestinationEntityToDestinationDomainMapper
import com.cyvonix.inventrip.data.mapper.IconsDtoToIconsEntityMapper
import com.cyvonix.inventrip.data.mapper.IconsEntityToIconsDomainMapper
import com.cyvonix.inventrip.data.mapper.ImageMapper
import com.cyvonix.inventrip.data.mapper.MapPoiFeatureEntityToFeatureMapper
import com.cyvonix.inventrip.data.mapper.MapPoiFeatureToFeatureEntityMapper
import com.cyvonix.inventrip.data.mapper.MapPoisDtoToMapPoisEntityMapper
import com.cyvonix.inventrip.data.mapper.MapPoisEntityToMapPoisDomainMapper
import com.cyvonix.inventrip.data.mapper.ParseWebResponseToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.PoiDtoToEventDomainMapper
import com.cyvonix.inventrip.data.mapper.PoiDtoToPoiEntityMapper
import com.cyvonix.inventrip.data.mapper.PoiEntityToPoiDomainMapper
import com.cyvonix.inventrip.data.mapper.PoisDtoToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.PoisEntityToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.RegionDtoToRegionEntityMapper
import com.cyvonix.inventrip.data.mapper.RegionEntityToRegionDomainMapper
import com.cyvonix.inventrip.data.mapper.RouteDtoToRouteDomainMapper
import com.cyvonix.inventrip.data.mapper.RouteEntityToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.RoutesEntityToRoutesDomainMapper
import com.cyvonix.inventrip.data.mapper.TouristNetworkDtoToTouristNetworkEntityMapper
import com.cyvonix.inventrip.data.mapper.TouristNetworkEntityToTouristNetworkDomainMapper
import com.cyvonix.inventrip.data.mapper.TouristTypeDtoToTouristTypeEntityMapper
import com.cyvonix.inventrip.data.mapper.TouristTypeEntityToTouristTypeDomainMapper
import com.cyvonix.inventrip.data.mapper.TripsDtoToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsDtoToRouteEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsDtoToRoutesEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsDtoToTripsEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsEntityToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsEntityToTripsDomainMapper
import com.cyvonix.inventrip.data.remote.api.AudioService
import com.cyvonix.inventrip.data.remote.api.BeaconService
import com.cyvonix.inventrip.data.remote.api.ColorService
import com.cyvonix.inventrip.data.remote.api.GeoService
import com.cyvonix.inventrip.data.remote.api.IconService
import com.cyvonix.inventrip.data.remote.api.IssueService
import com.cyvonix.inventrip.data.remote.api.PathService
import com.cyvonix.inventrip.data.remote.api.PoiService
import com.cyvonix.inventrip.data.remote.api.RouteService
import com.cyvonix.inventrip.data.remote.api.TouristService
import com.cyvonix.inventrip.data.remote.api.TripService
import com.cyvonix.inventrip.data.remote.api.WeatherService
import com.cyvonix.inventrip.data.remote.networkMonitor.NetworkMonitor
import com.cyvonix.inventrip.data.remote.webparser.ParseWeb
import com.cyvonix.inventrip.data.remote.webparser.ParseWebImpl
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.data.repository.AudioRepositoryImpl
import com.cyvonix.inventrip.data.repository.BeaconsRepository
import com.cyvonix.inventrip.data.repository.BeaconsRepositoryImpl
import com.cyvonix.inventrip.data.repository.ConnectionsRepository
import com.cyvonix.inventrip.data.repository.ConnectionsRepositoryImpl
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository
import com.cyvonix.inventrip.data.repository.DestinationDetailRepositoryImpl
import com.cyvonix.inventrip.data.repository.DestinationRepository
import com.cyvonix.inventrip.data.repository.DestinationRepositoryImpl
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepositoryImpl
import com.cyvonix.inventrip.data.repository.EventRepository
import com.cyvonix.inventrip.data.repository.EventRepositoryImpl
import com.cyvonix.inventrip.data.repository.PlacesRouteRepository
import com.cyvonix.inventrip.data.repository.PlacesRouteRepositoryImpl
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.data.repository.PoisRepositoryImpl
import com.cyvonix.inventrip.data.repository.RoutesRepository
import com.cyvonix.inventrip.data.repository.RoutesRepositoryImpl
import com.cyvonix.inventrip.data.repository.TripsRepository
import com.cyvonix.inventrip.data.repository.TripsRepositoryImpl
import com.cyvonix.inventrip.data.repository.core.CanFetch
import com.cyvonix.inventrip.data.repository.core.FetchData
import com.cyvonix.inventrip.di.NetworkModule_ProvidesRetrofitFactory
import com.cyvonix.inventrip.di.RoomModule_ProvideAppDbFactory
import com.cyvonix.inventrip.di.ServiceModule
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.AddMapGeoJsonSource
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.AddMapStyleLayer
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.AddMapStyleLayersImages
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.ChangeMapStyleLayers
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.FeatureToMapPoiUiMapper
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.SetupMapStyleLayers
import com.cyvonix.inventrip.ui.main.connections.ConnectionsViewModel
import com.cyvonix.inventrip.ui.main.connections.ConnectionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.connections.ConnectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.connections.bluetooth.ConnectionViewModel
import com.cyvonix.inventrip.ui.main.connections.bluetooth.ConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.connections.bluetooth.ConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeaconTimer
import com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeaconViewModel
import com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeaconViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeaconViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeacons
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesForegroundService
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesTutorialThirdViewModel
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesTutorialThirdViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesTutorialThirdViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationClient
import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationReceiver
import com.cyvonix.inventrip.ui.main.connections.geofences.notification.GeofencesNotification
import com.cyvonix.inventrip.ui.main.connections.geofences.notification.Notification
import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeofenceBootReceiver
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel.EventsDetailsViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel.EventsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.viewmodel.EventsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel.EventsViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel.EventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel.EventsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.DestinationInnerMapViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.DestinationInnerMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.DestinationInnerMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel.DestinationDetailViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel.DestinationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel.DestinationDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel.RouteDetailsViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel.RouteDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel.RouteDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel.RoutesDetailsSharedViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel.RoutesDetailsSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel.RoutesDetailsSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel.RouteListViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel.RouteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel.RouteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel.TripDetailsViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel.TripDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel.TripDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel.TripListViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel.TripListViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel.TripListViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel.DestinationsFilterTouristViewModel
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel.DestinationsFilterTouristViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.viewmodel.DestinationsFilterTouristViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel.DestinationsMapViewModel
import com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel.DestinationsMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.destinations.maps.viewmodel.DestinationsMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.places.viewmodel.PlacesViewModel
import com.cyvonix.inventrip.ui.main.places.viewmodel.PlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.places.viewmodel.PlacesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.poi.viewmodel.PoiViewModel
import com.cyvonix.inventrip.ui.main.poi.viewmodel.PoiViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.poi.viewmodel.PoiViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel.LanguagesViewModel
import com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel.LanguagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel.LanguagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel.UnitsViewModel
import com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel.UnitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.viewmodel.UnitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel.ThemesViewModel
import com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel.ThemesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel.ThemesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.profile.settings.viewmodel.SettingsViewModel
import com.cyvonix.inventrip.ui.main.profile.settings.viewmodel.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.profile.settings.viewmodel.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.main.viewmodel.MainViewModel
import com.cyvonix.inventrip.ui.main.viewmodel.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.main.viewmodel.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.splash.viewmodel.SplashViewModel
import com.cyvonix.inventrip.ui.splash.viewmodel.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.splash.viewmodel.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.ui.wizard.viewmodel.OnBoardingViewModel
import com.cyvonix.inventrip.ui.wizard.viewmodel.OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvonix.inventrip.ui.wizard.viewmodel.OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvonix.inventrip.utils.ClearCache
import com.cyvonix.inventrip.utils.ClearImagesCache
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.LoggingClient
import com.cyvonix.inventrip.utils.RealtimeLocationService
import com.cyvonix.inventrip.utils.SharedPrefHelper

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider

import retrofit2.Retrofit

/**
 * Outer holder whose constructor is private, so it is never instantiated; all the work lives in
 * its nested Builder, component impls and component builders. Every nested impl is handed the
 * single SingletonCImpl made by Builder.build, which is how app-wide instances reach service,
 * activity, fragment, view and view model scopes.
 */
@DaggerGenerated
@Suppress("UNCHECKED_CAST")
class DaggerInventripApp_HiltComponents_SingletonC private constructor() {

    /**
     * Collects the ApplicationContextModule before the root component exists. The private
     * no-argument constructor is reached only through the Int-taking secondary constructor, whose
     * argument is ignored. Each build() call creates a separate SingletonCImpl with its own
     * caches, so building twice gives two databases, two Retrofit instances and two of every
     * repository.
     */
    class Builder private constructor() {
        /**
         * Stays null until applicationContextModule(...) stores a module; build() rejects the null
         * case.
         */
        private var applicationContextModule: ApplicationContextModule? = null

        /**
         * The marker argument is dropped; it only gives callers a public way into the private
         * constructor.
         */
        constructor(marker: Int) : this()

        /**
         * Stores whatever is passed, null included, and returns Unit, so calls cannot be chained;
         * a null module is only rejected later, when build() runs its check.
         */
        fun applicationContextModule(applicationContextModule: ApplicationContextModule?) {
            this.applicationContextModule = applicationContextModule
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when no module was set, so the !!
         * that follows cannot throw. The returned component has built nothing yet; its init only
         * creates providers.
         */
        fun build(): InventripApp_HiltComponents.SingletonC {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
            return SingletonCImpl(applicationContextModule!!)
        }
    }

    /**
     * App-wide component. Its init creates provider objects only; no service, database or
     * repository exists until the first get() on a provider, which happens during an injection, an
     * entry-point read or a view model creation. Child impls read its internal providers directly,
     * which is why those fields are internal while the ones used only inside this class stay
     * private.
     */
    class SingletonCImpl(applicationContextModule: ApplicationContextModule) : InventripApp_HiltComponents.SingletonC() {
        /**
         * Same object as this; handed to child builders so they can reach the singleton providers.
         */
        private val singletonCImpl: SingletonCImpl = this

        /**
         * Source of the application Context: every branch that needs a Context calls
         * ApplicationContextModule_ProvideContextFactory.provideContext with this module.
         */
        internal val applicationContextModule: ApplicationContextModule

        /**
         * Cached SharedPrefHelper given to the location client, beacon repository, audio player
         * manager, logging client, receivers, the foreground service, MainActivity and most view
         * models, so all of them read and write through one instance.
         */
        internal val sharedPrefHelperProvider: Provider<SharedPrefHelper>

        /**
         * Cached LocationClient; building it also sets its sharedPrefHelper field through
         * injectLocationClient, so the preferences helper is created first if needed.
         */
        internal val locationClientProvider: Provider<LocationClient>

        /**
         * One Retrofit shared by every remote service binding; each service branch calls get() on
         * this, so Retrofit is built by whichever service is requested first and reused by the
         * rest.
         */
        private val providesRetrofitProvider: Provider<Retrofit>

        private val provideBeaconServiceProvider: Provider<BeaconService>

        /**
         * Lenient Gson read by the database factory and by mapPoiFeatureEntityToFeatureMapper, so
         * both use the same instance.
         */
        private val provideGsonProvider: Provider<Gson>

        /**
         * Single database instance: every DAO provider asks this one object for its DAO, and
         * SettingsViewModel also receives it directly.
         */
        internal val provideAppDbProvider: Provider<InventripDatabase>

        /**
         * BeaconsDao from the shared database; besides BeaconsRepositoryImpl, SettingsViewModel
         * gets this same DAO directly.
         */
        internal val provideBeaconsDaoProvider: Provider<BeaconsDao>

        /**
         * Unscoped: each get() here would build a new BeaconsRepositoryImpl. Within this class it
         * is read only through the DoubleCheck wrapper below, which keeps the first instance.
         */
        private val beaconsRepositoryImplProvider: Provider<BeaconsRepositoryImpl>

        /**
         * Exposes the cached BeaconsRepositoryImpl under the BeaconsRepository type through an
         * unchecked cast, so the interface binding and the implementation are one shared object.
         */
        internal val provideBeaconsRepositoryProvider: Provider<BeaconsRepository>

        /**
         * TouristService, shared by DestinationRepositoryImpl, DestinationDetailRepositoryImpl and
         * DestinationsFilterRepositoryImpl.
         */
        private val provideTouristServiceProvider: Provider<TouristService>

        /**
         * DestinationDao shared by the destination and destination detail repositories.
         */
        private val provideDestinationDaoProvider: Provider<DestinationDao>

        private val provideDestinationTouristTypeDaoProvider: Provider<DestinationTouristTypeDao>

        private val provideDestinationTouristNetworkDaoProvider: Provider<DestinationTouristNetworkDao>

        /**
         * Unscoped maker of FetchData.Base; bindFetchDataProvider caches one, and that single
         * FetchData goes to the destination, pois, audio, destination detail, trips, routes, event
         * and destinations filter repositories.
         */
        private val baseProvider: Provider<FetchData.Base>

        private val bindFetchDataProvider: Provider<FetchData>

        /**
         * Unscoped maker of DestinationRepositoryImpl, read only through the caching wrapper on
         * the next field.
         */
        private val destinationRepositoryImplProvider: Provider<DestinationRepositoryImpl>

        /**
         * Cached DestinationRepository shared by LocationReceiver, the geofences foreground
         * service and the destinations view models.
         */
        internal val provideDestinationRepositoryProvider: Provider<DestinationRepository>

        /**
         * PoiService, shared by PoisRepositoryImpl, ConnectionsRepositoryImpl and
         * EventRepositoryImpl.
         */
        private val providePoiServiceProvider: Provider<PoiService>

        private val provideIconServiceProvider: Provider<IconService>

        private val provideColorServiceProvider: Provider<ColorService>

        /**
         * PoiDao, used by both PoisRepositoryImpl and ConnectionsRepositoryImpl, so both
         * repositories work on the same DAO instance.
         */
        private val providePoisDaoProvider: Provider<PoiDao>

        private val provideMapPoisDaoProvider: Provider<MapPoiDao>

        private val provideMapPoiFeatureDaoProvider: Provider<MapPoiFeatureDao>

        /**
         * TripDao shared by the pois, connections and trips repositories.
         */
        private val provideTripDaoProvider: Provider<TripDao>

        private val provideIconssDaoProvider: Provider<IconDao>

        private val provideAppColorsDaoProvider: Provider<AppColorsDao>

        /**
         * Unscoped maker of CanFetch.Base. It is wrapped three separate times (Single, Multiple,
         * ApiResponseMultiple), and each DoubleCheck caches its own result, so up to three
         * distinct CanFetch.Base objects can exist, one per interface, rather than one shared
         * object.
         */
        private val baseProvider2: Provider<CanFetch.Base>

        /**
         * CanFetch.Single view, given only to PoisRepositoryImpl.
         */
        private val bindCanFetchSingleProvider: Provider<CanFetch.Single>

        private val poisRepositoryImplProvider: Provider<PoisRepositoryImpl>

        /**
         * Cached PoisRepository read by the foreground service, the poiRepository entry point and
         * most destination and map view models.
         */
        internal val providePoisRepositoryProvider: Provider<PoisRepository>

        /**
         * TripService, shared by the connections, trips and routes repositories.
         */
        private val provideTripServiceProvider: Provider<TripService>

        private val parseWebImplProvider: Provider<ParseWebImpl>

        /**
         * Cached ParseWeb, given only to ConnectionsRepositoryImpl.
         */
        private val bindWebParserProvider: Provider<ParseWeb>

        private val provideConnectionsDaoProvider: Provider<ConnectionsDao>

        /**
         * RouteDao shared by ConnectionsRepositoryImpl and RoutesRepositoryImpl.
         */
        private val provideRouteDaoProvider: Provider<RouteDao>

        private val connectionsRepositoryImplProvider: Provider<ConnectionsRepositoryImpl>

        /**
         * Cached ConnectionsRepository returned by the connectionsRepository entry point and
         * injected into the foreground service and connection view models.
         */
        internal val provideConnectionsRepositoryProvider: Provider<ConnectionsRepository>

        private val provideAudioServiceProvider: Provider<AudioService>

        private val provideAudioTypeDaoProvider: Provider<AudioTypeDao>

        private val audioRepositoryImplProvider: Provider<AudioRepositoryImpl>

        /**
         * Cached AudioRepository shared by the connection, destination, events, poi, route and
         * trip view models.
         */
        internal val provideAudioRepositoryProvider: Provider<AudioRepository>

        private val provideWeatherServiceProvider: Provider<WeatherService>

        private val provideIssueServiceProvider: Provider<IssueService>

        private val provideTouristTypeDaoProvider: Provider<TouristTypeDao>

        private val destinationDetailRepositoryImplProvider: Provider<DestinationDetailRepositoryImpl>

        /**
         * Cached DestinationDetailRepository used by view models for connections, destination
         * details, maps, places, poi, routes and trips.
         */
        internal val provideDestinationDetailRepositoryProvider: Provider<DestinationDetailRepository>

        /**
         * Cached AudioPlayerManager.Base. The same manager goes to ConnectionViewModel,
         * DestinationDetailViewModel, EventsDetailsViewModel, MainViewModel, PoiViewModel,
         * RouteDetailsViewModel and TripDetailsViewModel, so any state it holds is shared across
         * those screens.
         */
        internal val baseProvider3: Provider<AudioPlayerManager.Base>

        /**
         * MixpanelAPI instance read only by the LoggingClient branch.
         */
        private val providesMixpanelProvider: Provider<MixpanelAPI>

        /**
         * Cached LoggingClient shared by the connections, destinations cards, events, onboarding,
         * poi, route list, search beacon and trip list view models.
         */
        internal val loggingClientProvider: Provider<LoggingClient>

        /**
         * Second, separate DoubleCheck over baseProvider2; TripsRepositoryImpl and
         * RoutesRepositoryImpl share this instance, which is not the one behind
         * bindCanFetchSingleProvider.
         */
        private val bindCanFetchMultipleProvider: Provider<CanFetch.Multiple>

        private val tripsRepositoryImplProvider: Provider<TripsRepositoryImpl>

        /**
         * Cached TripsRepository used by DestinationDetailViewModel, TripDetailsViewModel and
         * TripListViewModel.
         */
        internal val provideTripsRepositoryProvider: Provider<TripsRepository>

        private val providePathServiceProvider: Provider<PathService>

        private val routesRepositoryImplProvider: Provider<RoutesRepositoryImpl>

        /**
         * Cached RoutesRepository used by DestinationDetailViewModel, RouteDetailsViewModel and
         * RouteListViewModel.
         */
        internal val provideRoutesRepositoryProvider: Provider<RoutesRepository>

        /**
         * Third DoubleCheck over baseProvider2, given only to EventRepositoryImpl.
         */
        private val bindCanFetchApiResponseMultipleProvider: Provider<CanFetch.ApiResponseMultiple>

        private val eventRepositoryImplProvider: Provider<EventRepositoryImpl>

        internal val provideEventRepositoryProvider: Provider<EventRepository>

        /**
         * Cached NetworkMonitor shared by DestinationDetailsViewModel, MainViewModel and
         * PoiViewModel.
         */
        internal val networkMonitorProvider: Provider<NetworkMonitor>

        private val provideGeoServiceProvider: Provider<GeoService>

        private val provideTouristNetworkDaoProvider: Provider<TouristNetworkDao>

        private val provideContinentsDaoProvider: Provider<ContinentsDao>

        private val provideRegionsDaoProvider: Provider<RegionsDao>

        private val provideCountriesDaoProvider: Provider<CountriesDao>

        /**
         * Unscoped maker of DestinationsFilterRepositoryImpl, read only through the wrapper on the
         * next field.
         */
        private val destinationsFilterRepositoryImplProvider: Provider<DestinationsFilterRepositoryImpl>

        internal val provideDestinationsFilterRepositoryProvider: Provider<DestinationsFilterRepository>

        /**
         * RouteService used only by PlacesRouteRepositoryImpl.
         */
        private val providePlacesRouteServiceProvider: Provider<RouteService>

        private val placesRouteRepositoryImplProvider: Provider<PlacesRouteRepositoryImpl>

        internal val providePlacesRouteRepositoryProvider: Provider<PlacesRouteRepository>

        /**
         * Cached RealtimeLocationService; GeofencesForegroundService is its one consumer shown
         * here.
         */
        internal val realtimeLocationServiceProvider: Provider<RealtimeLocationService>

        /**
         * Only wires providers; nothing is constructed here. A SwitchingProvider reads the other
         * fields only when its get() runs, so every field just has to be assigned before the first
         * get(); since build() returns the component after init finishes, that holds. Ids are
         * matched by the when in SwitchingProvider.get, not by position: sharedPrefHelperProvider
         * uses id 1 though it is assigned before locationClientProvider with id 0.
         */
        init {
            this.applicationContextModule = applicationContextModule
            // DoubleCheck.provider makes the wrapped provider run at most once and hands back the
            // same object afterwards, locking so that concurrent first calls still create a single
            // instance. If the wrapped get() throws, nothing is stored and the next call tries
            // again.
            sharedPrefHelperProvider = DoubleCheck.provider(SwitchingProvider<SharedPrefHelper>(this, 1))
            locationClientProvider = DoubleCheck.provider(SwitchingProvider<LocationClient>(this, 0))
            providesRetrofitProvider = DoubleCheck.provider(SwitchingProvider<Retrofit>(this, 4))
            provideBeaconServiceProvider = DoubleCheck.provider(SwitchingProvider<BeaconService>(this, 3))
            provideGsonProvider = DoubleCheck.provider(SwitchingProvider<Gson>(this, 7))
            provideAppDbProvider = DoubleCheck.provider(SwitchingProvider<InventripDatabase>(this, 6))
            provideBeaconsDaoProvider = DoubleCheck.provider(SwitchingProvider<BeaconsDao>(this, 5))
            // The raw provider is kept in its own field and wrapped on the next statement;
            // consumers read the wrapper, never this field.
            beaconsRepositoryImplProvider = SwitchingProvider(this, 2)
            provideBeaconsRepositoryProvider =
                DoubleCheck.provider(beaconsRepositoryImplProvider) as Provider<BeaconsRepository>
            provideTouristServiceProvider = DoubleCheck.provider(SwitchingProvider<TouristService>(this, 9))
            provideDestinationDaoProvider = DoubleCheck.provider(SwitchingProvider<DestinationDao>(this, 10))
            provideDestinationTouristTypeDaoProvider =
                DoubleCheck.provider(SwitchingProvider<DestinationTouristTypeDao>(this, 11))
            provideDestinationTouristNetworkDaoProvider =
                DoubleCheck.provider(SwitchingProvider<DestinationTouristNetworkDao>(this, 12))
            baseProvider = SwitchingProvider(this, 13)
            // Unchecked cast from Provider<FetchData.Base> to Provider<FetchData>; it relies on
            // FetchData.Base being a FetchData, and a mismatch would only show up as a
            // ClassCastException where the value is used.
            bindFetchDataProvider = DoubleCheck.provider(baseProvider) as Provider<FetchData>
            destinationRepositoryImplProvider = SwitchingProvider(this, 8)
            provideDestinationRepositoryProvider =
                DoubleCheck.provider(destinationRepositoryImplProvider) as Provider<DestinationRepository>
            providePoiServiceProvider = DoubleCheck.provider(SwitchingProvider<PoiService>(this, 15))
            provideIconServiceProvider = DoubleCheck.provider(SwitchingProvider<IconService>(this, 16))
            provideColorServiceProvider = DoubleCheck.provider(SwitchingProvider<ColorService>(this, 17))
            providePoisDaoProvider = DoubleCheck.provider(SwitchingProvider<PoiDao>(this, 18))
            provideMapPoisDaoProvider = DoubleCheck.provider(SwitchingProvider<MapPoiDao>(this, 19))
            provideMapPoiFeatureDaoProvider = DoubleCheck.provider(SwitchingProvider<MapPoiFeatureDao>(this, 20))
            provideTripDaoProvider = DoubleCheck.provider(SwitchingProvider<TripDao>(this, 21))
            provideIconssDaoProvider = DoubleCheck.provider(SwitchingProvider<IconDao>(this, 22))
            provideAppColorsDaoProvider = DoubleCheck.provider(SwitchingProvider<AppColorsDao>(this, 23))
            baseProvider2 = SwitchingProvider(this, 24)
            // First of three wrappers over baseProvider2; this one caches the CanFetch.Single used
            // by PoisRepositoryImpl.
            bindCanFetchSingleProvider = DoubleCheck.provider(baseProvider2) as Provider<CanFetch.Single>
            poisRepositoryImplProvider = SwitchingProvider(this, 14)
            providePoisRepositoryProvider =
                DoubleCheck.provider(poisRepositoryImplProvider) as Provider<PoisRepository>
            provideTripServiceProvider = DoubleCheck.provider(SwitchingProvider<TripService>(this, 26))
            parseWebImplProvider = SwitchingProvider(this, 27)
            bindWebParserProvider = DoubleCheck.provider(parseWebImplProvider) as Provider<ParseWeb>
            provideConnectionsDaoProvider = DoubleCheck.provider(SwitchingProvider<ConnectionsDao>(this, 28))
            provideRouteDaoProvider = DoubleCheck.provider(SwitchingProvider<RouteDao>(this, 29))
            connectionsRepositoryImplProvider = SwitchingProvider(this, 25)
            provideConnectionsRepositoryProvider =
                DoubleCheck.provider(connectionsRepositoryImplProvider) as Provider<ConnectionsRepository>
            provideAudioServiceProvider = DoubleCheck.provider(SwitchingProvider<AudioService>(this, 31))
            provideAudioTypeDaoProvider = DoubleCheck.provider(SwitchingProvider<AudioTypeDao>(this, 32))
            audioRepositoryImplProvider = SwitchingProvider(this, 30)
            provideAudioRepositoryProvider =
                DoubleCheck.provider(audioRepositoryImplProvider) as Provider<AudioRepository>
            provideWeatherServiceProvider = DoubleCheck.provider(SwitchingProvider<WeatherService>(this, 34))
            provideIssueServiceProvider = DoubleCheck.provider(SwitchingProvider<IssueService>(this, 35))
            provideTouristTypeDaoProvider = DoubleCheck.provider(SwitchingProvider<TouristTypeDao>(this, 36))
            destinationDetailRepositoryImplProvider = SwitchingProvider(this, 33)
            provideDestinationDetailRepositoryProvider =
                DoubleCheck.provider(destinationDetailRepositoryImplProvider) as Provider<DestinationDetailRepository>
            // Unlike the repositories, AudioPlayerManager.Base is cached under its concrete type
            // with no interface cast, so consumers depend on the Base class directly.
            baseProvider3 = DoubleCheck.provider(SwitchingProvider<AudioPlayerManager.Base>(this, 37))
            // Assigned before loggingClientProvider even though its id is higher; order is free
            // because no get() runs during init.
            providesMixpanelProvider = DoubleCheck.provider(SwitchingProvider<MixpanelAPI>(this, 39))
            loggingClientProvider = DoubleCheck.provider(SwitchingProvider<LoggingClient>(this, 38))
            // A separate DoubleCheck over the same baseProvider2: it does not return the object
            // cached by bindCanFetchSingleProvider but creates its own on first use.
            bindCanFetchMultipleProvider = DoubleCheck.provider(baseProvider2) as Provider<CanFetch.Multiple>
            tripsRepositoryImplProvider = SwitchingProvider(this, 40)
            provideTripsRepositoryProvider =
                DoubleCheck.provider(tripsRepositoryImplProvider) as Provider<TripsRepository>
            providePathServiceProvider = DoubleCheck.provider(SwitchingProvider<PathService>(this, 42))
            routesRepositoryImplProvider = SwitchingProvider(this, 41)
            provideRoutesRepositoryProvider =
                DoubleCheck.provider(routesRepositoryImplProvider) as Provider<RoutesRepository>
            // Third independent wrapper over baseProvider2, so EventRepositoryImpl gets yet
            // another CanFetch.Base.
            bindCanFetchApiResponseMultipleProvider =
                DoubleCheck.provider(baseProvider2) as Provider<CanFetch.ApiResponseMultiple>
            eventRepositoryImplProvider = SwitchingProvider(this, 43)
            provideEventRepositoryProvider =
                DoubleCheck.provider(eventRepositoryImplProvider) as Provider<EventRepository>
            networkMonitorProvider = DoubleCheck.provider(SwitchingProvider<NetworkMonitor>(this, 44))
            provideGeoServiceProvider = DoubleCheck.provider(SwitchingProvider<GeoService>(this, 46))
            provideTouristNetworkDaoProvider = DoubleCheck.provider(SwitchingProvider<TouristNetworkDao>(this, 47))
            provideContinentsDaoProvider = DoubleCheck.provider(SwitchingProvider<ContinentsDao>(this, 48))
            provideRegionsDaoProvider = DoubleCheck.provider(SwitchingProvider<RegionsDao>(this, 49))
            provideCountriesDaoProvider = DoubleCheck.provider(SwitchingProvider<CountriesDao>(this, 50))
            destinationsFilterRepositoryImplProvider = SwitchingProvider(this, 45)
            provideDestinationsFilterRepositoryProvider =
                DoubleCheck.provider(destinationsFilterRepositoryImplProvider) as Provider<DestinationsFilterRepository>
            providePlacesRouteServiceProvider = DoubleCheck.provider(SwitchingProvider<RouteService>(this, 52))
            placesRouteRepositoryImplProvider = SwitchingProvider(this, 51)
            providePlacesRouteRepositoryProvider =
                DoubleCheck.provider(placesRouteRepositoryImplProvider) as Provider<PlacesRouteRepository>
            realtimeLocationServiceProvider =
                DoubleCheck.provider(SwitchingProvider<RealtimeLocationService>(this, 53))
        }

        /**
         * Field injection run right after LocationClient's constructor in the id 0 branch, so any
         * use of sharedPrefHelper inside that constructor would come before this assignment.
         */
        private fun injectLocationClient(client: LocationClient) {
            client.sharedPrefHelper = sharedPrefHelperProvider.get()
        }

        /**
         * Not cached: each call builds a new mapper, though every one of them shares the single
         * lenient Gson. Only the PoisRepositoryImpl branch calls it.
         */
        private fun mapPoiFeatureEntityToFeatureMapper(): MapPoiFeatureEntityToFeatureMapper {
            return MapPoiFeatureEntityToFeatureMapper(provideGsonProvider.get())
        }

        // Nothing is injected into the application.
        override fun inject() {}

        /**
         * Same injection as inject(GeofenceBootReceiver) below; both take a GeofenceBootReceiver.
         * Keep the two in step when adding a field.
         */
        override fun injectGeofenceBootReceiver(receiver: GeofenceBootReceiver) {
            // Returns the cached LocationClient, creating it (and SharedPrefHelper, through
            // injectLocationClient) on first use.
            receiver.locationClient = locationClientProvider.get()
        }

        /**
         * Entry-point accessor: each read returns the same cached ConnectionsRepositoryImpl,
         * building it with its services, DAOs, database and Retrofit on the first read.
         */
        override val connectionsRepository: ConnectionsRepository
            get() = provideConnectionsRepositoryProvider.get()

        /**
         * Same injection as injectGeofenceBootReceiver above (GeofenceBootReceiver's own entry point).
         */
        override fun inject(receiver: GeofenceBootReceiver) {
            // Reads the same cached LocationClient as injectGeofenceBootReceiver, so either path
            // leaves the receiver with one shared instance.
            receiver.locationClient = locationClientProvider.get()
        }

        /**
         * Fills four fields from singleton caches. The first request for the beacons or
         * destination repository here also triggers creation of Retrofit, Gson, the database and
         * the DAOs behind them.
         */
        override fun injectLocationReceiver(receiver: LocationReceiver) {
            receiver.locationClient = locationClientProvider.get()
            receiver.sharedPrefHelper = sharedPrefHelperProvider.get()
            receiver.beaconsRepository = provideBeaconsRepositoryProvider.get()
            receiver.destinationRepository = provideDestinationRepositoryProvider.get()
        }

        /**
         * Same cached instance that LocationReceiver and the foreground service receive.
         */
        override val beaconsRepository: BeaconsRepository
            get() = provideBeaconsRepositoryProvider.get()

        /**
         * Same cached PoisRepositoryImpl the foreground service and view models get.
         */
        override val poisRepository: PoisRepository
            get() = providePoisRepositoryProvider.get()

        /**
         * Empty set: no module contributes a value, so Hilt's default behaviour for fragment
         * getContext applies.
         */
        override fun getDisableFragmentGetContextFix(): Set<Boolean> {
            return ImmutableSet.of()
        }

        /**
         * Each call returns a new builder tied to this singleton; its build() demands a
         * SavedStateHandleHolder before it makes an ActivityRetainedCImpl.
         */
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
            return ActivityRetainedCBuilder(singletonCImpl)
        }

        /**
         * Each call returns a new ServiceCBuilder; its build() requires a Service before making a
         * ServiceCImpl.
         */
        override fun serviceComponentBuilder(): ServiceComponentBuilder {
            return ServiceCBuilder(singletonCImpl)
        }

        // Creates the singleton binding selected by id.
        class SwitchingProvider<T>(singletonCImpl: SingletonCImpl, id: Int) : Provider<T> {
            /**
             * Back reference used to reach the other cached providers and the context module while
             * building.
             */
            private val singletonCImpl: SingletonCImpl

            /**
             * Chooses the branch in get(); fixed at construction, so one SwitchingProvider always
             * builds the same kind of object.
             */
            private val id: Int

            init {
                this.singletonCImpl = singletonCImpl
                this.id = id
            }

            /**
             * Builds one object for this provider's id and does not cache it; sharing comes only
             * from the DoubleCheck wrappers. Dependencies are read through the singleton's wrapped
             * providers, so building a repository also builds, once, whatever it needs. Example:
             * id 2 reads the beacon service (id 3), which reads Retrofit (id 4), then the beacons
             * DAO (id 5), which reads the database (id 6), which reads Gson (id 7).
             */
            override fun get(): T {
                // The when yields Any; the cast to T at the end is unchecked, so a wrong id for a
                // provider's type would fail only where the caller uses the value.
                val instance: Any = when (id) {
                    // LocationClient gets the Context through its constructor and SharedPrefHelper
                    // afterwards by field injection.
                    0 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        val client = LocationClient(context)
                        singletonCImpl.injectLocationClient(client)
                        client
                    }
                    // SharedPrefHelper takes only the application Context, so it can be built
                    // before anything else in the graph.
                    1 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        SharedPrefHelper(context)
                    }
                    // Mappers are created new for every repository instance and are never shared;
                    // only the service, DAO and preferences come from cached providers.
                    2 -> {
                        val beaconService = singletonCImpl.provideBeaconServiceProvider.get()
                        val beaconsDao = singletonCImpl.provideBeaconsDaoProvider.get()
                        val beaconDtoToBeaconEntityMapper = BeaconDtoToBeaconEntityMapper()
                        val beaconEntityToBeaconMapper = BeaconEntityToBeaconMapper()
                        val sharedPrefHelper = singletonCImpl.sharedPrefHelperProvider.get()
                        BeaconsRepositoryImpl(beaconService, beaconsDao, beaconDtoToBeaconEntityMapper,
                            beaconEntityToBeaconMapper, sharedPrefHelper)
                    }
                    // Service branch: the cached Retrofit and the interface class are passed to
                    // SpeechIntentHelper.createService, and its result is cached as the
                    // BeaconService. Every service id below follows the same pattern with its own
                    // interface class.
                    3 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            BeaconService::class.java, "create(...)")
                    }
                    // Retrofit is built with no arguments, so no Context or Gson from this graph
                    // reaches it.
                    4 -> NetworkModule_ProvidesRetrofitFactory.providesRetrofit()
                    // DAO branch: gets the shared database (building it on first use) and asks it
                    // for the DAO. checkNotNullFromProvides throws NullPointerException if the
                    // database returns null, so no null is ever cached. The other DAO ids follow
                    // the same shape.
                    5 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.beaconsDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    // The database is built from the application Context and the cached Gson, so
                    // asking for any DAO also creates Gson first.
                    6 -> RoomModule_ProvideAppDbFactory.provideAppDb(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideGsonProvider.get())
                    // A lenient Gson accepts some malformed JSON that strict parsing rejects; this
                    // single instance is shared by the database and the feature mapper.
                    7 -> GsonBuilder().setLenient().create()
                    // DestinationRepositoryImpl: one service, three DAOs from the same database,
                    // two new mappers and the shared FetchData.
                    8 -> {
                        val touristService = singletonCImpl.provideTouristServiceProvider.get()
                        val destinationDao = singletonCImpl.provideDestinationDaoProvider.get()
                        val destinationTouristTypeDao = singletonCImpl.provideDestinationTouristTypeDaoProvider.get()
                        val destinationTouristNetworkDao = singletonCImpl.provideDestinationTouristNetworkDaoProvider.get()
                        val destinationDtoToDestinationEntityMapper = DestinationDtoToDestinationEntityMapper()
                        val destinationEntityToDestinationDomainMapper = DestinationEntityToDestinationDomainMapper()
                        // The single FetchData instance; destination, pois, audio, detail, trips,
                        // routes, event and filter repositories all receive this same object.
                        val fetchData = singletonCImpl.bindFetchDataProvider.get()
                        DestinationRepositoryImpl(touristService, destinationDao, destinationTouristTypeDao,
                            destinationTouristNetworkDao, destinationDtoToDestinationEntityMapper,
                            destinationEntityToDestinationDomainMapper, fetchData)
                    }
                    9 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            TouristService::class.java, "create(...)")
                    }
                    10 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.destinationDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    11 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.destinationTouristTypeDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    12 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.destinationTouristNetworkDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    // FetchData.Base needs only the application Context; it is cached by
                    // bindFetchDataProvider, not here.
                    13 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        FetchData.Base(context)
                    }
                    // Largest consumer: three services, six DAOs all from the one database, ten
                    // mappers built here plus one from mapPoiFeatureEntityToFeatureMapper, the
                    // shared FetchData and CanFetch.Single. Building it the first time therefore
                    // creates Retrofit, Gson and the database if nothing else has yet.
                    14 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        val poiService = singletonCImpl.providePoiServiceProvider.get()
                        val iconService = singletonCImpl.provideIconServiceProvider.get()
                        val colorService = singletonCImpl.provideColorServiceProvider.get()
                        val poiDao = singletonCImpl.providePoisDaoProvider.get()
                        val mapPoiDao = singletonCImpl.provideMapPoisDaoProvider.get()
                        val mapPoiFeatureDao = singletonCImpl.provideMapPoiFeatureDaoProvider.get()
                        val tripDao = singletonCImpl.provideTripDaoProvider.get()
                        val iconDao = singletonCImpl.provideIconssDaoProvider.get()
                        val appColorsDao = singletonCImpl.provideAppColorsDaoProvider.get()
                        val tripsEntityToTripsDomainMapper = TripsEntityToTripsDomainMapper()
                        val mapPoisEntityToMapPoisDomainMapper = MapPoisEntityToMapPoisDomainMapper()
                        val mapPoisDtoToMapPoisEntityMapper = MapPoisDtoToMapPoisEntityMapper()
                        val mapPoiFeatureToFeatureEntityMapper = MapPoiFeatureToFeatureEntityMapper()
                        // The one mapper built through a helper, because it needs the cached Gson.
                        val mapPoiFeatureEntityToFeatureMapper = singletonCImpl.mapPoiFeatureEntityToFeatureMapper()
                        val poiEntityToPoiDomainMapper = PoiEntityToPoiDomainMapper()
                        val poiDtoToPoiEntityMapper = PoiDtoToPoiEntityMapper()
                        val iconsEntityToIconsDomainMapper = IconsEntityToIconsDomainMapper()
                        val iconsDtoToIconsEntityMapper = IconsDtoToIconsEntityMapper()
                        val appColorsEntityToAppColorsDomainMapper = AppColorsEntityToAppColorsDomainMapper()
                        val appColorsDtoToAppColorsEntityMapper = AppColorsDtoToAppColorsEntityMapper()
                        val fetchData = singletonCImpl.bindFetchDataProvider.get()
                        val canFetchSingle = singletonCImpl.bindCanFetchSingleProvider.get()
                        // Arguments are positional and must follow PoisRepositoryImpl's parameter
                        // order; update both together when adding or removing a dependency.
                        PoisRepositoryImpl(context, poiService, iconService, colorService, poiDao, mapPoiDao,
                            mapPoiFeatureDao, tripDao, iconDao, appColorsDao, tripsEntityToTripsDomainMapper,
                            mapPoisEntityToMapPoisDomainMapper, mapPoisDtoToMapPoisEntityMapper,
                            mapPoiFeatureToFeatureEntityMapper, mapPoiFeatureEntityToFeatureMapper,
                            poiEntityToPoiDomainMapper, poiDtoToPoiEntityMapper, iconsEntityToIconsDomainMapper,
                            iconsDtoToIconsEntityMapper, appColorsEntityToAppColorsDomainMapper,
                            appColorsDtoToAppColorsEntityMapper, fetchData, canFetchSingle)
                    }
                    15 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            PoiService::class.java, "create(...)")
                    }
                    16 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            IconService::class.java, "create(...)")
                    }
                    17 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            ColorService::class.java, "create(...)")
                    }
                    18 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.poisDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    19 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.mapPoisDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    20 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.mapPoiFeatureDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    21 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.tripDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    22 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.iconsDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    23 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.appColorsDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    // CanFetch.Base with only the Context; which of the three cached copies a
                    // repository gets depends on which wrapper it reads.
                    24 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        CanFetch.Base(context)
                    }
                    // ConnectionsRepositoryImpl: shares PoiService, TripDao and PoiDao with other
                    // repositories. Six of its mappers each get their own new ImageMapper, so one
                    // ConnectionsRepositoryImpl holds six separate ImageMapper objects.
                    25 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        val poiService = singletonCImpl.providePoiServiceProvider.get()
                        val tripService = singletonCImpl.provideTripServiceProvider.get()
                        val parseWeb = singletonCImpl.bindWebParserProvider.get()
                        val connectionsDao = singletonCImpl.provideConnectionsDaoProvider.get()
                        val tripDao = singletonCImpl.provideTripDaoProvider.get()
                        val routeDao = singletonCImpl.provideRouteDaoProvider.get()
                        val poiDao = singletonCImpl.providePoisDaoProvider.get()
                        val poiDtoToPoiEntityMapper = PoiDtoToPoiEntityMapper()
                        val tripsDtoToTripsEntityMapper = TripsDtoToTripsEntityMapper(ImageMapper())
                        val tripsDtoToRouteEntityMapper = TripsDtoToRouteEntityMapper()
                        val routeEntityToConnectionEntityMapper = RouteEntityToConnectionEntityMapper(ImageMapper())
                        val tripsEntityToConnectionEntityMapper = TripsEntityToConnectionEntityMapper(ImageMapper())
                        val poisEntityToConnectionEntityMapper = PoisEntityToConnectionEntityMapper(ImageMapper())
                        val tripsDtoToConnectionEntityMapper = TripsDtoToConnectionEntityMapper(ImageMapper())
                        val poisDtoToConnectionEntityMapper = PoisDtoToConnectionEntityMapper(ImageMapper())
                        val parseWebResponseToConnectionEntityMapper = ParseWebResponseToConnectionEntityMapper()
                        val beaconToConnectionEntityMapper = BeaconToConnectionEntityMapper()
                        val connectionEntityToConnectionListModelMapper = ConnectionEntityToConnectionListModelMapper()
                        ConnectionsRepositoryImpl(context, poiService, tripService, parseWeb, connectionsDao, tripDao,
                            routeDao, poiDao, poiDtoToPoiEntityMapper, tripsDtoToTripsEntityMapper,
                            tripsDtoToRouteEntityMapper, routeEntityToConnectionEntityMapper,
                            tripsEntityToConnectionEntityMapper, poisEntityToConnectionEntityMapper,
                            tripsDtoToConnectionEntityMapper, poisDtoToConnectionEntityMapper,
                            parseWebResponseToConnectionEntityMapper, beaconToConnectionEntityMapper,
                            connectionEntityToConnectionListModelMapper)
                    }
                    26 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            TripService::class.java, "create(...)")
                    }
                    // ParseWebImpl takes no dependencies; it is cached under ParseWeb by
                    // bindWebParserProvider.
                    27 -> ParseWebImpl()
                    28 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.connectionsDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    29 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.routeDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    // AudioRepositoryImpl: audio service, audio type DAO, three new mappers and
                    // the shared FetchData.
                    30 -> {
                        val audioService = singletonCImpl.provideAudioServiceProvider.get()
                        val audioTypeDao = singletonCImpl.provideAudioTypeDaoProvider.get()
                        val audioDtoToAudioDomainMapper = AudioDtoToAudioDomainMapper()
                        val audioTypeDtoToAudioTypeEntityMapper = AudioTypeDtoToAudioTypeEntityMapper()
                        val audioTypeEntityToAudioTypeDomainMapper = AudioTypeEntityToAudioTypeDomainMapper()
                        val fetchData = singletonCImpl.bindFetchDataProvider.get()
                        AudioRepositoryImpl(audioService, audioTypeDao, audioDtoToAudioDomainMapper,
                            audioTypeDtoToAudioTypeEntityMapper, audioTypeEntityToAudioTypeDomainMapper, fetchData)
                    }
                    31 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            AudioService::class.java, "create(...)")
                    }
                    32 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.audioTypeDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    // DestinationDetailRepositoryImpl reuses the cached TouristService and the two
                    // destination link DAOs that DestinationRepositoryImpl also holds, and adds
                    // weather, issue and tourist type access.
                    33 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        val weatherService = singletonCImpl.provideWeatherServiceProvider.get()
                        val touristService = singletonCImpl.provideTouristServiceProvider.get()
                        val issueService = singletonCImpl.provideIssueServiceProvider.get()
                        val destinationDao = singletonCImpl.provideDestinationDaoProvider.get()
                        val destinationTouristTypeDao = singletonCImpl.provideDestinationTouristTypeDaoProvider.get()
                        val destinationTouristNetworkDao = singletonCImpl.provideDestinationTouristNetworkDaoProvider.get()
                        val touristTypeDao = singletonCImpl.provideTouristTypeDaoProvider.get()
                        val destinationDtoToDestinationEntityMapper = DestinationDtoToDestinationEntityMapper()
                        val destinationEntityToDestinationDomainMapper = DestinationEntityToDestinationDomainMapper()
                        val touristTypeEntityToTouristTypeDomainMapper = TouristTypeEntityToTouristTypeDomainMapper()
                        val fetchData = singletonCImpl.bindFetchDataProvider.get()
                        DestinationDetailRepositoryImpl(context, weatherService, touristService, issueService,
                            destinationDao, destinationTouristTypeDao, destinationTouristNetworkDao, touristTypeDao,
                            destinationDtoToDestinationEntityMapper, destinationEntityToDestinationDomainMapper,
                            touristTypeEntityToTouristTypeDomainMapper, fetchData)
                    }
                    34 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            WeatherService::class.java, "create(...)")
                    }
                    35 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            IssueService::class.java, "create(...)")
                    }
                    36 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.touristTypeDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    // The player manager gets the app Context and the shared preferences helper;
                    // it is cached by baseProvider3 and given to seven view models.
                    37 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        val sharedPrefHelper = singletonCImpl.sharedPrefHelperProvider.get()
                        AudioPlayerManager.Base(context, sharedPrefHelper)
                    }
                    // LoggingClient combines the cached MixpanelAPI with the shared preferences
                    // helper, so creating it also creates the Mixpanel instance.
                    38 -> {
                        val mixpanel = singletonCImpl.providesMixpanelProvider.get()
                        val sharedPrefHelper = singletonCImpl.sharedPrefHelperProvider.get()
                        LoggingClient(mixpanel, sharedPrefHelper)
                    }
                    39 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        // The code holds no Mixpanel token, so tracking starts opted out and
                        // nothing is sent.
                        MixpanelAPI.getInstance(context, "", true, false)
                    }
                    // TripsRepositoryImpl shares TripService, TripDao and FetchData with other
                    // repositories, and the CanFetch.Multiple it gets is the same one
                    // RoutesRepositoryImpl receives.
                    40 -> {
                        val tripService = singletonCImpl.provideTripServiceProvider.get()
                        val tripDao = singletonCImpl.provideTripDaoProvider.get()
                        val tripsDtoToTripsEntityMapper = TripsDtoToTripsEntityMapper(ImageMapper())
                        val tripsEntityToTripsDomainMapper = TripsEntityToTripsDomainMapper()
                        val fetchData = singletonCImpl.bindFetchDataProvider.get()
                        val canFetchMultiple = singletonCImpl.bindCanFetchMultipleProvider.get()
                        TripsRepositoryImpl(tripService, tripDao, tripsDtoToTripsEntityMapper,
                            tripsEntityToTripsDomainMapper, fetchData, canFetchMultiple)
                    }
                    // RoutesRepositoryImpl: trip and path services, the shared RouteDao, two new
                    // mappers, FetchData and CanFetch.Multiple.
                    41 -> {
                        val tripService = singletonCImpl.provideTripServiceProvider.get()
                        val pathService = singletonCImpl.providePathServiceProvider.get()
                        val routeDao = singletonCImpl.provideRouteDaoProvider.get()
                        val tripsDtoToRoutesEntityMapper = TripsDtoToRoutesEntityMapper()
                        val routesEntityToRoutesDomainMapper = RoutesEntityToRoutesDomainMapper()
                        val fetchData = singletonCImpl.bindFetchDataProvider.get()
                        val canFetchMultiple = singletonCImpl.bindCanFetchMultipleProvider.get()
                        RoutesRepositoryImpl(tripService, pathService, routeDao, tripsDtoToRoutesEntityMapper,
                            routesEntityToRoutesDomainMapper, fetchData, canFetchMultiple)
                    }
                    42 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            PathService::class.java, "create(...)")
                    }
                    // EventRepositoryImpl takes no DAO; it is the only consumer of the
                    // CanFetch.ApiResponseMultiple wrapper.
                    43 -> {
                        val poiService = singletonCImpl.providePoiServiceProvider.get()
                        val poiDtoToEventDomainMapper = PoiDtoToEventDomainMapper()
                        val fetchData = singletonCImpl.bindFetchDataProvider.get()
                        val canFetchApiResponseMultiple = singletonCImpl.bindCanFetchApiResponseMultipleProvider.get()
                        EventRepositoryImpl(poiService, poiDtoToEventDomainMapper, fetchData, canFetchApiResponseMultiple)
                    }
                    // NetworkMonitor built from the app Context and cached by
                    // networkMonitorProvider.
                    44 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        NetworkMonitor(context)
                    }
                    // DestinationsFilterRepositoryImpl: tourist and geo services, five DAOs, ten
                    // new mappers and the shared FetchData.
                    45 -> {
                        val touristService = singletonCImpl.provideTouristServiceProvider.get()
                        val geoService = singletonCImpl.provideGeoServiceProvider.get()
                        val touristTypeDao = singletonCImpl.provideTouristTypeDaoProvider.get()
                        val touristNetworkDao = singletonCImpl.provideTouristNetworkDaoProvider.get()
                        val continentsDao = singletonCImpl.provideContinentsDaoProvider.get()
                        val regionsDao = singletonCImpl.provideRegionsDaoProvider.get()
                        val countriesDao = singletonCImpl.provideCountriesDaoProvider.get()
                        val touristTypeDtoToTouristTypeEntityMapper = TouristTypeDtoToTouristTypeEntityMapper()
                        val touristTypeEntityToTouristTypeDomainMapper = TouristTypeEntityToTouristTypeDomainMapper()
                        val touristNetworkDtoToTouristNetworkEntityMapper = TouristNetworkDtoToTouristNetworkEntityMapper()
                        val touristNetworkEntityToTouristNetworkDomainMapper = TouristNetworkEntityToTouristNetworkDomainMapper()
                        val continentDtoToContinentEntityMapper = ContinentDtoToContinentEntityMapper()
                        val continentEntityToContinentDomainMapper = ContinentEntityToContinentDomainMapper()
                        val countryDtoToCountryEntityMapper = CountryDtoToCountryEntityMapper()
                        val countryEntityToCountryDomainMapper = CountryEntityToCountryDomainMapper()
                        val regionDtoToRegionEntityMapper = RegionDtoToRegionEntityMapper()
                        val regionEntityToRegionDomainMapper = RegionEntityToRegionDomainMapper()
                        val fetchData = singletonCImpl.bindFetchDataProvider.get()
                        DestinationsFilterRepositoryImpl(touristService, geoService, touristTypeDao, touristNetworkDao,
                            continentsDao, regionsDao, countriesDao, touristTypeDtoToTouristTypeEntityMapper,
                            touristTypeEntityToTouristTypeDomainMapper, touristNetworkDtoToTouristNetworkEntityMapper,
                            touristNetworkEntityToTouristNetworkDomainMapper, continentDtoToContinentEntityMapper,
                            continentEntityToContinentDomainMapper, countryDtoToCountryEntityMapper,
                            countryEntityToCountryDomainMapper, regionDtoToRegionEntityMapper,
                            regionEntityToRegionDomainMapper, fetchData)
                    }
                    46 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            GeoService::class.java, "create(...)")
                    }
                    47 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.touristNetworkDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    48 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.continentsDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    49 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.regionsDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    50 -> {
                        val database = singletonCImpl.provideAppDbProvider.get()
                        val dao = database.countriesDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        dao
                    }
                    // PlacesRouteRepositoryImpl is the only repository here built with neither
                    // FetchData nor any CanFetch.
                    51 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        val routeService = singletonCImpl.providePlacesRouteServiceProvider.get()
                        val routeDtoToRouteDomainMapper = RouteDtoToRouteDomainMapper()
                        PlacesRouteRepositoryImpl(context, routeService, routeDtoToRouteDomainMapper)
                    }
                    52 -> {
                        val retrofit = singletonCImpl.providesRetrofitProvider.get()
                        SpeechIntentHelper.createService(ServiceModule, retrofit, "retrofit",
                            RouteService::class.java, "create(...)")
                    }
                    // RealtimeLocationService built from the app Context; cached so the foreground
                    // service always gets the same one.
                    53 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        RealtimeLocationService(context)
                    }
                    else -> throw AssertionError(id)
                }
                // Unchecked generic cast; type errors surface only at the caller.
                return instance as T
            }
        }
    }

    /**
     * Service-scope component with no cache of its own: everything it hands out is either a
     * singleton from singletonCImpl or built new on each inject call.
     */
    class ServiceCImpl(singletonCImpl: SingletonCImpl) : InventripApp_HiltComponents.ServiceC() {
        private val serviceCImpl: ServiceCImpl = this

        private val singletonCImpl: SingletonCImpl

        init {
            this.singletonCImpl = singletonCImpl
        }

        /**
         * Six fields come from singleton caches, so the service shares repositories and
         * preferences with the UI. The notification helper is built new on every call.
         */
        override fun inject(service: GeofencesForegroundService) {
            service.beaconsRepository = singletonCImpl.provideBeaconsRepositoryProvider.get()
            service.destinationRepository = singletonCImpl.provideDestinationRepositoryProvider.get()
            service.poiRepository = singletonCImpl.providePoisRepositoryProvider.get()
            service.connectionRepository = singletonCImpl.provideConnectionsRepositoryProvider.get()
            service.sharedPrefHelper = singletonCImpl.sharedPrefHelperProvider.get()
            service.realtimeLocationService = singletonCImpl.realtimeLocationServiceProvider.get()
            // GeofencesNotification and its inner Notification each get the app Context from the
            // same ApplicationContextModule.
            service.notification = GeofencesNotification(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                Notification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            )
        }
    }

    /**
     * Retained-activity scope; its only binding is the ActivityRetainedLifecycle, cached so every
     * activity component built from it sees the same lifecycle object.
     */
    class ActivityRetainedCImpl(singletonCImpl: SingletonCImpl) : InventripApp_HiltComponents.ActivityRetainedC() {
        private val activityRetainedCImpl: ActivityRetainedCImpl = this

        private val singletonCImpl: SingletonCImpl

        private val provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

        init {
            this.singletonCImpl = singletonCImpl
            // This SwitchingProvider takes no id argument; it always builds the lifecycle.
            provideActivityRetainedLifecycleProvider =
                DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, this))
        }

        /**
         * Each activity component builder shares this retained component, so activities built from
         * it reach the same retained lifecycle.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder {
            return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
        }

        /**
         * Returns the cached lifecycle, creating it on the first call.
         */
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            return provideActivityRetainedLifecycleProvider.get()
        }

        /**
         * Switching provider with a single binding; its id is set internally rather than passed
         * in.
         */
        class SwitchingProvider<T>(singletonCImpl: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl) : Provider<T> {
            private val singletonCImpl: SingletonCImpl

            private val activityRetainedCImpl: ActivityRetainedCImpl

            private val id: Int

            init {
                this.singletonCImpl = singletonCImpl
                this.activityRetainedCImpl = activityRetainedCImpl
                // id is always 0, so get() returns the lifecycle from the factory.
                id = 0
            }

            override fun get(): T {
                if (id != 0) {
                    throw AssertionError(id)
                }
                // Each call makes a new lifecycle from the factory; only the DoubleCheck in the
                // enclosing component makes it shared.
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle() as T
            }
        }
    }

    /**
     * View-model scope, built by ViewModelCBuilder with a SavedStateHandle. It caches the
     * map-layer helpers and ClearCache, so everything created through one ViewModelCImpl shares
     * those helpers, while the view model providers themselves are unwrapped and build a new view
     * model on every get().
     */
    class ViewModelCImpl(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        savedStateHandle: SavedStateHandle
    ) : InventripApp_HiltComponents.ViewModelC() {
        private val viewModelCImpl: ViewModelCImpl = this

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        /**
         * Handed as-is to the view models that take a SavedStateHandle, so each of them reads the
         * handle this component was built with.
         */
        private val savedStateHandle: SavedStateHandle

        private val connectionViewModelProvider: Provider<ConnectionViewModel>

        private val connectionsViewModelProvider: Provider<ConnectionsViewModel>

        private val destinationDetailViewModelProvider: Provider<DestinationDetailViewModel>

        private val destinationDetailsViewModelProvider: Provider<DestinationDetailsViewModel>

        /**
         * Unscoped maker of AddMapGeoJsonSource.Base, cached by bindAddMapGeoJsonSourceProvider.
         */
        private val baseProvider: Provider<AddMapGeoJsonSource.Base>

        private val bindAddMapGeoJsonSourceProvider: Provider<AddMapGeoJsonSource>

        /**
         * Text and icon layers share the type AddMapStyleLayer and are told apart only by which
         * field is read.
         */
        private val textProvider: Provider<AddMapStyleLayer.Text>

        private val bindAddMapTextStyleLayerProvider: Provider<AddMapStyleLayer>

        private val iconProvider: Provider<AddMapStyleLayer.Icon>

        private val bindAddMapIconStyleLayerProvider: Provider<AddMapStyleLayer>

        /**
         * Unscoped SetupMapStyleLayers.Base maker; its cached wrapper is given to the inner map,
         * places, route details and trip details view models.
         */
        private val baseProvider2: Provider<SetupMapStyleLayers.Base>

        private val bindSetupMapStyleLayersProvider: Provider<SetupMapStyleLayers>

        private val baseProvider3: Provider<AddMapStyleLayersImages.Base>

        private val bindAddMapStyleLayersImagesProvider: Provider<AddMapStyleLayersImages>

        /**
         * Unscoped ChangeMapStyleLayers.Base maker, cached in the field named
         * bindAddMapStyleLayersProvider.
         */
        private val baseProvider4: Provider<ChangeMapStyleLayers.Base>

        private val bindAddMapStyleLayersProvider: Provider<ChangeMapStyleLayers>

        /**
         * Unscoped FeatureToMapPoiUiMapper.Base maker, cached by
         * bindFeatureToMapPoiToUiMapperProvider.
         */
        private val baseProvider5: Provider<FeatureToMapPoiUiMapper.Base>

        private val bindFeatureToMapPoiToUiMapperProvider: Provider<FeatureToMapPoiUiMapper>

        private val destinationInnerMapViewModelProvider: Provider<DestinationInnerMapViewModel>

        private val destinationsCardsViewModelProvider: Provider<DestinationsCardsViewModel>

        private val destinationsFilterTouristViewModelProvider: Provider<DestinationsFilterTouristViewModel>

        private val destinationsMapViewModelProvider: Provider<DestinationsMapViewModel>

        private val eventsDetailsViewModelProvider: Provider<EventsDetailsViewModel>

        private val eventsViewModelProvider: Provider<EventsViewModel>

        private val geofencesTutorialThirdViewModelProvider: Provider<GeofencesTutorialThirdViewModel>

        private val languagesViewModelProvider: Provider<LanguagesViewModel>

        private val mainViewModelProvider: Provider<MainViewModel>

        private val onBoardingViewModelProvider: Provider<OnBoardingViewModel>

        private val placesViewModelProvider: Provider<PlacesViewModel>

        private val poiViewModelProvider: Provider<PoiViewModel>

        private val routeDetailsViewModelProvider: Provider<RouteDetailsViewModel>

        private val routeListViewModelProvider: Provider<RouteListViewModel>

        private val routesDetailsSharedViewModelProvider: Provider<RoutesDetailsSharedViewModel>

        private val searchBeaconViewModelProvider: Provider<SearchBeaconViewModel>

        /**
         * Unscoped ClearImagesCache maker; SettingsViewModel reads it through the cached
         * ClearCache wrapper.
         */
        private val clearImagesCacheProvider: Provider<ClearImagesCache>

        private val bindClearImagesCacheProvider: Provider<ClearCache>

        private val settingsViewModelProvider: Provider<SettingsViewModel>

        private val splashViewModelProvider: Provider<SplashViewModel>

        private val themesViewModelProvider: Provider<ThemesViewModel>

        private val tripDetailsViewModelProvider: Provider<TripDetailsViewModel>

        private val tripListViewModelProvider: Provider<TripListViewModel>

        private val unitsViewModelProvider: Provider<UnitsViewModel>

        /**
         * As in the singleton, init only assigns providers; ids are matched by the when in
         * SwitchingProvider.get and need not follow field order.
         */
        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
            this.savedStateHandle = savedStateHandle
            // View model providers stay unwrapped: each get() constructs a new view model, so
            // keeping one per screen is left to the owner's ViewModelStore.
            connectionViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 0)
            connectionsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 1)
            destinationDetailViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 2)
            destinationDetailsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this,
                3)
            // Map helpers are wrapped in DoubleCheck, so one set exists per ViewModelCImpl.
            // SetupMapStyleLayers.Base (id 5) pulls the GeoJSON source (6), text layer (7) and
            // icon layer (8) from their wrappers; ChangeMapStyleLayers.Base (9) pulls the images
            // helper (10).
            baseProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 6)
            bindAddMapGeoJsonSourceProvider = DoubleCheck.provider(baseProvider) as Provider<AddMapGeoJsonSource>
            textProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 7)
            bindAddMapTextStyleLayerProvider = DoubleCheck.provider(textProvider) as Provider<AddMapStyleLayer>
            iconProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 8)
            bindAddMapIconStyleLayerProvider = DoubleCheck.provider(iconProvider) as Provider<AddMapStyleLayer>
            baseProvider2 = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 5)
            bindSetupMapStyleLayersProvider = DoubleCheck.provider(baseProvider2) as Provider<SetupMapStyleLayers>
            baseProvider3 = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 10)
            bindAddMapStyleLayersImagesProvider =
                DoubleCheck.provider(baseProvider3) as Provider<AddMapStyleLayersImages>
            baseProvider4 = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 9)
            bindAddMapStyleLayersProvider = DoubleCheck.provider(baseProvider4) as Provider<ChangeMapStyleLayers>
            baseProvider5 = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 11)
            bindFeatureToMapPoiToUiMapperProvider =
                DoubleCheck.provider(baseProvider5) as Provider<FeatureToMapPoiUiMapper>
            destinationInnerMapViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this,
                4)
            destinationsCardsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this,
                12)
            destinationsFilterTouristViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
                this, 13)
            destinationsMapViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 14)
            eventsDetailsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 15)
            eventsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 16)
            geofencesTutorialThirdViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
                this, 17)
            languagesViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 18)
            mainViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 19)
            onBoardingViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 20)
            placesViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 21)
            poiViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 22)
            routeDetailsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 23)
            routeListViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 24)
            routesDetailsSharedViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this,
                25)
            searchBeaconViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 26)
            clearImagesCacheProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 28)
            bindClearImagesCacheProvider = DoubleCheck.provider(clearImagesCacheProvider) as Provider<ClearCache>
            settingsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 27)
            splashViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 29)
            themesViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 30)
            tripDetailsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 31)
            tripListViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 32)
            unitsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 33)
        }

        /**
         * Not cached: each call makes a new CurrentLocationService, so two view models never share
         * one.
         */
        private fun currentLocationService(): CurrentLocationService {
            return CurrentLocationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
        }

        /**
         * Not cached: each SearchBeaconViewModel gets its own SearchBeacons.
         */
        private fun searchBeacons(): SearchBeacons {
            return SearchBeacons(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
        }

        /**
         * Empty: no view model here is created through assisted injection.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
            return ImmutableMap.of()
        }

        /**
         * Maps each view model's key name to its provider. The entries must match the keys listed
         * by ActivityCImpl.getViewModelKeys; a view model missing from either cannot be built
         * through this component.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
            // Keys are class-name strings rather than Class objects, so building the map does not
            // load the view model classes.
            val builder = ImmutableMap.builder<String, Any>()
            builder.put(ConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                connectionViewModelProvider)
            builder.put(ConnectionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                connectionsViewModelProvider)
            builder.put(DestinationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                destinationDetailViewModelProvider)
            builder.put(DestinationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                destinationDetailsViewModelProvider)
            builder.put(DestinationInnerMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                destinationInnerMapViewModelProvider)
            builder.put(DestinationsCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                destinationsCardsViewModelProvider)
            builder.put(DestinationsFilterTouristViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                destinationsFilterTouristViewModelProvider)
            builder.put(DestinationsMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                destinationsMapViewModelProvider)
            builder.put(EventsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                eventsDetailsViewModelProvider)
            builder.put(EventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                eventsViewModelProvider)
            builder.put(GeofencesTutorialThirdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                geofencesTutorialThirdViewModelProvider)
            builder.put(LanguagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                languagesViewModelProvider)
            builder.put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider)
            builder.put(OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                onBoardingViewModelProvider)
            builder.put(PlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                placesViewModelProvider)
            builder.put(PoiViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, poiViewModelProvider)
            builder.put(RouteDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                routeDetailsViewModelProvider)
            builder.put(RouteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                routeListViewModelProvider)
            builder.put(RoutesDetailsSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                routesDetailsSharedViewModelProvider)
            builder.put(SearchBeaconViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                searchBeaconViewModelProvider)
            builder.put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                settingsViewModelProvider)
            builder.put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                splashViewModelProvider)
            builder.put(ThemesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                themesViewModelProvider)
            builder.put(TripDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                tripDetailsViewModelProvider)
            builder.put(TripListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                tripListViewModelProvider)
            builder.put(UnitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, unitsViewModelProvider)
            // Guava's buildOrThrow throws IllegalArgumentException if the same key was put twice,
            // so a duplicate entry fails each time this method runs.
            val map = builder.buildOrThrow()
            // LazyClassKeyMap answers lookups by Class through the stored class names; the cast to
            // Provider<ViewModel> is unchecked.
            return LazyClassKeyMap.of(map) as Map<Class<*>, Provider<ViewModel>>
        }

        // Creates the view model scoped binding selected by id.
        class SwitchingProvider<T>(
            singletonCImpl: SingletonCImpl,
            activityRetainedCImpl: ActivityRetainedCImpl,
            viewModelCImpl: ViewModelCImpl,
            id: Int
        ) : Provider<T> {
            private val singletonCImpl: SingletonCImpl

            private val activityRetainedCImpl: ActivityRetainedCImpl

            /**
             * Used to reach the savedStateHandle, the per-component helper caches and the unscoped
             * helper methods.
             */
            private val viewModelCImpl: ViewModelCImpl

            private val id: Int

            init {
                this.singletonCImpl = singletonCImpl
                this.activityRetainedCImpl = activityRetainedCImpl
                this.viewModelCImpl = viewModelCImpl
                this.id = id
            }

            /**
             * Builds one view model or helper for this provider's id, pulling singletons from
             * singletonCImpl and helpers from viewModelCImpl's caches. Example: id 4 reads
             * bindSetupMapStyleLayersProvider (id 5, which reads 6, 7 and 8),
             * bindAddMapStyleLayersProvider (id 9, which reads 10) and
             * bindFeatureToMapPoiToUiMapperProvider (id 11), each built once per component.
             */
            override fun get(): T {
                val instance: Any = when (id) {
                    // ConnectionViewModel gets five repositories, a new CurrentLocationService and
                    // the shared audio player manager; the SavedStateHandle comes last.
                    0 -> ConnectionViewModel(singletonCImpl.provideConnectionsRepositoryProvider.get(),
                        singletonCImpl.provideBeaconsRepositoryProvider.get(),
                        singletonCImpl.provideAudioRepositoryProvider.get(),
                        singletonCImpl.providePoisRepositoryProvider.get(),
                        singletonCImpl.provideDestinationDetailRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        viewModelCImpl.currentLocationService(),
                        singletonCImpl.baseProvider3.get(),
                        viewModelCImpl.savedStateHandle)
                    // ConnectionsViewModel is one of the view models that takes the application
                    // Context directly.
                    1 -> ConnectionsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideConnectionsRepositoryProvider.get(),
                        singletonCImpl.provideBeaconsRepositoryProvider.get(),
                        singletonCImpl.provideDestinationRepositoryProvider.get(),
                        singletonCImpl.providePoisRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        viewModelCImpl.currentLocationService(),
                        singletonCImpl.loggingClientProvider.get())
                    // DestinationDetailViewModel takes six repositories, which means its first
                    // creation can build most of the singleton graph.
                    2 -> DestinationDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        viewModelCImpl.savedStateHandle,
                        singletonCImpl.provideDestinationDetailRepositoryProvider.get(),
                        singletonCImpl.provideAudioRepositoryProvider.get(),
                        singletonCImpl.providePoisRepositoryProvider.get(),
                        singletonCImpl.provideTripsRepositoryProvider.get(),
                        singletonCImpl.provideRoutesRepositoryProvider.get(),
                        singletonCImpl.provideEventRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.baseProvider3.get())
                    // Its only dependency is the cached NetworkMonitor.
                    3 -> DestinationDetailsViewModel(singletonCImpl.networkMonitorProvider.get())
                    // SavedStateHandle comes first here, unlike ConnectionViewModel; each
                    // constructor's own order has to be followed.
                    4 -> DestinationInnerMapViewModel(viewModelCImpl.savedStateHandle,
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideDestinationDetailRepositoryProvider.get(),
                        singletonCImpl.providePoisRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        viewModelCImpl.currentLocationService(),
                        singletonCImpl.provideDestinationsFilterRepositoryProvider.get(),
                        singletonCImpl.providePlacesRouteRepositoryProvider.get(),
                        viewModelCImpl.bindSetupMapStyleLayersProvider.get(),
                        viewModelCImpl.bindAddMapStyleLayersProvider.get(),
                        viewModelCImpl.bindFeatureToMapPoiToUiMapperProvider.get())
                    // Argument order is GeoJSON source, text layer, icon layer. Text and icon both
                    // have type AddMapStyleLayer, so swapping them would still compile but give
                    // each parameter the other layer.
                    5 -> SetupMapStyleLayers.Base(viewModelCImpl.bindAddMapGeoJsonSourceProvider.get(),
                        viewModelCImpl.bindAddMapTextStyleLayerProvider.get(),
                        viewModelCImpl.bindAddMapIconStyleLayerProvider.get())
                    // Helpers with ids 6, 7, 8 and 11 take no arguments; they are cached only
                    // through their wrappers.
                    6 -> AddMapGeoJsonSource.Base()
                    7 -> AddMapStyleLayer.Text()
                    8 -> AddMapStyleLayer.Icon()
                    // Receives the cached images helper, so the ChangeMapStyleLayers.Base and any
                    // other reader in this component share one AddMapStyleLayersImages.Base.
                    9 -> ChangeMapStyleLayers.Base(viewModelCImpl.bindAddMapStyleLayersImagesProvider.get())
                    // The images helper is the only map helper that needs the application Context.
                    10 -> AddMapStyleLayersImages.Base(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
                    11 -> FeatureToMapPoiUiMapper.Base()
                    // DestinationsCardsViewModel: destination, audio and filter repositories,
                    // preferences, a new location service and the logging client.
                    12 -> DestinationsCardsViewModel(singletonCImpl.provideDestinationRepositoryProvider.get(),
                        singletonCImpl.provideAudioRepositoryProvider.get(),
                        singletonCImpl.provideDestinationsFilterRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        viewModelCImpl.currentLocationService(),
                        singletonCImpl.loggingClientProvider.get())
                    13 -> DestinationsFilterTouristViewModel(singletonCImpl.sharedPrefHelperProvider.get())
                    14 -> DestinationsMapViewModel(singletonCImpl.provideDestinationRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        viewModelCImpl.currentLocationService())
                    // EventsDetailsViewModel shares the audio player manager with the other
                    // audio-capable view models.
                    15 -> EventsDetailsViewModel(viewModelCImpl.savedStateHandle,
                        singletonCImpl.provideDestinationsFilterRepositoryProvider.get(),
                        singletonCImpl.providePoisRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.baseProvider3.get(),
                        singletonCImpl.provideAudioRepositoryProvider.get())
                    // EventsViewModel is one consumer of EventRepositoryImpl, and so of the third
                    // CanFetch.Base copy.
                    16 -> EventsViewModel(viewModelCImpl.savedStateHandle,
                        singletonCImpl.provideEventRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        viewModelCImpl.currentLocationService(),
                        singletonCImpl.loggingClientProvider.get())
                    // Several settings and tutorial view models need only the shared preferences
                    // helper.
                    17 -> GeofencesTutorialThirdViewModel(singletonCImpl.sharedPrefHelperProvider.get())
                    18 -> LanguagesViewModel(singletonCImpl.sharedPrefHelperProvider.get())
                    // MainViewModel is one of the view models that receives the singleton
                    // LocationClient.
                    19 -> MainViewModel(singletonCImpl.provideBeaconsRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.locationClientProvider.get(),
                        singletonCImpl.networkMonitorProvider.get(),
                        singletonCImpl.baseProvider3.get())
                    20 -> OnBoardingViewModel(singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.loggingClientProvider.get(),
                        viewModelCImpl.currentLocationService())
                    // PlacesViewModel takes the same three map helpers as the inner map view
                    // model, in the same order.
                    21 -> PlacesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideDestinationDetailRepositoryProvider.get(),
                        singletonCImpl.providePoisRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.provideDestinationsFilterRepositoryProvider.get(),
                        singletonCImpl.providePlacesRouteRepositoryProvider.get(),
                        viewModelCImpl.currentLocationService(),
                        viewModelCImpl.bindSetupMapStyleLayersProvider.get(),
                        viewModelCImpl.bindAddMapStyleLayersProvider.get(),
                        viewModelCImpl.bindFeatureToMapPoiToUiMapperProvider.get())
                    22 -> PoiViewModel(singletonCImpl.provideDestinationsFilterRepositoryProvider.get(),
                        singletonCImpl.provideAudioRepositoryProvider.get(),
                        singletonCImpl.providePoisRepositoryProvider.get(),
                        singletonCImpl.provideDestinationDetailRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.loggingClientProvider.get(),
                        singletonCImpl.networkMonitorProvider.get(),
                        singletonCImpl.baseProvider3.get())
                    // RouteDetailsViewModel mixes singleton repositories with this component's
                    // cached map helpers.
                    23 -> RouteDetailsViewModel(singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.provideRoutesRepositoryProvider.get(),
                        singletonCImpl.providePoisRepositoryProvider.get(),
                        singletonCImpl.provideAudioRepositoryProvider.get(),
                        viewModelCImpl.bindSetupMapStyleLayersProvider.get(),
                        viewModelCImpl.bindAddMapStyleLayersProvider.get(),
                        singletonCImpl.provideDestinationDetailRepositoryProvider.get(),
                        singletonCImpl.provideDestinationsFilterRepositoryProvider.get(),
                        viewModelCImpl.currentLocationService(),
                        viewModelCImpl.bindFeatureToMapPoiToUiMapperProvider.get(),
                        singletonCImpl.baseProvider3.get())
                    24 -> RouteListViewModel(singletonCImpl.provideRoutesRepositoryProvider.get(),
                        singletonCImpl.provideDestinationsFilterRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.loggingClientProvider.get())
                    // No dependencies; a plain construction on every get().
                    25 -> RoutesDetailsSharedViewModel()
                    // A new SearchBeaconTimer is built for every view model; it is not cached
                    // anywhere.
                    26 -> SearchBeaconViewModel(viewModelCImpl.searchBeacons(), SearchBeaconTimer(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.loggingClientProvider.get())
                    // SettingsViewModel receives, besides the beacons repository, the raw
                    // BeaconsDao and the database itself, all the same singletons other code uses,
                    // plus the cached ClearCache.
                    27 -> SettingsViewModel(singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.provideBeaconsRepositoryProvider.get(),
                        singletonCImpl.provideBeaconsDaoProvider.get(),
                        singletonCImpl.provideAppDbProvider.get(),
                        viewModelCImpl.bindClearImagesCacheProvider.get())
                    // ClearImagesCache needs only the app Context; it is cached as ClearCache by
                    // bindClearImagesCacheProvider.
                    28 -> ClearImagesCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
                    29 -> SplashViewModel(singletonCImpl.sharedPrefHelperProvider.get())
                    30 -> ThemesViewModel(singletonCImpl.sharedPrefHelperProvider.get())
                    // TripDetailsViewModel follows the RouteDetailsViewModel pattern with the
                    // trips repository in place of routes.
                    31 -> TripDetailsViewModel(singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.provideTripsRepositoryProvider.get(),
                        singletonCImpl.providePoisRepositoryProvider.get(),
                        singletonCImpl.provideAudioRepositoryProvider.get(),
                        singletonCImpl.provideDestinationDetailRepositoryProvider.get(),
                        singletonCImpl.provideDestinationsFilterRepositoryProvider.get(),
                        viewModelCImpl.currentLocationService(),
                        viewModelCImpl.bindSetupMapStyleLayersProvider.get(),
                        viewModelCImpl.bindAddMapStyleLayersProvider.get(),
                        viewModelCImpl.bindFeatureToMapPoiToUiMapperProvider.get(),
                        singletonCImpl.baseProvider3.get())
                    // TripListViewModel mirrors RouteListViewModel with the trips repository.
                    32 -> TripListViewModel(singletonCImpl.provideTripsRepositoryProvider.get(),
                        singletonCImpl.provideDestinationsFilterRepositoryProvider.get(),
                        singletonCImpl.sharedPrefHelperProvider.get(),
                        singletonCImpl.loggingClientProvider.get())
                    33 -> UnitsViewModel(singletonCImpl.sharedPrefHelperProvider.get())
                    else -> throw AssertionError(id)
                }
                // Unchecked cast; a provider field typed differently from its id's class would
                // fail where the value is used.
                return instance as T
            }
        }
    }

    /**
     * Activity scope with no cached bindings: it passes singletonCImpl and the retained component
     * on to fragment, view and view model builders, and injects only MainActivity.
     */
    class ActivityCImpl(singletonCImpl: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl) : InventripApp_HiltComponents.ActivityC() {
        private val activityCImpl: ActivityCImpl = this

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
        }

        /**
         * Empty: the splash activity gets nothing from this graph.
         */
        override fun injectSplashActivity() {}

        /**
         * MainActivity's only injected field is the shared preferences helper.
         */
        override fun inject(activity: MainActivity) {
            activity.sharedPrefHelper = singletonCImpl.sharedPrefHelperProvider.get()
        }

        /**
         * Empty and not an override, like the other plain injectX functions here; nothing is set.
         */
        fun injectWizardActivity() {}

        /**
         * Empty: nothing is injected into the onboarding activity.
         */
        override fun injectOnBoardingActivity() {}

        /**
         * Nothing is injected into SmallOnboardingActivity.
         */
        override fun injectSmallOnboardingActivity() {}

        /**
         * Nothing is injected into QrScanActivity or NfcScanActivity.
         */
        override fun injectQrScanActivity() {}

        override fun injectNfcScanActivity() {}

        /**
         * Nothing is injected into DestinationDetailsActivity or PointOfInterestActivity, which
         * share this inject().
         */
        override fun inject() {}

        /**
         * Empty injectors for web view and gallery activities; nothing is set.
         */
        fun injectWebViewActivity() {}

        fun injectGalleryActivity() {}

        /**
         * Each call makes a new FragmentCBuilder tied to this activity component.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder {
            return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
        }

        /**
         * Empty: nothing is injected into the video player activity.
         */
        fun injectVideoPlayerActivity() {}

        /**
         * Pairs the 26 view model keys with a new ViewModelCBuilder; Hilt's factory uses the keys
         * to decide which view model classes it builds through a ViewModelCImpl and leaves any
         * others to the default factory.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))
        }

        /**
         * Returns a new builder on each call; every built ViewModelCImpl has its own helper
         * caches.
         */
        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
            return ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
        }

        /**
         * Only the keys matter here; every value is TRUE. This key set must match the entries in
         * ViewModelCImpl.getHiltViewModelMap, since a class listed here but absent there cannot be
         * built.
         */
        override fun getViewModelKeys(): Map<Class<*>, Boolean> {
            val builder = ImmutableMap.builder<String, Boolean>()
            // The first entry is split into local variables; keyPresent is then reused for all the
            // rest.
            val lazyClassKeyName = ConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName
            val keyPresent = java.lang.Boolean.TRUE
            builder.put(lazyClassKeyName, keyPresent)
            builder.put(ConnectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(DestinationDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(DestinationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(DestinationInnerMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(DestinationsCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(DestinationsFilterTouristViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(DestinationsMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(EventsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(EventsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(GeofencesTutorialThirdViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(LanguagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(PlacesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(PoiViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(RouteDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(RouteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(RoutesDetailsSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(SearchBeaconViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(ThemesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(TripDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(TripListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            builder.put(UnitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, keyPresent)
            // Same duplicate-key rule as the view model map: buildOrThrow throws
            // IllegalArgumentException if any key repeats.
            val map = builder.buildOrThrow()
            // Lookups by Class are resolved through the stored class names, so no view model class
            // is loaded to build this map.
            return LazyClassKeyMap.of(map)
        }

        /**
         * Empty: nothing is injected into the permissions activity.
         */
        fun injectPermissionsActivity() {}

        /**
         * Each call makes a new ViewCBuilder for a view attached to this activity.
         */
        override fun viewComponentBuilder(): ViewComponentBuilder {
            return ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
        }
    }

    /**
     * View scope with no bindings; it only keeps references to the enclosing components.
     */
    class ViewCImpl(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        activityCImpl: ActivityCImpl
    ) : InventripApp_HiltComponents.ViewC() {
        private val viewCImpl: ViewCImpl = this

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        private val activityCImpl: ActivityCImpl

        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
            this.activityCImpl = activityCImpl
        }
    }

    /**
     * Fragment scope with no bindings: every fragment inject method is empty, and view models come
     * through the activity's factory.
     */
    class FragmentCImpl(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        activityCImpl: ActivityCImpl
    ) : InventripApp_HiltComponents.FragmentC() {
        private val fragmentCImpl: FragmentCImpl = this

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        private val activityCImpl: ActivityCImpl

        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
            this.activityCImpl = activityCImpl
        }

        /**
         * Empty fragment injectors: none of these fragments gets a field from this graph.
         */
        override fun injectSettingsFragment() {}

        // LanguagesFragment, MeasurementUnitsFragment and ThemesFragment: their injectors declare inject(), below.
        override fun inject() {}

        override fun injectLanguageSelectionFragment() {}

        fun injectSplashFragment() {}

        fun injectConnectionsFragment() {}

        fun injectConnectionFragment() {}

        fun injectSearchBeaconFragment() {}

        fun injectGeofencesTutorialFirstFragment() {}

        fun injectGeofencesTutorialSecondFragment() {}

        fun injectGeofencesTutorialThirdFragment() {}

        fun injectDestinationDetailsFragment() {}

        /**
         * Delegates to the activity, so fragments and their activity use the same view model key
         * set; each call still creates a new ViewModelCBuilder.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            return activityCImpl.getHiltInternalFactoryFactory()
        }

        override fun injectDestinationDetailFragment() {}

        override fun injectDestinationDetailsInnerMapFragment() {}

        fun injectEventsFragment() {}

        fun injectEventsDetailsFragment() {}

        fun injectRouteDetailsFragment() {}

        fun injectRouteDetailsMapFragment() {}

        override fun injectRouteListFragment() {}

        override fun injectRouteFilterFragment() {}

        override fun injectTripFilterDialogFragment() {}

        fun injectRoutesDetailsFragment() {}

        fun injectTripDetailsFragment() {}

        override fun injectTripDetailsMapFragment() {}

        fun injectTripListFragment() {}

        fun injectDestinationsFragment() {}

        fun injectDestinationsCardsFragment() {}

        fun injectDestinationsFilterFragment() {}

        fun injectDestinationsFilterTouristFragment() {}

        /**
         * Each call makes a new builder for a view inside this fragment.
         */
        override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
            return ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)
        }

        fun injectDestinationsMapFragment() {}

        fun injectPlacesFragment() {}

        fun injectPoiFragment() {}

        override fun injectProfileFragment() {}
    }

    /**
     * View-with-fragment scope with no bindings; it only keeps references to the four enclosing
     * components.
     */
    class ViewWithFragmentCImpl(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        activityCImpl: ActivityCImpl,
        fragmentCImpl: FragmentCImpl
    ) : InventripApp_HiltComponents.ViewWithFragmentC() {
        private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        private val activityCImpl: ActivityCImpl

        private val fragmentCImpl: FragmentCImpl

        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
            this.activityCImpl = activityCImpl
            this.fragmentCImpl = fragmentCImpl
        }
    }

    /**
     * Requires service(...) before build(); the Service is only checked for presence, and
     * ServiceCImpl is built from singletonCImpl alone, so every service gets the same
     * singleton-backed bindings.
     */
    class ServiceCBuilder(singletonCImpl: SingletonCImpl) : InventripApp_HiltComponents.ServiceC.Builder {
        private var service: Service? = null

        private val singletonCImpl: SingletonCImpl

        init {
            this.singletonCImpl = singletonCImpl
        }

        /**
         * Throws IllegalStateException from checkBuilderRequirement if service(...) was never
         * called.
         */
        override fun build(): ServiceComponent {
            Preconditions.checkBuilderRequirement(service, Service::class.java)
            return ServiceCImpl(singletonCImpl)
        }

        /**
         * Returns this so the call can be chained into build().
         */
        override fun service(service: Service): ServiceComponentBuilder {
            this.service = service
            return this
        }
    }

    /**
     * Needs both savedStateHandle and viewModelLifecycle set; build() throws IllegalStateException
     * if either is missing, and then passes only the handle into ViewModelCImpl.
     */
    class ViewModelCBuilder(singletonCImpl: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl) : InventripApp_HiltComponents.ViewModelC.Builder {
        private var savedStateHandle: SavedStateHandle? = null

        private var viewModelLifecycle: ViewModelLifecycle? = null

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
        }

        /**
         * The !! cannot throw, since the check above has already rejected a null handle.
         */
        override fun build(): ViewModelComponent {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
            return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
        }

        /**
         * The handle stored here becomes the one every view model built by this component
         * receives.
         */
        override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder {
            this.savedStateHandle = savedStateHandle
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
            this.viewModelLifecycle = viewModelLifecycle
            return this
        }
    }

    /**
     * Requires view(...) before build(); the view is checked for presence only.
     */
    class ViewCBuilder(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        activityCImpl: ActivityCImpl
    ) : InventripApp_HiltComponents.ViewC.Builder {
        private var view: View? = null

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        private val activityCImpl: ActivityCImpl

        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
            this.activityCImpl = activityCImpl
        }

        /**
         * Throws IllegalStateException if no view was set, otherwise wraps the three enclosing
         * components.
         */
        override fun build(): ViewComponent {
            Preconditions.checkBuilderRequirement(view, View::class.java)
            return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
        }

        override fun view(view: View): ViewComponentBuilder {
            this.view = view
            return this
        }
    }

    /**
     * Same contract as ViewCBuilder, with the fragment component added as a fourth parent.
     */
    class ViewWithFragmentCBuilder(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        activityCImpl: ActivityCImpl,
        fragmentCImpl: FragmentCImpl
    ) : InventripApp_HiltComponents.ViewWithFragmentC.Builder {
        private var view: View? = null

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        private val activityCImpl: ActivityCImpl

        private val fragmentCImpl: FragmentCImpl

        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
            this.activityCImpl = activityCImpl
            this.fragmentCImpl = fragmentCImpl
        }

        override fun build(): ViewWithFragmentComponent {
            Preconditions.checkBuilderRequirement(view, View::class.java)
            return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)
        }

        override fun view(view: View): ViewWithFragmentComponentBuilder {
            this.view = view
            return this
        }
    }

    /**
     * Requires fragment(...) before build(); the Fragment itself is not passed into FragmentCImpl.
     */
    class FragmentCBuilder(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        activityCImpl: ActivityCImpl
    ) : InventripApp_HiltComponents.FragmentC.Builder {
        private var fragment: Fragment? = null

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        private val activityCImpl: ActivityCImpl

        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
            this.activityCImpl = activityCImpl
        }

        /**
         * Throws IllegalStateException if no fragment was set.
         */
        override fun build(): FragmentComponent {
            Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
            return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
        }

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }
    }

    /**
     * Requires activity(...) before build(); ActivityCImpl is built from the singleton and
     * retained components only.
     */
    class ActivityCBuilder(singletonCImpl: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl) : InventripApp_HiltComponents.ActivityC.Builder {
        private var activity: Activity? = null

        private val singletonCImpl: SingletonCImpl

        private val activityRetainedCImpl: ActivityRetainedCImpl

        init {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
        }

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        /**
         * Throws IllegalStateException if activity(...) was never called.
         */
        override fun build(): ActivityComponent {
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
        }
    }

    /**
     * Requires savedStateHandleHolder(...) before build(); the holder is checked for presence
     * only.
     */
    class ActivityRetainedCBuilder(singletonCImpl: SingletonCImpl) : InventripApp_HiltComponents.ActivityRetainedC.Builder {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        private val singletonCImpl: SingletonCImpl

        init {
            this.singletonCImpl = singletonCImpl
        }

        /**
         * Throws IllegalStateException without a holder; otherwise makes a new
         * ActivityRetainedCImpl over the shared singleton.
         */
        override fun build(): ActivityRetainedComponent {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
            return ActivityRetainedCImpl(singletonCImpl)
        }

        /**
         * Returns this so the holder can be set and build() called in one chain.
         */
        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
            this.savedStateHandleHolder = savedStateHandleHolder
            return this
        }
    }
}
