/*
 * Builds SettingsViewModel instances for Dagger: the constructor stores five providers, and each
 * call to get pulls one value from every provider and passes them straight into a new view model,
 * in the order its constructor takes them.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.viewmodel;

import com.cyvonix.inventrip.data.local.dao.BeaconsDao;
import com.cyvonix.inventrip.data.local.database.InventripDatabase;
import com.cyvonix.inventrip.data.repository.BeaconsRepository;
import com.cyvonix.inventrip.utils.ClearCache;
import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private Provider<BeaconsRepository> beaconsRepositoryProvider;

  private Provider<BeaconsDao> daoProvider;

  private Provider<InventripDatabase> inventripDatabaseProvider;

  private Provider<ClearCache> clearCacheProvider;

  public SettingsViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<BeaconsRepository> beaconsRepositoryProvider, Provider<BeaconsDao> daoProvider,
      Provider<InventripDatabase> inventripDatabaseProvider,
      Provider<ClearCache> clearCacheProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.beaconsRepositoryProvider = beaconsRepositoryProvider;
    this.daoProvider = daoProvider;
    this.inventripDatabaseProvider = inventripDatabaseProvider;
    this.clearCacheProvider = clearCacheProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call creates a new view model, and whether its dependencies are shared between calls
    // depends only on what each provider hands back. Arguments must stay in the order helper,
    // repository, dao, database, cache.
    return new SettingsViewModel(sharedPrefHelperProvider.get(), beaconsRepositoryProvider.get(), daoProvider.get(), inventripDatabaseProvider.get(), clearCacheProvider.get());
  }
}
