package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the trip details screen. Every field is final and is set once, in the
 * constructor.
 */
public final class FragmentTripDetailsBinding implements ViewBinding {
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
   * Stores the root and each child exactly as given, with no lookup or null check. Callers must
   * pass views that come from the same inflated layout.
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
   * Returns the same object as getRoot, but typed as FrameLayout so callers need no cast.
   */
  public final FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Required by ViewBinding. The root is the FrameLayout passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
