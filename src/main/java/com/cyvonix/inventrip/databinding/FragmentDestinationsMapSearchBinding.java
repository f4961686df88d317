/*
 * Binds fragment_destinations_map_search: an app bar, a cancel text, a RecyclerView, an
 * AutoCompleteTextView, a TextView, and an included toolbar exposed as its own ToolbarMainBinding.
 * bind looks up the ids in order under the inflated root. The toolbar's root is found like the
 * other views and then handed to ToolbarMainBinding.bind, so that nested binding is built before
 * the remaining lookups run. A missing top-level id throws NullPointerException naming it.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class FragmentDestinationsMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView btnCancel;

  /**
   * A nested binding rather than a View. The toolbar's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarMainBinding destinationToolbar;

  /**
   * The RecyclerView has no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AutoCompleteTextView searchViewDestinations;

  @NonNull
  public final TextView textView2;

  /**
   * Receives the already built nested toolbar binding, not the toolbar view itself.
   */
  public FragmentDestinationsMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialTextView btnCancel,
      @NonNull ToolbarMainBinding destinationToolbar, @NonNull RecyclerView rvSearch,
      @NonNull AutoCompleteTextView searchViewDestinations, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCancel = btnCancel;
    this.destinationToolbar = destinationToolbar;
    this.rvSearch = rvSearch;
    this.searchViewDestinations = searchViewDestinations;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestinationsMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_destinations_map_search. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static FragmentDestinationsMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_destinations_map_search, parent, false);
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
  public static FragmentDestinationsMapSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.destination_toolbar;
      // The included toolbar is looked up as a plain View; only its id is known at this level.
      View destinationToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (destinationToolbarView == null) {
        break missingId;
      }
      // Whatever ToolbarMainBinding.bind throws leaves this method directly, not through the
      // missingId label. Its error therefore comes from that class and not from the message below.
      ToolbarMainBinding destinationToolbar = ToolbarMainBinding.bind(destinationToolbarView);

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_view_destinations;
      AutoCompleteTextView searchViewDestinations = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDestinations == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new FragmentDestinationsMapSearchBinding((ConstraintLayout) rootView, appBarLayout,
          btnCancel, destinationToolbar, rvSearch, searchViewDestinations, textView2);
    }
    // Builds a message from the resource name of the id that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
