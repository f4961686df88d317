/*
 * Hilt entry point in the fragment component for the cards fragment; its base class casts the
 * generated component to this type and calls inject() once, on first attach.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DestinationsCardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DestinationsCardsFragment_GeneratedInjector {
  void inject();
}
