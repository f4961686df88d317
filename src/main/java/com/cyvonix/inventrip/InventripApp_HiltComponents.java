/*
 * Declares the tree of dependency components used across the app, one nested class per Hilt
 * component: the singleton root, then retained-activity, activity, fragment and view-with-fragment
 * children, plus view, view-model and service branches. Each class pairs a scope annotation with a
 * Hilt component interface and lists the injector interfaces of the classes that component must
 * inject. The builder entry points each class implements let a parent hand out builders for its
 * children, and Dagger supplies the concrete implementations from these abstract declarations.
 */
package com.cyvonix.inventrip;

import com.cyvonix.inventrip.ui.main.MainActivity_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.connections.ConnectionsFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.connections.bluetooth.ConnectionFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeaconFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesForegroundService_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesTutorialThirdDialog_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationReceiver_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeofenceBootReceiver;
import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeofenceBootReceiver_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeofenceBroadcastReceiverEntryPoint;
import com.cyvonix.inventrip.ui.main.connections.nfc.NfcScanActivity_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.connections.qr.QrScanActivity_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsActivity_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.events.details.EventDetailsFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.events.list.EventListFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.main.DestinationDetailFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.DestinationDetailsInnerMapFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.RouteDetailsFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.RouteDetailsMainFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map.RouteDetailsMapFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter.RouteFilterFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.RouteListFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.TripDetailsFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.TripDetailsMainFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map.TripDetailsMapFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter.TripFilterDialogFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.TripListFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinations.DestinationsFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinations.cards.DestinationsCardsFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinations.filter.DestinationsFilter_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.DestinationsFilterTourist_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinations.maps.DestinationsMapFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.destinations.maps.search.DestinationsMapSearch_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.places.PlacesFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.profile.ProfileFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.profile.settings.SettingsFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.profile.settings.languages.LanguagesFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.profile.settings.measurementunits.MeasurementUnitsFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.main.profile.settings.themes.ThemesFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.splash.SplashActivity_GeneratedInjector;
import com.cyvonix.inventrip.ui.wizard.OnBoardingActivity_GeneratedInjector;
import com.cyvonix.inventrip.ui.wizard.SmallOnboardingActivity_GeneratedInjector;
import com.cyvonix.inventrip.ui.wizard.languageselection.LanguageSelectionFragment_GeneratedInjector;
import com.cyvonix.inventrip.ui.wizard.onboarding.OnBoardingFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component declarations.
 */
public final class InventripApp_HiltComponents {
    /**
     * Private so the holder is never instantiated.
     */
    private InventripApp_HiltComponents() {
    }

    /**
     * Component for views that belong to a fragment; FragmentC implements the entry point that
     * builds it. It implements no injector interface, so it injects no view class of its own and
     * only inherits its parents' bindings.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Dagger's builder for this subcomponent; it adds no methods beyond those of the inherited
         * Hilt builder interface.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
    }

    /**
     * Fragment-scoped component; each fragment or dialog listed here gets an inject method through
     * its injector interface, and the component is cast to that interface to inject it, as the
     * application does with its own, so a fragment missing from this list could not be injected.
     * FragmentEntryPoint hands fragments their default view-model factory, and the
     * view-with-fragment builder entry point makes this the parent of ViewWithFragmentC.
     */
    @Subcomponent
    @FragmentScoped
    public abstract static class FragmentC implements DestinationDetailsInnerMapFragment_GeneratedInjector, ConnectionFragment_GeneratedInjector, ConnectionsFragment_GeneratedInjector, SearchBeaconFragment_GeneratedInjector, GeofencesTutorialThirdDialog_GeneratedInjector, EventDetailsFragment_GeneratedInjector, EventListFragment_GeneratedInjector, TripDetailsMapFragment_GeneratedInjector, TripDetailsMainFragment_GeneratedInjector, TripDetailsFragment_GeneratedInjector, DestinationDetailFragment_GeneratedInjector, PlacesFragment_GeneratedInjector, DestinationsMapSearch_GeneratedInjector, DestinationsMapFragment_GeneratedInjector, DestinationsFilterTourist_GeneratedInjector, DestinationsFilter_GeneratedInjector, DestinationsCardsFragment_GeneratedInjector, DestinationsFragment_GeneratedInjector, TripFilterDialogFragment_GeneratedInjector, RouteFilterFragment_GeneratedInjector, TripListFragment_GeneratedInjector, RouteListFragment_GeneratedInjector, RouteDetailsFragment_GeneratedInjector, RouteDetailsMainFragment_GeneratedInjector, RouteDetailsMapFragment_GeneratedInjector, LanguageSelectionFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, LanguagesFragment_GeneratedInjector, MeasurementUnitsFragment_GeneratedInjector, ThemesFragment_GeneratedInjector, OnBoardingFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        /**
         * Builder Dagger uses when an activity component creates a fragment component; it declares
         * nothing new.
         */
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Inherits every setter from ViewComponentBuilder and adds none.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
    }

    @Subcomponent
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        /**
         * Builder with no members of its own beyond ViewModelComponentBuilder.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Holds no bindings; present only as an empty, check-exempt module.
     */
    @dagger.Module
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
    }

    /**
     * Activity-scoped component whose injector interfaces cover the activities that take
     * injection, each cast to its own injector. The view-model entry points supply the default
     * factory and view-model creation support, and the fragment and view builder entry points make
     * this the parent of FragmentC and ViewC, so those components see activity bindings.
     */
    @Subcomponent
    @ActivityScoped
    public abstract static class ActivityC implements NfcScanActivity_GeneratedInjector, QrScanActivity_GeneratedInjector, DestinationDetailsActivity_GeneratedInjector, MainActivity_GeneratedInjector, PointOfInterestActivity_GeneratedInjector, SplashActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector, SmallOnboardingActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        /**
         * Adds nothing to ActivityComponentBuilder; the retained-activity component hands it out
         * through ActivityComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
    }

    @Subcomponent
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        /**
         * Plain builder subtype; its methods all come from ActivityRetainedComponentBuilder.
         */
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
    }

    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements GeofencesForegroundService_GeneratedInjector, ServiceComponent, GeneratedComponent {

        /**
         * Builder reached through the ServiceComponentBuilderEntryPoint on SingletonC.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Another empty, check-exempt builder module.
     */
    @dagger.Module
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
    }

    @Component
    @Singleton
    public abstract static class SingletonC implements GeofenceBootReceiver.GeofenceReceiverEntryPoint, GeofenceBootReceiver_GeneratedInjector, GeofenceBroadcastReceiverEntryPoint, InventripApp_GeneratedInjector, LocationReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }
}
