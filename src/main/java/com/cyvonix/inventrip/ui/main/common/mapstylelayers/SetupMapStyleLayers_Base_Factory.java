/*
 * Builds SetupMapStyleLayers.Base from a GeoJSON-source adder and two style-layer adders. create()
 * stores the three providers, and each get() resolves all three at that moment and constructs a
 * new Base, so nothing is cached between calls.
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
public final class SetupMapStyleLayers_Base_Factory implements Factory<SetupMapStyleLayers.Base> {
  private Provider<AddMapGeoJsonSource> addMapGeoJsonSourceProvider;

  /**
   * The text and icon providers share the type Provider<AddMapStyleLayer>, so swapping them would
   * still type-check. Only their position in the constructor and in create() tells them apart.
   */
  private Provider<AddMapStyleLayer> addMapTextStyleLayerProvider;

  private Provider<AddMapStyleLayer> addMapIconsStyleLayerProvider;

  public SetupMapStyleLayers_Base_Factory(Provider<AddMapGeoJsonSource> addMapGeoJsonSourceProvider,
      Provider<AddMapStyleLayer> addMapTextStyleLayerProvider,
      Provider<AddMapStyleLayer> addMapIconsStyleLayerProvider) {
    this.addMapGeoJsonSourceProvider = addMapGeoJsonSourceProvider;
    this.addMapTextStyleLayerProvider = addMapTextStyleLayerProvider;
    this.addMapIconsStyleLayerProvider = addMapIconsStyleLayerProvider;
  }

  public static SetupMapStyleLayers_Base_Factory create(
      Provider<AddMapGeoJsonSource> addMapGeoJsonSourceProvider,
      Provider<AddMapStyleLayer> addMapTextStyleLayerProvider,
      Provider<AddMapStyleLayer> addMapIconsStyleLayerProvider) {
    return new SetupMapStyleLayers_Base_Factory(addMapGeoJsonSourceProvider, addMapTextStyleLayerProvider, addMapIconsStyleLayerProvider);
  }

  @Override
  public SetupMapStyleLayers.Base get() {
    // Arguments go to Base in the order GeoJSON source, text layer, icon layer, matching this
    // factory's constructor parameters. The two layer providers must stay in that order.
    return new SetupMapStyleLayers.Base(addMapGeoJsonSourceProvider.get(), addMapTextStyleLayerProvider.get(), addMapIconsStyleLayerProvider.get());
  }
}
