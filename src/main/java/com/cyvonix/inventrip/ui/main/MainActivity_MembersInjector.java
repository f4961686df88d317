/*
 * Sets MainActivity's SharedPrefHelper through its setter. Each injectMembers call takes a value
 * from the stored provider at that moment.
 */
package com.cyvonix.inventrip.ui.main;

import com.cyvonix.inventrip.utils.SharedPrefHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public MainActivity_MembersInjector(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Whether get() returns a shared or a new helper depends on the scope of the provider's
    // binding, not on this class.
    instance.setSharedPrefHelper(sharedPrefHelperProvider.get());
  }
}
