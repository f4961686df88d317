/*
 * Supplies the constant Boolean.TRUE for the KeyModule binding of DestinationDetailViewModel, and
 * because the factory holds no state, one shared instance serves every request.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DestinationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the instance exists only once something
     * first needs it, and class initialization publishes it to all threads.
     */
    static final DestinationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DestinationDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
