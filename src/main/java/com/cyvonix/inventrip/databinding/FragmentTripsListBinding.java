package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the trip list screen: a search box with voice and filter buttons, a dot indicator, a
 * divider and the trip list. All fields are final and are set only by the constructor.
 */
public final class FragmentTripsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFilterTrips;

  @NonNull
  public final AppCompatImageView btnVoiceInput;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View dotIndicator;

  @NonNull
  public final RecyclerView rvTripList;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final FrameLayout searchViewFilterContainer;

  @NonNull
  public final AutoCompleteTextView searchViewTrips;

  @NonNull
  public final View toolbarDivider;

  /**
   * Does no lookup or null check. The caller is responsible for passing views from the matching
   * layout.
   */
  public FragmentTripsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFilterTrips, @NonNull AppCompatImageView btnVoiceInput,
      @NonNull TextView cancelButton, @NonNull View dotIndicator, @NonNull RecyclerView rvTripList,
      @NonNull FrameLayout searchViewContainer, @NonNull FrameLayout searchViewFilterContainer,
      @NonNull AutoCompleteTextView searchViewTrips, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.btnFilterTrips = btnFilterTrips;
    this.btnVoiceInput = btnVoiceInput;
    this.cancelButton = cancelButton;
    this.dotIndicator = dotIndicator;
    this.rvTripList = rvTripList;
    this.searchViewContainer = searchViewContainer;
    this.searchViewFilterContainer = searchViewFilterContainer;
    this.searchViewTrips = searchViewTrips;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
   */
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
