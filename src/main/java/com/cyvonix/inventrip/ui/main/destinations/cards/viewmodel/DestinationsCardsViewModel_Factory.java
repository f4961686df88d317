/*
 * Builds DestinationsCardsViewModel instances for Dagger from six providers. The static create()
 * and the constructor only store them. Each get() asks every provider for a value and passes the
 * six results to the ViewModel constructor. Nothing is cached here, so every get() yields a new
 * ViewModel, and whether its dependencies are shared depends on the providers' own scopes.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel;

import com.cyvonix.inventrip.data.repository.AudioRepository;
import com.cyvonix.inventrip.data.repository.DestinationRepository;
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository;
import com.cyvonix.inventrip.utils.CurrentLocationService;
import com.cyvonix.inventrip.utils.LoggingClient;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationsCardsViewModel_Factory implements Factory<DestinationsCardsViewModel> {
    /**
     * Fields are listed alphabetically, but the constructor, create() and get() all use one fixed
     * order: repository, audio, filters, shared prefs, location, logging.
     */
    private final Provider<AudioRepository> audioRepositoryProvider;
    private final Provider<CurrentLocationService> currentLocationServiceProvider;
    private final Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider;
    private final Provider<LoggingClient> loggingClientProvider;
    private final Provider<DestinationRepository> repositoryProvider;
    private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

    /**
     * Each provider has a distinct type, so passing arguments in the wrong order fails to compile
     * instead of wiring the wrong dependency.
     */
    public DestinationsCardsViewModel_Factory(Provider<DestinationRepository> repositoryProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider, Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<CurrentLocationService> currentLocationServiceProvider, Provider<LoggingClient> loggingClientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.audioRepositoryProvider = audioRepositoryProvider;
        this.destinationFiltersRepositoryProvider = destinationFiltersRepositoryProvider;
        this.sharedPrefHelperProvider = sharedPrefHelperProvider;
        this.currentLocationServiceProvider = currentLocationServiceProvider;
        this.loggingClientProvider = loggingClientProvider;
    }

    /**
     * Static entry point used instead of the constructor; it adds no checks and forwards the six
     * providers unchanged.
     */
    public static DestinationsCardsViewModel_Factory create(Provider<DestinationRepository> repositoryProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider, Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<CurrentLocationService> currentLocationServiceProvider, Provider<LoggingClient> loggingClientProvider) {
        return new DestinationsCardsViewModel_Factory(repositoryProvider, audioRepositoryProvider, destinationFiltersRepositoryProvider, sharedPrefHelperProvider, currentLocationServiceProvider, loggingClientProvider);
    }

    @Override
    public final DestinationsCardsViewModel get() {
        // Providers are resolved in argument order on each call, not at construction, so a failing
        // provider only surfaces when a ViewModel is requested.
        return new DestinationsCardsViewModel((DestinationRepository) this.repositoryProvider.get(), (AudioRepository) this.audioRepositoryProvider.get(), (DestinationsFilterRepository) this.destinationFiltersRepositoryProvider.get(), (SharedPrefHelper) this.sharedPrefHelperProvider.get(), (CurrentLocationService) this.currentLocationServiceProvider.get(), (LoggingClient) this.loggingClientProvider.get());
    }
}
