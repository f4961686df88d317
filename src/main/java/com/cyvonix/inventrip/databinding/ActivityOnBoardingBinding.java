/*
 * Typed access to the activity_on_boarding layout, whose ConstraintLayout root holds a navigation
 * background view and a FragmentContainerView. inflate() builds the tree, and bind() checks that
 * both are present before wrapping them.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * The view handed to bind(), cast to ConstraintLayout only after both children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View navBackground;

  @NonNull
  public final FragmentContainerView onBoardingNavNavHostFragment;

  public ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View navBackground,
      @NonNull FragmentContainerView onBoardingNavNavHostFragment) {
    this.rootView = rootView;
    this.navBackground = navBackground;
    this.onBoardingNavNavHostFragment = onBoardingNavNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root and the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_on_boarding. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the inflater returns this layout's root, not parent, which
    // is what bind() requires.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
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
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup jumps to the throw with id still set to that lookup's id.
    missingId: {
      id = R.id.nav_background;
      View navBackground = ViewBindings.findChildViewById(rootView, id);
      if (navBackground == null) {
        break missingId;
      }

      id = R.id.on_boarding_nav_nav_host_fragment;
      // Must be a FragmentContainerView; a view of another class with this id throws
      // ClassCastException here.
      FragmentContainerView onBoardingNavNavHostFragment =
          ViewBindings.findChildViewById(rootView, id);
      if (onBoardingNavNavHostFragment == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, navBackground,
          onBoardingNavNavHostFragment);
    }
    // Example: without on_boarding_nav_nav_host_fragment, id holds
    // R.id.on_boarding_nav_nav_host_fragment, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
