/*
 * Binds the fragment_trips_list layout: a ConstraintLayout root with nine required children,
 * chiefly a search field, filter and voice icons, and the RecyclerView rvTripList. inflate
 * produces the tree and passes it to bind. bind resolves each id in order and either builds the
 * object or throws naming the first absent view. The fields are final, so the references never
 * change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;

public final class FragmentTripsListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts to ConstraintLayout, so a different root class fails at
   * construction time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFilterTrips;

  /**
   * Looked up under btn_voice_input, while the trip details layout uses btn_voice_input_trips, so
   * the two bindings do not share this id.
   */
  @NonNull
  public final AppCompatImageView btnVoiceInput;

  @NonNull
  public final TextView cancelButton;

  /**
   * Typed as plain View, so any view class under dot_indicator is accepted.
   */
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

  /**
   * Also a plain View; bind only requires that toolbar_divider exists.
   */
  @NonNull
  public final View toolbarDivider;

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
   * Returns the root typed as ConstraintLayout, the same object that getRoot returns as View.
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
   * A null parent leaves the root's layout_ attributes unused and the root detached.
   */
  @NonNull
  public static FragmentTripsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while attach stays false, so the call returns the new root
    // rather than parent, and bind receives the right tree.
    View root = inflater.inflate(R.layout.fragment_trips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it still holds the id that failed.
    int id;
    // Leaving this block early by break means a view is missing. Falling through to the return
    // means all nine were found.
    missingId: {
      id = R.id.btn_filter_trips;
      AppCompatImageView btnFilterTrips = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterTrips == null) {
        break missingId;
      }

      id = R.id.btn_voice_input;
      AppCompatImageView btnVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceInput == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      View dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.rv_trip_list;
      RecyclerView rvTripList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripList == null) {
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

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null, and casts the root to ConstraintLayout.
      return new FragmentTripsListBinding((ConstraintLayout) rootView, btnFilterTrips, btnVoiceInput, cancelButton, dotIndicator, rvTripList, searchViewContainer, searchViewFilterContainer, searchViewTrips, toolbarDivider);
    }
    // For instance, a tree without rv_trip_list throws with a message ending in id/rv_trip_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
