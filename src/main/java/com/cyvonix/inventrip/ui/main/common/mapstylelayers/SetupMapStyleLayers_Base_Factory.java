package com.cyvonix.inventrip.ui.main.common.mapstylelayers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupMapStyleLayers_Base_Factory implements Factory<SetupMapStyleLayers.Base> {
  private Provider<AddMapGeoJsonSource> addMapGeoJsonSourceProvider;

  private Provider<AddMapStyleLayer> addMapTextStyleLayerProvider;

  private Provider<AddMapStyleLayer> addMapIconsStyleLayerProvider;

  @Override
  public SetupMapStyleLayers.Base get() {
    // Argument order matters: both layer providers share the type AddMapStyleLayer, so swapping
    // text and icon would still compile.
    return new SetupMapStyleLayers.Base(addMapGeoJsonSourceProvider.get(), addMapTextStyleLayerProvider.get(), addMapIconsStyleLayerProvider.get());
  }
}
