/*
 * Builds ConnectionsViewModel instances from eight dependency providers. The providers are handed
 * in once, through the constructor or the static create method, and kept in fields; each get()
 * call then asks every provider for a value and passes the eight results, in the same order, to a
 * new ConnectionsViewModel. Nothing is cached here, so each get() yields a distinct view model,
 * while whether the dependencies inside it are shared depends on how each provider was bound.
 */
package com.cyvonix.inventrip.ui.main.connections;

import android.content.Context;

import com.cyvonix.inventrip.data.repository.BeaconsRepository;
import com.cyvonix.inventrip.data.repository.ConnectionsRepository;
import com.cyvonix.inventrip.data.repository.DestinationRepository;
import com.cyvonix.inventrip.data.repository.PoisRepository;
import com.cyvonix.inventrip.utils.CurrentLocationService;
import com.cyvonix.inventrip.utils.LoggingClient;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectionsViewModel_Factory implements Factory<ConnectionsViewModel> {
    /**
     * No provider is checked for null when stored; a null one surfaces only as a
     * NullPointerException when get() reaches it.
     */
    private Provider<Context> contextProvider;
    private Provider<ConnectionsRepository> repositoryProvider;
    private Provider<BeaconsRepository> beaconsRepositoryProvider;
    private Provider<DestinationRepository> destinationsRepositoryProvider;
    private Provider<PoisRepository> poisRepositoryProvider;
    private Provider<SharedPrefHelper> sharedPrefHelperProvider;
    private Provider<CurrentLocationService> currentLocationServiceProvider;
    private Provider<LoggingClient> loggingClientProvider;

    public ConnectionsViewModel_Factory(Provider<Context> contextProvider,
            Provider<ConnectionsRepository> repositoryProvider,
            Provider<BeaconsRepository> beaconsRepositoryProvider,
            Provider<DestinationRepository> destinationsRepositoryProvider,
            Provider<PoisRepository> poisRepositoryProvider,
            Provider<SharedPrefHelper> sharedPrefHelperProvider,
            Provider<CurrentLocationService> currentLocationServiceProvider,
            Provider<LoggingClient> loggingClientProvider) {
        // The constructor stores providers without calling them, so building the factory triggers
        // no dependency creation; that work waits for get().
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.beaconsRepositoryProvider = beaconsRepositoryProvider;
        this.destinationsRepositoryProvider = destinationsRepositoryProvider;
        this.poisRepositoryProvider = poisRepositoryProvider;
        this.sharedPrefHelperProvider = sharedPrefHelperProvider;
        this.currentLocationServiceProvider = currentLocationServiceProvider;
        this.loggingClientProvider = loggingClientProvider;
    }

    /**
     * Gives the same result as calling the constructor directly; the parameter order runs from
     * context through loggingClient, as in ConnectionsViewModel's constructor.
     */
    public static ConnectionsViewModel_Factory create(Provider<Context> contextProvider,
            Provider<ConnectionsRepository> repositoryProvider,
            Provider<BeaconsRepository> beaconsRepositoryProvider,
            Provider<DestinationRepository> destinationsRepositoryProvider,
            Provider<PoisRepository> poisRepositoryProvider,
            Provider<SharedPrefHelper> sharedPrefHelperProvider,
            Provider<CurrentLocationService> currentLocationServiceProvider,
            Provider<LoggingClient> loggingClientProvider) {
        return new ConnectionsViewModel_Factory(contextProvider, repositoryProvider,
                beaconsRepositoryProvider, destinationsRepositoryProvider, poisRepositoryProvider,
                sharedPrefHelperProvider, currentLocationServiceProvider, loggingClientProvider);
    }

    /**
     * Providers are queried in declaration order, context first and loggingClient last, before any
     * construction happens, so if one provider throws, the earlier ones have already produced
     * their values and no view model is created.
     */
    @Override public final ConnectionsViewModel get() {
        Context context = contextProvider.get();
        ConnectionsRepository repository = repositoryProvider.get();
        BeaconsRepository beaconsRepository = beaconsRepositoryProvider.get();
        DestinationRepository destinationsRepository = destinationsRepositoryProvider.get();
        PoisRepository poisRepository = poisRepositoryProvider.get();
        SharedPrefHelper sharedPrefHelper = sharedPrefHelperProvider.get();
        CurrentLocationService currentLocationService = currentLocationServiceProvider.get();
        LoggingClient loggingClient = loggingClientProvider.get();
        // Positions must follow ConnectionsViewModel's constructor, which takes these eight values
        // in this order.
        return new ConnectionsViewModel(
                context,
                repository,
                beaconsRepository,
                destinationsRepository,
                poisRepository,
                sharedPrefHelper,
                currentLocationService,
                loggingClient
        );
    }
}
