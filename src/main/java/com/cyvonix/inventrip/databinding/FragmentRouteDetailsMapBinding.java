/*
 * Holds a ConstraintLayout root and a Mapbox MapView handed to its constructor, and returns that
 * root from getRoot. The views are stored exactly as passed, with no lookup or checking of their
 * own.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class FragmentRouteDetailsMapBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MapView mapView;

  public FragmentRouteDetailsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
