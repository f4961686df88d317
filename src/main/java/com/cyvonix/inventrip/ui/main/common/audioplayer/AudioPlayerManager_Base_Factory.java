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

  @Override
  public AudioPlayerManager.Base get() {
    return new AudioPlayerManager.Base(contextProvider.get(), sharedPrefHelperProvider.get());
  }
}
