/*
 * Lets Dagger obtain RoutesDetailsSharedViewModel through the Factory interface. get builds a new
 * view model that has no dependencies, and InstanceHolder keeps one factory object for reuse
 * because the factory holds no state.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoutesDetailsSharedViewModel_Factory implements Factory<RoutesDetailsSharedViewModel> {
  @Override
  public final RoutesDetailsSharedViewModel get() {
    return new RoutesDetailsSharedViewModel();
  }

  // Lazy holder idiom: the JVM creates INSTANCE only when this nested class is first used, so a
  // single factory exists without explicit locking.
  public static final class InstanceHolder {
    static final RoutesDetailsSharedViewModel_Factory INSTANCE = new RoutesDetailsSharedViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
