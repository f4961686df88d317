package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;

/**
 * Holds the views of the destinations map screen, with a Mapbox MapView and two ComposeView hosts.
 * No inflate or bind method is shown here, so instances come from calling the constructor with
 * views that have already been found.
 */
@SuppressWarnings("all")
public final class FragmentDestinationsMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCompass;

  @NonNull
  public final MaterialButton btnLayers;

  @NonNull
  public final MaterialButton btnMapCenter;

  @NonNull
  public final MaterialButton btnUserLocation;

  @NonNull
  public final ComposeView composableCompass;

  @NonNull
  public final ComposeView composableMapTypePicker;

  @NonNull
  public final MapView mapView;

  public FragmentDestinationsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCompass, @NonNull MaterialButton btnLayers,
      @NonNull MaterialButton btnMapCenter, @NonNull MaterialButton btnUserLocation,
      @NonNull ComposeView composableCompass, @NonNull ComposeView composableMapTypePicker,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnCompass = btnCompass;
    this.btnLayers = btnLayers;
    this.btnMapCenter = btnMapCenter;
    this.btnUserLocation = btnUserLocation;
    this.composableCompass = composableCompass;
    this.composableMapTypePicker = composableMapTypePicker;
    this.mapView = mapView;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
