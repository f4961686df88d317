/*
 * Gives typed access to the views of the fragment_places layout. The layout holds a Mapbox
 * MapView, several MaterialButtons and image buttons, an AutoCompleteTextView with FrameLayout
 * containers, a ViewPager beside a CircleIndicator, three LinearLayout rows named map, satellite
 * and hybrid, and five ComposeView hosts. Both inflate overloads end in bind, which resolves all
 * forty-one child ids in declaration order and then either constructs the binding in one call or
 * throws for the first missing id. The binding links no views together and sets no content. It
 * only holds references and exposes the root two ways: as a View through getRoot and as a
 * ConstraintLayout through getRootLayout.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public final class FragmentPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnCompass;

  @NonNull
  public final AppCompatImageView btnFilterPlaces;

  @NonNull
  public final MaterialButton btnLayers;

  @NonNull
  public final MaterialButton btnMapCenter;

  @NonNull
  public final MaterialButton btnUserLocation;

  @NonNull
  public final AppCompatImageView btnVoiceInputPlaces;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout clCloseDialog;

  @NonNull
  public final ConstraintLayout clLayers;

  @NonNull
  public final ConstraintLayout clPreview;

  /**
   * One of five ComposeView fields. The binding sets no composition on any of them, so each stays
   * empty until content is given to it.
   */
  @NonNull
  public final ComposeView composableCompass;

  @NonNull
  public final ComposeView composableMapTypePicker;

  @NonNull
  public final ComposeView composablePlaceLabel;

  @NonNull
  public final ComposeView composableRouteBottomSheet;

  /**
   * Typed as plain View, so bind applies no narrower cast to whatever the layout declares under
   * dot_indicator. navigationBarBackground and toolbarDivider work the same way.
   */
  @NonNull
  public final View dotIndicator;

  @NonNull
  public final ImageView icRoute;

  /**
   * This indicator and pagerPreviewSlider are bound separately, and nothing in the binding links
   * one to the other.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivHybrid;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSatellite;

  @NonNull
  public final LinearLayout llHybrid;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llSatellite;

  /**
   * Bound like any other child. The binding forwards no lifecycle calls to the map and does not
   * touch its state.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View navigationBarBackground;

  @NonNull
  public final CardView pagerCardviewSlider;

  @NonNull
  public final ViewPager pagerPreviewSlider;

  @NonNull
  public final ComposeView placesFilterComposableView;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final FrameLayout searchViewFilterContainer;

  /**
   * The binding attaches no adapter, so this field shows no suggestions until one is set.
   */
  @NonNull
  public final AutoCompleteTextView searchViewPlaces;

  @NonNull
  public final ConstraintLayout searchViewPlacesContainer;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvHybrid;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPoiDescription;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final TextView tvSatellite;

  @NonNull
  public final TextView tvViewAll;

  public FragmentPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull MaterialButton btnCompass,
      @NonNull AppCompatImageView btnFilterPlaces, @NonNull MaterialButton btnLayers,
      @NonNull MaterialButton btnMapCenter, @NonNull MaterialButton btnUserLocation,
      @NonNull AppCompatImageView btnVoiceInputPlaces, @NonNull TextView cancelButton,
      @NonNull ConstraintLayout clCloseDialog, @NonNull ConstraintLayout clLayers,
      @NonNull ConstraintLayout clPreview, @NonNull ComposeView composableCompass,
      @NonNull ComposeView composableMapTypePicker, @NonNull ComposeView composablePlaceLabel,
      @NonNull ComposeView composableRouteBottomSheet, @NonNull View dotIndicator,
      @NonNull ImageView icRoute, @NonNull CircleIndicator indicator,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivHybrid, @NonNull ImageView ivMap,
      @NonNull ImageView ivSatellite, @NonNull LinearLayout llHybrid, @NonNull LinearLayout llMap,
      @NonNull LinearLayout llSatellite, @NonNull MapView mapView,
      @NonNull View navigationBarBackground, @NonNull CardView pagerCardviewSlider,
      @NonNull ViewPager pagerPreviewSlider, @NonNull ComposeView placesFilterComposableView,
      @NonNull FrameLayout searchViewContainer, @NonNull FrameLayout searchViewFilterContainer,
      @NonNull AutoCompleteTextView searchViewPlaces,
      @NonNull ConstraintLayout searchViewPlacesContainer, @NonNull View toolbarDivider,
      @NonNull TextView tvHybrid, @NonNull TextView tvMap, @NonNull TextView tvPoiDescription,
      @NonNull TextView tvPoiName, @NonNull TextView tvSatellite, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCompass = btnCompass;
    this.btnFilterPlaces = btnFilterPlaces;
    this.btnLayers = btnLayers;
    this.btnMapCenter = btnMapCenter;
    this.btnUserLocation = btnUserLocation;
    this.btnVoiceInputPlaces = btnVoiceInputPlaces;
    this.cancelButton = cancelButton;
    this.clCloseDialog = clCloseDialog;
    this.clLayers = clLayers;
    this.clPreview = clPreview;
    this.composableCompass = composableCompass;
    this.composableMapTypePicker = composableMapTypePicker;
    this.composablePlaceLabel = composablePlaceLabel;
    this.composableRouteBottomSheet = composableRouteBottomSheet;
    this.dotIndicator = dotIndicator;
    this.icRoute = icRoute;
    this.indicator = indicator;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHybrid = ivHybrid;
    this.ivMap = ivMap;
    this.ivSatellite = ivSatellite;
    this.llHybrid = llHybrid;
    this.llMap = llMap;
    this.llSatellite = llSatellite;
    this.mapView = mapView;
    this.navigationBarBackground = navigationBarBackground;
    this.pagerCardviewSlider = pagerCardviewSlider;
    this.pagerPreviewSlider = pagerPreviewSlider;
    this.placesFilterComposableView = placesFilterComposableView;
    this.searchViewContainer = searchViewContainer;
    this.searchViewFilterContainer = searchViewFilterContainer;
    this.searchViewPlaces = searchViewPlaces;
    this.searchViewPlacesContainer = searchViewPlacesContainer;
    this.toolbarDivider = toolbarDivider;
    this.tvHybrid = tvHybrid;
    this.tvMap = tvMap;
    this.tvPoiDescription = tvPoiDescription;
    this.tvPoiName = tvPoiName;
    this.tvSatellite = tvSatellite;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams built from its XML layout_ attributes and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_places. When attachToParent is true the new root is added to parent, which
   * must then be non-null.
   */
  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets matching LayoutParams. The explicit addView
    // does the attaching, so bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated fragment_places tree and requires every child view listed below. It never
   * returns null; an incomplete layout ends in an exception instead.
   */
  @NonNull
  public static FragmentPlacesBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its last assigned value survives a break and
    // reaches the error path.
    int id;
    // Leaves the block with the id of the first required view that is not found.
    missingId: {
      id = R.id.btn_back;
      // The generic findChildViewById casts on assignment, so a view of another class under
      // btn_back throws ClassCastException here rather than reaching the missing-id message.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_compass;
      MaterialButton btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btn_filter_places;
      AppCompatImageView btnFilterPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterPlaces == null) {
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

      id = R.id.btn_voice_input_places;
      AppCompatImageView btnVoiceInputPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceInputPlaces == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl_close_dialog;
      ConstraintLayout clCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCloseDialog == null) {
        break missingId;
      }

      id = R.id.cl_layers;
      ConstraintLayout clLayers = ViewBindings.findChildViewById(rootView, id);
      if (clLayers == null) {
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

      id = R.id.composable_place_label;
      ComposeView composablePlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (composablePlaceLabel == null) {
        break missingId;
      }

      id = R.id.composable_route_bottom_sheet;
      ComposeView composableRouteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (composableRouteBottomSheet == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      // Looked up as View, so any view class under this id passes this step.
      View dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.ic_route;
      ImageView icRoute = ViewBindings.findChildViewById(rootView, id);
      if (icRoute == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Found the same way as any other view. Its position in the order only affects which id the
      // error reports when several are missing.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_hybrid;
      ImageView ivHybrid = ViewBindings.findChildViewById(rootView, id);
      if (ivHybrid == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      ImageView ivSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.ll_hybrid;
      LinearLayout llHybrid = ViewBindings.findChildViewById(rootView, id);
      if (llHybrid == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_satellite;
      LinearLayout llSatellite = ViewBindings.findChildViewById(rootView, id);
      if (llSatellite == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake_case ids around it, so renaming it in the layout
      // also changes R.id.mapView here.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigation_bar_background;
      View navigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBackground == null) {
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

      id = R.id.places_filter_composable_view;
      ComposeView placesFilterComposableView = ViewBindings.findChildViewById(rootView, id);
      if (placesFilterComposableView == null) {
        break missingId;
      }

      id = R.id.search_view_container;
      FrameLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.search_view_filter_container;
      FrameLayout searchViewFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewFilterContainer == null) {
        break missingId;
      }

      id = R.id.search_view_places;
      // Assigning to an AutoCompleteTextView requires the layout's view under this id to be one,
      // or one of its subclasses.
      AutoCompleteTextView searchViewPlaces = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPlaces == null) {
        break missingId;
      }

      id = R.id.search_view_places_container;
      ConstraintLayout searchViewPlacesContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPlacesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tv_hybrid;
      TextView tvHybrid = ViewBindings.findChildViewById(rootView, id);
      if (tvHybrid == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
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

      id = R.id.tv_satellite;
      TextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvSatellite == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups returned a view. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentPlacesBinding((ConstraintLayout) rootView, btnBack, btnCompass,
          btnFilterPlaces, btnLayers, btnMapCenter, btnUserLocation, btnVoiceInputPlaces,
          cancelButton, clCloseDialog, clLayers, clPreview, composableCompass,
          composableMapTypePicker, composablePlaceLabel, composableRouteBottomSheet, dotIndicator,
          icRoute, indicator, ivCloseDialog, ivHybrid, ivMap, ivSatellite, llHybrid, llMap,
          llSatellite, mapView, navigationBarBackground, pagerCardviewSlider, pagerPreviewSlider,
          placesFilterComposableView, searchViewContainer, searchViewFilterContainer,
          searchViewPlaces, searchViewPlacesContainer, toolbarDivider, tvHybrid, tvMap,
          tvPoiDescription, tvPoiName, tvSatellite, tvViewAll);
    }
    // Example: every view up to mapView resolves but navigation_bar_background does not. Then id
    // holds R.id.navigation_bar_background, the message ends with
    // package:id/navigation_bar_background, and the fourteen views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
