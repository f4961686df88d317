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
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main screen's views as typed fields, including two nested toolbar bindings and the
 * bottom navigation view.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityAudioPlayerContainer;

  @NonNull
  public final ComposeView activityComposableAudioBottomSheet;

  /**
   * connectionsToolbar and destinationToolbar are nested bindings, not Views; use their getRoot()
   * to show, hide or measure each toolbar.
   */
  @NonNull
  public final ToolbarConnectionsBinding connectionsToolbar;

  @NonNull
  public final ToolbarMainBinding destinationToolbar;

  @NonNull
  public final AppBarLayout mainAppBar;

  @NonNull
  public final BottomNavigationView mainBottomNavView;

  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  @NonNull
  public final MaterialToolbar mainToolbarNavigation;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvMainNetworkStatus;

  /**
   * Arguments are positional and several share a type, so changing their order can compile yet
   * bind views to the wrong fields.
   */
  public ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityAudioPlayerContainer,
      @NonNull ComposeView activityComposableAudioBottomSheet,
      @NonNull ToolbarConnectionsBinding connectionsToolbar,
      @NonNull ToolbarMainBinding destinationToolbar, @NonNull AppBarLayout mainAppBar,
      @NonNull BottomNavigationView mainBottomNavView,
      @NonNull FragmentContainerView mainNavHostFragment,
      @NonNull MaterialToolbar mainToolbarNavigation, @NonNull View toolbarDivider,
      @NonNull TextView tvMainNetworkStatus) {
    this.rootView = rootView;
    this.activityAudioPlayerContainer = activityAudioPlayerContainer;
    this.activityComposableAudioBottomSheet = activityComposableAudioBottomSheet;
    this.connectionsToolbar = connectionsToolbar;
    this.destinationToolbar = destinationToolbar;
    this.mainAppBar = mainAppBar;
    this.mainBottomNavView = mainBottomNavView;
    this.mainNavHostFragment = mainNavHostFragment;
    this.mainToolbarNavigation = mainToolbarNavigation;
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
