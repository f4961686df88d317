/*
 * Builds AudioPlayerManager.Base from a Context and a SharedPrefHelper. create() wraps the two
 * providers, and get() pulls both dependencies from them when it is called, then constructs the
 * manager.
 */
package com.cyvonix.inventrip.ui.main.common.audioplayer;

import android.content.Context;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioPlayerManager_Base_Factory implements Factory<AudioPlayerManager.Base> {
  private Provider<Context> contextProvider;

  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public AudioPlayerManager_Base_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static AudioPlayerManager_Base_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new AudioPlayerManager_Base_Factory(contextProvider, sharedPrefHelperProvider);
  }

  @Override
  public AudioPlayerManager.Base get() {
    // Nothing is cached here, so two get() calls construct two separate Base instances, each with
    // whatever the providers return at that time.
    return new AudioPlayerManager.Base(contextProvider.get(), sharedPrefHelperProvider.get());
  }
}
