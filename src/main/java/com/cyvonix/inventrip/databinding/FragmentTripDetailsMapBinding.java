/*
 * Gathers the eighteen required child views of the fragment_trip_details_map layout, including a
 * Mapbox MapView, behind one object. inflate builds the tree from the layout and delegates to
 * bind, and bind can also be called on a tree built elsewhere. bind resolves the ids one at a
 * time. Only when all of them are present does it call the constructor, with the root cast to
 * ConstraintLayout. Every field is final, so the view references are fixed once the object exists.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;
import com.cyvonix.inventrip.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentTripDetailsMapBinding implements ViewBinding {
  /**
   * Root of the tree. Because bind casts it to ConstraintLayout, a layout whose top element is
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks up all five buttons as MaterialButton. The generic lookup only checks the type at
   * the assignment, so a different view class under one of these ids throws ClassCastException
   * rather than reporting a missing view.
   */
  @NonNull
  public final MaterialButton btnCompass;

  @NonNull
  public final MaterialButton btnKml;

  @NonNull
  public final MaterialButton btnLayers;

  @NonNull
  public final MaterialButton btnMapCenter;

  @NonNull
  public final MaterialButton btnUserLocation;

  @NonNull
  public final ConstraintLayout clCloseDialog;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ComposeView composableCompass;

  @NonNull
  public final ComposeView composableMapTypePicker;

  /**
   * CircleIndicator comes from the me.relex circleindicator library, not from AndroidX.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CardView pagerCardviewSlider;

  /**
   * This is the androidx.viewpager ViewPager, not the ViewPager2 that FragmentTripDetailsBinding
   * uses, so adapters and listeners for one do not fit the other.
   */
  @NonNull
  public final ViewPager pagerPreviewSlider;

  @NonNull
  public final ComposeView routesFilterComposableView;

  @NonNull
  public final TextView tvPoiDescription;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Stores every argument as given. bind is the path that ensures all eighteen were found under
   * one root.
   */
  public FragmentTripDetailsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCompass, @NonNull MaterialButton btnKml,
      @NonNull MaterialButton btnLayers, @NonNull MaterialButton btnMapCenter,
      @NonNull MaterialButton btnUserLocation, @NonNull ConstraintLayout clCloseDialog,
      @NonNull ConstraintLayout clPreview, @NonNull ComposeView composableCompass,
      @NonNull ComposeView composableMapTypePicker, @NonNull CircleIndicator indicator,
      @NonNull ImageView ivCloseDialog, @NonNull MapView mapView,
      @NonNull CardView pagerCardviewSlider, @NonNull ViewPager pagerPreviewSlider,
      @NonNull ComposeView routesFilterComposableView, @NonNull TextView tvPoiDescription,
      @NonNull TextView tvPoiName, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.btnCompass = btnCompass;
    this.btnKml = btnKml;
    this.btnLayers = btnLayers;
    this.btnMapCenter = btnMapCenter;
    this.btnUserLocation = btnUserLocation;
    this.clCloseDialog = clCloseDialog;
    this.clPreview = clPreview;
    this.composableCompass = composableCompass;
    this.composableMapTypePicker = composableMapTypePicker;
    this.indicator = indicator;
    this.ivCloseDialog = ivCloseDialog;
    this.mapView = mapView;
    this.pagerCardviewSlider = pagerCardviewSlider;
    this.pagerPreviewSlider = pagerPreviewSlider;
    this.routesFilterComposableView = routesFilterComposableView;
    this.tvPoiDescription = tvPoiDescription;
    this.tvPoiName = tvPoiName;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Returns the same root as getRoot, typed as ConstraintLayout so no cast is needed.
   */
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a parent and comes back detached.
   */
  @NonNull
  public static FragmentTripDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_trip_details_map. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static FragmentTripDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can derive LayoutParams from it
    // and still return the layout's own root. addView then attaches that root only on request.
    View root = inflater.inflate(R.layout.fragment_trip_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated fragment_trip_details_map tree.
   */
  @NonNull
  public static FragmentTripDetailsMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id always holds the last id tried, so a break carries the failing id to the lookup of its
    // name below.
    missingId: {
      id = R.id.btn_compass;
      // The search covers rootView's descendants but not rootView itself, and it yields null
      // outright if rootView is not a ViewGroup.
      MaterialButton btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btn_kml;
      MaterialButton btnKml = ViewBindings.findChildViewById(rootView, id);
      if (btnKml == null) {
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

      id = R.id.cl_close_dialog;
      ConstraintLayout clCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCloseDialog == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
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

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // The lookup uses the id exactly as written, mapView, so the id in the layout must match
      // that spelling.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pager_cardview_slider;
      CardView pagerCardviewSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerCardviewSlider == null) {
        break missingId;
      }

      id = R.id.pager_preview_slider;
      ViewPager pagerPreviewSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerPreviewSlider == null) {
        break missingId;
      }

      id = R.id.routes_filter_composable_view;
      ComposeView routesFilterComposableView = ViewBindings.findChildViewById(rootView, id);
      if (routesFilterComposableView == null) {
        break missingId;
      }

      id = R.id.tv_poi_description;
      TextView tvPoiDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDescription == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast happens here, after the
      // children are known to exist.
      return new FragmentTripDetailsMapBinding((ConstraintLayout) rootView, btnCompass, btnKml,
          btnLayers, btnMapCenter, btnUserLocation, clCloseDialog, clPreview, composableCompass,
          composableMapTypePicker, indicator, ivCloseDialog, mapView, pagerCardviewSlider,
          pagerPreviewSlider, routesFilterComposableView, tvPoiDescription, tvPoiName, tvViewAll);
    }
    // The message carries the full resource name in package:type/entry form, for example one
    // ending in id/tv_view_all when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
