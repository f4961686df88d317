/*
 * Builds RouteEntityToConnectionEntityMapper objects for Dagger and wires in an ImageMapper
 * dependency. create() returns a new factory on each call, because every factory must keep the
 * provider it was given. get() then resolves that provider before constructing each mapper.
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
public final class RouteEntityToConnectionEntityMapper_Factory implements Factory<RouteEntityToConnectionEntityMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  public RouteEntityToConnectionEntityMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public RouteEntityToConnectionEntityMapper get() {
    // The ImageMapper is fetched at get() time rather than when the factory is built. The
    // provider's own scoping therefore decides whether several mappers share one ImageMapper.
    return newInstance(imageMapperProvider.get());
  }

  public static RouteEntityToConnectionEntityMapper_Factory create(
      Provider<ImageMapper> imageMapperProvider) {
    return new RouteEntityToConnectionEntityMapper_Factory(imageMapperProvider);
  }

  public static RouteEntityToConnectionEntityMapper newInstance(ImageMapper imageMapper) {
    return new RouteEntityToConnectionEntityMapper(imageMapper);
  }
}
