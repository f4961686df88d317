/*
 * Produces TripsDtoToTripsEntityMapper objects that depend on an ImageMapper. Each factory
 * instance keeps the Dagger provider it was created with. get() pulls an ImageMapper from that
 * provider and hands it to newInstance(), so every call yields a new mapper built around the
 * provider's current result.
 */
package com.cyvonix.inventrip.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TripsDtoToTripsEntityMapper_Factory implements Factory<TripsDtoToTripsEntityMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  public TripsDtoToTripsEntityMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public TripsDtoToTripsEntityMapper get() {
    return newInstance(imageMapperProvider.get());
  }

  public static TripsDtoToTripsEntityMapper_Factory create(
      Provider<ImageMapper> imageMapperProvider) {
    return new TripsDtoToTripsEntityMapper_Factory(imageMapperProvider);
  }

  /**
   * Takes the ImageMapper directly, letting callers construct the mapper without any provider.
   */
  public static TripsDtoToTripsEntityMapper newInstance(ImageMapper imageMapper) {
    return new TripsDtoToTripsEntityMapper(imageMapper);
  }
}
