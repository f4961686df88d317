/*
 * Typed access to the views of the activity_main layout. inflate() creates the view tree and
 * passes its root to bind(), which finds each required child by id. bind() stops at the first one
 * absent with a NullPointerException naming it, and otherwise returns a holder with final fields.
 * Two regions, connections_toolbar and destination_toolbar, are exposed as nested bindings built
 * by handing each found view to that binding class's bind(), so both toolbar views must exist in
 * the layout.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view given to bind(), cast to FrameLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityAudioPlayerContainer;

  @NonNull
  public final ComposeView activityComposableAudioBottomSheet;

  @NonNull
  public final ToolbarConnectionsBinding connectionsToolbar;

  @NonNull
  public final ToolbarMainBinding destinationToolbar;

  @NonNull
  public final AppBarLayout mainAppBar;

  /**
   * Must be a BottomNavigationView or subclass; any other view class with id main_bottom_nav_view
   * fails the lookup's cast in bind().
   */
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams derived from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_main. When attachToParent is true the new root is added to parent, which must
   * then be non-null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind()
    // needs. parent only guides LayoutParams, and attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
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
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw, with id left on the id that failed; reaching
    // the return means all ten child lookups succeeded. The order below decides which id is
    // reported when more than one is missing.
    missingId: {
      id = R.id.activity_audio_player_container;
      FrameLayout activityAudioPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioPlayerContainer == null) {
        break missingId;
      }

      id = R.id.activity_composable_audio_bottom_sheet;
      ComposeView activityComposableAudioBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (activityComposableAudioBottomSheet == null) {
        break missingId;
      }

      id = R.id.connections_toolbar;
      View connectionsToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (connectionsToolbarView == null) {
        break missingId;
      }
      // The nested binding receives only the found toolbar view, not rootView, and this runs only
      // after that view was confirmed present.
      ToolbarConnectionsBinding connectionsToolbar =
          ToolbarConnectionsBinding.bind(connectionsToolbarView);

      id = R.id.destination_toolbar;
      View destinationToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (destinationToolbarView == null) {
        break missingId;
      }
      // Same pattern for destination_toolbar: the view is confirmed present first, then wrapped by
      // ToolbarMainBinding.bind().
      ToolbarMainBinding destinationToolbar = ToolbarMainBinding.bind(destinationToolbarView);

      id = R.id.main_app_bar;
      AppBarLayout mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) {
        break missingId;
      }

      id = R.id.main_bottom_nav_view;
      BottomNavigationView mainBottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavView == null) {
        break missingId;
      }

      id = R.id.main_nav_host_fragment;
      FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      id = R.id.main_toolbar_navigation;
      MaterialToolbar mainToolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarNavigation == null) {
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

      // Arguments go in constructor order. The root and activityAudioPlayerContainer are both
      // FrameLayout, so swapping them would still compile and bind the wrong views.
      return new ActivityMainBinding((FrameLayout) rootView, activityAudioPlayerContainer,
          activityComposableAudioBottomSheet, connectionsToolbar, destinationToolbar, mainAppBar,
          mainBottomNavView, mainNavHostFragment, mainToolbarNavigation, toolbarDivider,
          tvMainNetworkStatus);
    }
    // Example: if main_app_bar is missing, the block is left with id equal to R.id.main_app_bar,
    // and the exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
