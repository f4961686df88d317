/*
 * Builds TripsDtoToConnectionEntityMapper objects, each given an ImageMapper from a Dagger
 * provider. Because each factory stores its own provider, create() allocates a new factory instead
 * of sharing a singleton. get() reads the provider, then passes the result to newInstance() for
 * construction.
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
public final class TripsDtoToConnectionEntityMapper_Factory implements Factory<TripsDtoToConnectionEntityMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  public TripsDtoToConnectionEntityMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public TripsDtoToConnectionEntityMapper get() {
    // The provider is consulted on every call, so the ImageMapper lifetime follows the provider's
    // binding rather than this factory.
    return newInstance(imageMapperProvider.get());
  }

  public static TripsDtoToConnectionEntityMapper_Factory create(
      Provider<ImageMapper> imageMapperProvider) {
    return new TripsDtoToConnectionEntityMapper_Factory(imageMapperProvider);
  }

  public static TripsDtoToConnectionEntityMapper newInstance(ImageMapper imageMapper) {
    return new TripsDtoToConnectionEntityMapper(imageMapper);
  }
}
