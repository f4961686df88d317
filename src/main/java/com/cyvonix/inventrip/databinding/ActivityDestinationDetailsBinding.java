/*
 * Typed access to the views of the activity_destination_details layout. inflate() builds the tree
 * without letting the inflater attach it and passes its root to bind(). bind() finds each required
 * child by id, fails fast on the first one absent, and returns a holder whose fields never change
 * after construction. The toolbar area is exposed as a nested DestinationDetailsToolbarBinding
 * built from the view with id destination_details_toolbar, so this binding also depends on that
 * layout's children.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDestinationDetailsBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind(), cast to FrameLayout only after all children are
   * found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityAudioPlayerContainer;

  @NonNull
  public final ComposeView activityComposableAudioBottomSheet;

  @NonNull
  public final AppBarLayout destinationDetailsAppBar;

  @NonNull
  public final FragmentContainerView destinationDetailsNavHostFragment;

  /**
   * Built by DestinationDetailsToolbarBinding.bind() on the toolbar view, so its fields point at
   * views inside that subtree.
   */
  @NonNull
  public final DestinationDetailsToolbarBinding destinationDetailsToolbar;

  @NonNull
  public final MaterialToolbar destinationDetailsToolbarNavigation;

  @NonNull
  public final View navBackground;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvMainNetworkStatus;

  public ActivityDestinationDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityAudioPlayerContainer,
      @NonNull ComposeView activityComposableAudioBottomSheet,
      @NonNull AppBarLayout destinationDetailsAppBar,
      @NonNull FragmentContainerView destinationDetailsNavHostFragment,
      @NonNull DestinationDetailsToolbarBinding destinationDetailsToolbar,
      @NonNull MaterialToolbar destinationDetailsToolbarNavigation, @NonNull View navBackground,
      @NonNull View toolbarDivider, @NonNull TextView tvMainNetworkStatus) {
    this.rootView = rootView;
    this.activityAudioPlayerContainer = activityAudioPlayerContainer;
    this.activityComposableAudioBottomSheet = activityComposableAudioBottomSheet;
    this.destinationDetailsAppBar = destinationDetailsAppBar;
    this.destinationDetailsNavHostFragment = destinationDetailsNavHostFragment;
    this.destinationDetailsToolbar = destinationDetailsToolbar;
    this.destinationDetailsToolbarNavigation = destinationDetailsToolbarNavigation;
    this.navBackground = navBackground;
    this.toolbarDivider = toolbarDivider;
    this.tvMainNetworkStatus = tvMainNetworkStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestinationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to create the root's LayoutParams from, so
    // the root's layout_ attributes are ignored and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_destination_details. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static ActivityDestinationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. parent, if given, only supplies LayoutParams, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_destination_details, parent, false);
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
  public static ActivityDestinationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the throw below, with id still set to
    // the id that failed; falling through to the return means every view was found. Because the
    // lookups run in this order, only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.activity_audio_player_container;
      // The result type is taken from the assignment, so a view with this id but of another class
      // throws ClassCastException here rather than the missing-view error.
      FrameLayout activityAudioPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioPlayerContainer == null) {
        break missingId;
      }

      id = R.id.activity_composable_audio_bottom_sheet;
      ComposeView activityComposableAudioBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (activityComposableAudioBottomSheet == null) {
        break missingId;
      }

      id = R.id.destination_details_app_bar;
      AppBarLayout destinationDetailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (destinationDetailsAppBar == null) {
        break missingId;
      }

      id = R.id.destination_details_nav_host_fragment;
      FragmentContainerView destinationDetailsNavHostFragment =
          ViewBindings.findChildViewById(rootView, id);
      if (destinationDetailsNavHostFragment == null) {
        break missingId;
      }

      id = R.id.destination_details_toolbar;
      View destinationDetailsToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (destinationDetailsToolbarView == null) {
        break missingId;
      }
      // id is not reassigned for this call. If the toolbar lacks one of its own children, the
      // NullPointerException comes from the nested bind() and names that inner id, for example
      // btn_back.
      DestinationDetailsToolbarBinding destinationDetailsToolbar =
          DestinationDetailsToolbarBinding.bind(destinationDetailsToolbarView);

      id = R.id.destination_details_toolbar_navigation;
      MaterialToolbar destinationDetailsToolbarNavigation =
          ViewBindings.findChildViewById(rootView, id);
      if (destinationDetailsToolbarNavigation == null) {
        break missingId;
      }

      id = R.id.nav_background;
      View navBackground = ViewBindings.findChildViewById(rootView, id);
      if (navBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tv_main_network_status;
      TextView tvMainNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMainNetworkStatus == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout shows up as
      // ClassCastException once every child has been found.
      return new ActivityDestinationDetailsBinding((FrameLayout) rootView,
          activityAudioPlayerContainer, activityComposableAudioBottomSheet,
          destinationDetailsAppBar, destinationDetailsNavHostFragment, destinationDetailsToolbar,
          destinationDetailsToolbarNavigation, navBackground, toolbarDivider, tvMainNetworkStatus);
    }
    // Example: if the navBackground lookup returns null, id still equals R.id.nav_background, and
    // getResourceName turns it into the full package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
