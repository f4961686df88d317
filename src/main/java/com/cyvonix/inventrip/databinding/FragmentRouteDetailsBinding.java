/*
 * Binds the views of the fragment_route_details layout. inflate creates the tree and passes its
 * root to bind, which requires nine child views by id and hands them, with the root, to the
 * constructor. The root is exposed twice: as a plain View through getRoot and as a
 * ConstraintLayout through getRootLayout, and both return the same object. All fields are final
 * and set once, so each instance reflects one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvonix.inventrip.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds references only: it links no widgets, so any pairing of tabRouteDetails with
 * pagerRouteDetails, or any wiring of the search views, is up to the code holding the binding.
 */
public final class FragmentRouteDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot or getRootLayout; bind fills it by casting the root it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFilterRoutes;

  @NonNull
  public final AppCompatImageView btnVoiceInputRoutes;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View dotIndicator;

  /**
   * Only the ViewPager2 reference is kept here; no adapter or page state lives in this class.
   */
  @NonNull
  public final ViewPager2 pagerRouteDetails;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final FrameLayout searchViewFilterContainer;

  @NonNull
  public final AutoCompleteTextView searchViewRoutes;

  @NonNull
  public final TabLayout tabRouteDetails;

  /**
   * Stores each argument without checks, so calling it directly skips the null and type checks
   * that bind performs.
   */
  public FragmentRouteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFilterRoutes,
      @NonNull AppCompatImageView btnVoiceInputRoutes, @NonNull TextView cancelButton,
      @NonNull View dotIndicator, @NonNull ViewPager2 pagerRouteDetails,
      @NonNull FrameLayout searchViewContainer,
      @NonNull FrameLayout searchViewFilterContainer,
      @NonNull AutoCompleteTextView searchViewRoutes, @NonNull TabLayout tabRouteDetails) {
    this.rootView = rootView;
    this.btnFilterRoutes = btnFilterRoutes;
    this.btnVoiceInputRoutes = btnVoiceInputRoutes;
    this.cancelButton = cancelButton;
    this.dotIndicator = dotIndicator;
    this.pagerRouteDetails = pagerRouteDetails;
    this.searchViewContainer = searchViewContainer;
    this.searchViewFilterContainer = searchViewFilterContainer;
    this.searchViewRoutes = searchViewRoutes;
    this.tabRouteDetails = tabRouteDetails;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Same object as getRoot, already typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent, and because attachToParent
    // is false, addView is never attempted.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_route_details. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static FragmentRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind must
    // receive; a given parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_route_details, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static FragmentRouteDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id still set to the failing lookup;
    // the only normal exit is the return at its end.
    missingId: {
      id = R.id.btn_filter_routes;
      // The generic result of findChildViewById is cast to AppCompatImageView at this assignment,
      // so a child of another class throws ClassCastException rather than counting as missing.
      AppCompatImageView btnFilterRoutes = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterRoutes == null) {
        break missingId;
      }

      id = R.id.btn_voice_input_routes;
      AppCompatImageView btnVoiceInputRoutes = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceInputRoutes == null) {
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

      id = R.id.pager_route_details;
      // Example: with pager_route_details absent, the four lookups before it succeed, id stays
      // R.id.pager_route_details at the break, and the last four views are never searched.
      ViewPager2 pagerRouteDetails = ViewBindings.findChildViewById(rootView, id);
      if (pagerRouteDetails == null) {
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

      id = R.id.search_view_routes;
      AutoCompleteTextView searchViewRoutes = ViewBindings.findChildViewById(rootView, id);
      if (searchViewRoutes == null) {
        break missingId;
      }

      id = R.id.tab_route_details;
      TabLayout tabRouteDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabRouteDetails == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found; a root of another class then
      // fails with ClassCastException.
      return new FragmentRouteDetailsBinding((ConstraintLayout) rootView, btnFilterRoutes,
          btnVoiceInputRoutes, cancelButton, dotIndicator, pagerRouteDetails, searchViewContainer,
          searchViewFilterContainer, searchViewRoutes, tabRouteDetails);
    }
    // Turns the numeric id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
