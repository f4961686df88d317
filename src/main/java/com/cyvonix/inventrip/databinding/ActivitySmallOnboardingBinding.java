/*
 * Typed access to the activity_small_onboarding layout, whose ConstraintLayout root holds a
 * navigation background view and a FragmentContainerView with id
 * small_on_boarding_nav_nav_host_fragment. bind() checks both before building the holder.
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

public final class ActivitySmallOnboardingBinding implements ViewBinding {
  /**
   * The view given to bind(), cast to ConstraintLayout once both children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View navBackground;

  @NonNull
  public final FragmentContainerView smallOnBoardingNavNavHostFragment;

  public ActivitySmallOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View navBackground,
      @NonNull FragmentContainerView smallOnBoardingNavNavHostFragment) {
    this.rootView = rootView;
    this.navBackground = navBackground;
    this.smallOnBoardingNavNavHostFragment = smallOnBoardingNavNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams, and attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_small_onboarding. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static ActivitySmallOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind() needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_small_onboarding, parent, false);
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
  public static ActivitySmallOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Either null lookup breaks to the throw with id left on that lookup. nav_background is
    // checked first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.nav_background;
      View navBackground = ViewBindings.findChildViewById(rootView, id);
      if (navBackground == null) {
        break missingId;
      }

      id = R.id.small_on_boarding_nav_nav_host_fragment;
      // A view with this id that is not a FragmentContainerView throws ClassCastException here.
      FragmentContainerView smallOnBoardingNavNavHostFragment =
          ViewBindings.findChildViewById(rootView, id);
      if (smallOnBoardingNavNavHostFragment == null) {
        break missingId;
      }

      return new ActivitySmallOnboardingBinding((ConstraintLayout) rootView, navBackground,
          smallOnBoardingNavNavHostFragment);
    }
    // Example: if only nav_background is absent, id is R.id.nav_background, and its full name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
