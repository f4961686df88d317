/*
 * Dagger factory for the KeyModule value, which is the constant Boolean.TRUE on every get().
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DestinationsCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * The single shared instance is created when this holder class is first initialized, so callers
   * reuse one factory rather than allocating new ones.
   */
  public static final class InstanceHolder {
    static final DestinationsCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DestinationsCardsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
