/*
 * Binds item_view_destinations_map_search_result, a ConstraintLayout root with an
 * AppCompatImageView and two TextViews. inflate creates the tree and passes the root to bind. bind
 * finds each child in order and builds the binding only when all three exist. The constructor
 * keeps the references and getRoot returns the root as a ConstraintLayout.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;

public final class ItemViewDestinationsMapSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView tvDestinationCountry;

  @NonNull
  public final TextView tvDestinationName;

  public ItemViewDestinationsMapSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull TextView tvDestinationCountry, @NonNull TextView tvDestinationName) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.tvDestinationCountry = tvDestinationCountry;
    this.tvDestinationName = tvDestinationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDestinationsMapSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_* attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_view_destinations_map_search_result. When attachToParent is true the new root is
   * added to parent, which must then be non-null.
   */
  @NonNull
  public static ItemViewDestinationsMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. attachToRoot is false so the inflated root is returned,
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_view_destinations_map_search_result, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static ItemViewDestinationsMapSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out of the block with id naming that view,
    // and the code after the block reports it.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // Because the lookups run in order, a layout missing both text views is reported as missing
      // tv_destination_country.
      id = R.id.tv_destination_country;
      TextView tvDestinationCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationCountry == null) {
        break missingId;
      }

      id = R.id.tv_destination_name;
      TextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemViewDestinationsMapSearchResultBinding((ConstraintLayout) rootView,
          appCompatImageView, tvDestinationCountry, tvDestinationName);
    }
    // getResourceName gives the package:id/name string, for example ending in
    // id/tv_destination_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
