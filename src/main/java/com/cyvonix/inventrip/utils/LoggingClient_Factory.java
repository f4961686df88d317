/*
 * Creates a new LoggingClient on each get() call from two stored providers: the Mixpanel analytics
 * API and the shared-preferences helper.
 */
package com.cyvonix.inventrip.utils;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@SuppressWarnings("unchecked")
@DaggerGenerated
public final class LoggingClient_Factory implements Factory<LoggingClient> {
  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public LoggingClient_Factory(Provider<MixpanelAPI> mixpanelProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public LoggingClient get() {
    // Both providers are queried here, analytics first and then preferences, matching the
    // LoggingClient constructor's parameter order.
    return new LoggingClient(mixpanelProvider.get(), sharedPrefHelperProvider.get());
  }
}
