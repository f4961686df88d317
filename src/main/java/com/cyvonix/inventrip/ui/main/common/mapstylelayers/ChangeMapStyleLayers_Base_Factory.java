/*
 * Factory for ChangeMapStyleLayers.Base. It asks for the AddMapStyleLayersImages interface rather
 * than a concrete class, so the binding chosen in the dependency graph decides which
 * implementation Base receives.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeMapStyleLayers_Base_Factory implements Factory<ChangeMapStyleLayers.Base> {
  private Provider<AddMapStyleLayersImages> addMapStyleLayersImagesProvider;

  public ChangeMapStyleLayers_Base_Factory(
      Provider<AddMapStyleLayersImages> addMapStyleLayersImagesProvider) {
    this.addMapStyleLayersImagesProvider = addMapStyleLayersImagesProvider;
  }

  @Override
  public ChangeMapStyleLayers.Base get() {
    // Each call builds a new Base around the instance the provider returns at that moment.
    return new ChangeMapStyleLayers.Base(addMapStyleLayersImagesProvider.get());
  }
}
