/*
 * Supplies the constant Boolean.TRUE as the key module's value for DestinationDetailsViewModel,
 * using one shared factory instance held in InstanceHolder.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail;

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
public final class DestinationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * The holder class loads on first access, so this stateless factory is built lazily once and
     * then reused, which works because get needs no dependencies.
     */
    static final DestinationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DestinationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
