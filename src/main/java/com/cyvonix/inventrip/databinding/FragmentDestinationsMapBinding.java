/*
 * Keeps typed references to the views of fragment_destinations_map: a Mapbox MapView, four
 * MaterialButtons and two ComposeView hosts. inflate creates the tree and passes its root to bind.
 * bind finds all seven ids under the root in order and builds the binding only if none is missing;
 * otherwise it throws NullPointerException naming the first absent id. getRoot returns the root
 * typed as ConstraintLayout.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;

@SuppressWarnings("all")
public final class FragmentDestinationsMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four buttons are all MaterialButton, so they share its icon and styling API.
   */
  @NonNull
  public final MaterialButton btnCompass;

  @NonNull
  public final MaterialButton btnLayers;

  @NonNull
  public final MaterialButton btnMapCenter;

  @NonNull
  public final MaterialButton btnUserLocation;

  /**
   * One of two ComposeView hosts in this layout; the binding never sets their content.
   */
  @NonNull
  public final ComposeView composableCompass;

  @NonNull
  public final ComposeView composableMapTypePicker;

  /**
   * MapView comes from the Mapbox Maps SDK. This class does nothing with it beyond holding the
   * reference.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Assigns each argument to its field without checks. Several parameters share a type, so
   * swapping two compiles but binds the wrong views.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestinationsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not applied to the returned
    // view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_destinations_map. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static FragmentDestinationsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root, which bind needs.
    // Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_destinations_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static FragmentDestinationsMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order.
      id = R.id.btn_compass;
      MaterialButton btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btn_layers;
      MaterialButton btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btn_map_center;
      MaterialButton btnMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnMapCenter == null) {
        break missingId;
      }

      id = R.id.btn_user_location;
      MaterialButton btnUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLocation == null) {
        break missingId;
      }

      id = R.id.composable_compass;
      ComposeView composableCompass = ViewBindings.findChildViewById(rootView, id);
      if (composableCompass == null) {
        break missingId;
      }

      id = R.id.composable_map_type_picker;
      ComposeView composableMapTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (composableMapTypePicker == null) {
        break missingId;
      }

      // mapView is looked up last. A layout missing both btn_layers and mapView therefore reports
      // btn_layers.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDestinationsMapBinding((ConstraintLayout) rootView, btnCompass, btnLayers,
          btnMapCenter, btnUserLocation, composableCompass, composableMapTypePicker, mapView);
    }
    // Resolves the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
