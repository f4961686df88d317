/*
 * Holds typed references to the views of the fragment_trip_details layout, so callers reach them
 * without repeated id lookups. A caller either passes a LayoutInflater to inflate, which builds
 * the tree and hands its root to bind, or calls bind directly on a tree that already exists. bind
 * resolves thirteen required ids in a fixed order. It either constructs the object with every view
 * found or throws on the first absent one. All fields are final, so one instance points at the
 * same views for its whole life.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvonix.inventrip.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTripDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the tree's root to FrameLayout before calling the
   * constructor, so any other root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout audioPlayerContainer;

  @NonNull
  public final AppCompatImageView btnFilterTrips;

  @NonNull
  public final AppCompatImageView btnVoiceInputTrips;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ComposeView composableAudioBottomSheet;

  @NonNull
  public final ComposeView composablePlaceLabel;

  /**
   * Typed as plain View, so bind accepts any view class under dot_indicator.
   */
  @NonNull
  public final View dotIndicator;

  @NonNull
  public final ViewPager2 pagerTripDetails;

  @NonNull
  public final ComposeView routesFilterComposableView;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final FrameLayout searchViewFilterContainer;

  @NonNull
  public final AutoCompleteTextView searchViewTrips;

  @NonNull
  public final TabLayout tabTripDetails;

  /**
   * Assigns without any checks. Going through bind is what guarantees that all thirteen references
   * point at real views in one tree.
   */
  public FragmentTripDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout audioPlayerContainer, @NonNull AppCompatImageView btnFilterTrips,
      @NonNull AppCompatImageView btnVoiceInputTrips, @NonNull TextView cancelButton,
      @NonNull ComposeView composableAudioBottomSheet, @NonNull ComposeView composablePlaceLabel,
      @NonNull View dotIndicator, @NonNull ViewPager2 pagerTripDetails,
      @NonNull ComposeView routesFilterComposableView, @NonNull FrameLayout searchViewContainer,
      @NonNull FrameLayout searchViewFilterContainer, @NonNull AutoCompleteTextView searchViewTrips,
      @NonNull TabLayout tabTripDetails) {
    this.rootView = rootView;
    this.audioPlayerContainer = audioPlayerContainer;
    this.btnFilterTrips = btnFilterTrips;
    this.btnVoiceInputTrips = btnVoiceInputTrips;
    this.cancelButton = cancelButton;
    this.composableAudioBottomSheet = composableAudioBottomSheet;
    this.composablePlaceLabel = composablePlaceLabel;
    this.dotIndicator = dotIndicator;
    this.pagerTripDetails = pagerTripDetails;
    this.routesFilterComposableView = routesFilterComposableView;
    this.searchViewContainer = searchViewContainer;
    this.searchViewFilterContainer = searchViewFilterContainer;
    this.searchViewTrips = searchViewTrips;
    this.tabTripDetails = tabTripDetails;
  }

  /**
   * The same object as getRoot, but typed as FrameLayout so callers can use FrameLayout methods
   * without a cast.
   */
  public final FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
   * root is returned detached.
   */
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_trip_details. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent while still returning the new root rather than parent, which bind needs. Attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_trip_details, parent, false);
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
  public static FragmentTripDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, and only a complete pass
    // reaches the return.
    missingId: {
      id = R.id.audio_player_container;
      // findChildViewById searches below rootView, not rootView itself. It returns null when
      // rootView is not a ViewGroup, so in that case this first lookup already fails.
      FrameLayout audioPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerContainer == null) {
        break missingId;
      }

      id = R.id.btn_filter_trips;
      AppCompatImageView btnFilterTrips = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterTrips == null) {
        break missingId;
      }

      id = R.id.btn_voice_input_trips;
      AppCompatImageView btnVoiceInputTrips = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceInputTrips == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.composable_audio_bottom_sheet;
      ComposeView composableAudioBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (composableAudioBottomSheet == null) {
        break missingId;
      }

      id = R.id.composable_place_label;
      ComposeView composablePlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (composablePlaceLabel == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      View dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.pager_trip_details;
      ViewPager2 pagerTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (pagerTripDetails == null) {
        break missingId;
      }

      id = R.id.routes_filter_composable_view;
      ComposeView routesFilterComposableView = ViewBindings.findChildViewById(rootView, id);
      if (routesFilterComposableView == null) {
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

      id = R.id.search_view_trips;
      AutoCompleteTextView searchViewTrips = ViewBindings.findChildViewById(rootView, id);
      if (searchViewTrips == null) {
        break missingId;
      }

      id = R.id.tab_trip_details;
      TabLayout tabTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabTripDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a FrameLayout, even when
      // every child was found.
      return new FragmentTripDetailsBinding((FrameLayout) rootView, audioPlayerContainer,
          btnFilterTrips, btnVoiceInputTrips, cancelButton, composableAudioBottomSheet,
          composablePlaceLabel, dotIndicator, pagerTripDetails, routesFilterComposableView,
          searchViewContainer, searchViewFilterContainer, searchViewTrips, tabTripDetails);
    }
    // getResourceName yields a package:type/entry string. A tree without cancel_button therefore
    // fails with a message ending in id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
