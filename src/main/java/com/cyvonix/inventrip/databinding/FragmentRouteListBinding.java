/*
 * Binds the views of the fragment_route_list layout. inflate creates the tree and passes its root
 * to bind, which requires nine child views by id and builds the binding from them and the root.
 * getRoot and getRootLayout return the same root, typed as View and as ConstraintLayout
 * respectively. Every field is final and set once by the constructor, and the class keeps no other
 * state.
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

/**
 * References only: the RecyclerView gets no adapter here, and the search views get no listeners,
 * so the code holding the binding must set these up.
 */
public final class FragmentRouteListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot or getRootLayout; bind fills it by casting the root view
   * to ConstraintLayout.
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
   * Unlike the route details binding, this layout binds a RecyclerView under rv_route_list where
   * that one has a pager and tabs.
   */
  @NonNull
  public final RecyclerView rvRouteList;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final FrameLayout searchViewFilterContainer;

  @NonNull
  public final AutoCompleteTextView searchViewRoutes;

  /**
   * Typed as plain View, so any view class under toolbar_divider passes bind.
   */
  @NonNull
  public final View toolbarDivider;

  /**
   * Stores each argument unchecked, so building a binding directly bypasses bind's null and type
   * checks.
   */
  public FragmentRouteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFilterRoutes,
      @NonNull AppCompatImageView btnVoiceInputRoutes, @NonNull TextView cancelButton,
      @NonNull View dotIndicator, @NonNull RecyclerView rvRouteList,
      @NonNull FrameLayout searchViewContainer,
      @NonNull FrameLayout searchViewFilterContainer,
      @NonNull AutoCompleteTextView searchViewRoutes, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.btnFilterRoutes = btnFilterRoutes;
    this.btnVoiceInputRoutes = btnVoiceInputRoutes;
    this.cancelButton = cancelButton;
    this.dotIndicator = dotIndicator;
    this.rvRouteList = rvRouteList;
    this.searchViewContainer = searchViewContainer;
    this.searchViewFilterContainer = searchViewFilterContainer;
    this.searchViewRoutes = searchViewRoutes;
    this.toolbarDivider = toolbarDivider;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns rootView typed as ConstraintLayout, avoiding a cast; it is the same object getRoot
    // returns.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from a parent, and because attachToParent is false,
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_route_list and binds it. If attachToParent is true, parent must be non-null,
   * because the root is added to it before binding.
   */
  @NonNull
  public static FragmentRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root rather than
    // parent; a given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_route_list, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the root remains in parent.
      parent.addView(root);
    }
    // bind searches beneath root only, so attachment does not change its result.
    return bind(root);
  }

  /**
   * Looks up the nine children in a fixed order and returns a binding only if all are found.
   * Otherwise it throws NullPointerException naming the first absent id.
   */
  @NonNull
  public static FragmentRouteListBinding bind(@NonNull View rootView) {
    // The last id tried; after a break it identifies the missing child.
    int id;
    // Any failed check breaks here to the throw; only the return at the end of the block leaves
    // normally.
    missingId: {
      id = R.id.btn_filter_routes;
      // The generic result is cast to AppCompatImageView at assignment, so a child of the wrong
      // class throws ClassCastException instead of being reported missing.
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

      id = R.id.rv_route_list;
      RecyclerView rvRouteList = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteList == null) {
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

      id = R.id.toolbar_divider;
      // Example: if only toolbar_divider is absent, the eight earlier lookups succeed and the
      // break leaves id equal to R.id.toolbar_divider.
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children exist; a root of another
      // class fails here with ClassCastException.
      return new FragmentRouteListBinding((ConstraintLayout) rootView, btnFilterRoutes, btnVoiceInputRoutes, cancelButton, dotIndicator, rvRouteList, searchViewContainer, searchViewFilterContainer, searchViewRoutes, toolbarDivider);
    }
    // getResourceName turns the id into its full package:type/entry name so the message shows the
    // layout name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull return; no partial binding is
    // ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
