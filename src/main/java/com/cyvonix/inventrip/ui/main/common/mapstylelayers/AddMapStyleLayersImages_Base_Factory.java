/*
 * Factory for AddMapStyleLayersImages.Base, which needs a Context. get() takes the Context from
 * its provider and builds a new Base on every call.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMapStyleLayersImages_Base_Factory implements Factory<AddMapStyleLayersImages.Base> {
  /**
   * The provider is stored rather than resolved in the constructor, so a Context is only requested
   * when a Base is actually built.
   */
  private Provider<Context> contextProvider;

  public AddMapStyleLayersImages_Base_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddMapStyleLayersImages.Base get() {
    return new AddMapStyleLayersImages.Base(contextProvider.get());
  }
}
