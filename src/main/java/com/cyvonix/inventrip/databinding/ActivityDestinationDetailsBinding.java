package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the destination details screen's views as typed fields, so code reaches them without
 * findViewById lookups or casts.
 */
public final class ActivityDestinationDetailsBinding implements ViewBinding {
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
   * This is a nested binding, not a View; reach its widgets through its own fields and its root
   * through getRoot().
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

  /**
   * Several parameters share a type, so swapping two of them still compiles but wires the wrong
   * view to a field.
   */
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

  /**
   * Returns the outermost FrameLayout, the view an activity passes to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
