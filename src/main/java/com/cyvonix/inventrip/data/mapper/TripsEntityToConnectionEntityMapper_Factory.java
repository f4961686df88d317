/*
 * Creates TripsEntityToConnectionEntityMapper objects for Dagger, injecting an ImageMapper into
 * each. The factory holds a provider rather than a concrete ImageMapper, so the dependency is
 * resolved lazily. It is resolved on each get() call, and construction is then delegated to the
 * static newInstance().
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
public final class TripsEntityToConnectionEntityMapper_Factory implements Factory<TripsEntityToConnectionEntityMapper> {
  /**
   * Holding a provider instead of the object defers the ImageMapper lookup until a mapper is
   * actually requested.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  public TripsEntityToConnectionEntityMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public TripsEntityToConnectionEntityMapper get() {
    return newInstance(imageMapperProvider.get());
  }

  public static TripsEntityToConnectionEntityMapper_Factory create(
      Provider<ImageMapper> imageMapperProvider) {
    return new TripsEntityToConnectionEntityMapper_Factory(imageMapperProvider);
  }

  public static TripsEntityToConnectionEntityMapper newInstance(ImageMapper imageMapper) {
    return new TripsEntityToConnectionEntityMapper(imageMapper);
  }
}
