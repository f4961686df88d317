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
    private Provider<AudioRepository> audioRepositoryProvider;
    private Provider<CurrentLocationService> currentLocationServiceProvider;
    private Provider<DestinationsFilterRepository> destinationFiltersRepositoryProvider;
    private Provider<LoggingClient> loggingClientProvider;
    private Provider<DestinationRepository> repositoryProvider;
    private Provider<SharedPrefHelper> sharedPrefHelperProvider;

    @Override
    public final DestinationsCardsViewModel get() {
        // Argument order must match the view model constructor: repository, audio, filters, prefs,
        // location, logging. Providers are read on every call, so any reuse depends on their own
        // bindings.
        return new DestinationsCardsViewModel((DestinationRepository) this.repositoryProvider.get(), (AudioRepository) this.audioRepositoryProvider.get(), (DestinationsFilterRepository) this.destinationFiltersRepositoryProvider.get(), (SharedPrefHelper) this.sharedPrefHelperProvider.get(), (CurrentLocationService) this.currentLocationServiceProvider.get(), (LoggingClient) this.loggingClientProvider.get());
    }
}
