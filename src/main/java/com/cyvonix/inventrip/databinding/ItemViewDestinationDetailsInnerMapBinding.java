/*
 * Binds item_view_destination_details_inner_map, whose root is a MaterialCardView containing an
 * ImageView, a ConstraintLayout and a TextView. inflate creates the views and hands the root to
 * bind. bind resolves each child in a fixed order and constructs the binding only when all are
 * present. The constructor stores the results and getRoot returns the card.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemViewDestinationDetailsInnerMapBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgDestinationDetailsMap;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvDestinationDetailsMapName;

  public ItemViewDestinationDetailsInnerMapBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgDestinationDetailsMap, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvDestinationDetailsMapName) {
    this.rootView = rootView;
    this.imgDestinationDetailsMap = imgDestinationDetailsMap;
    this.rootContainer = rootContainer;
    this.tvDestinationDetailsMapName = tvDestinationDetailsMapName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDestinationDetailsInnerMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are dropped until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_view_destination_details_inner_map. When attachToParent is true the new root is
   * added to parent, which must then be non-null.
   */
  @NonNull
  public static ItemViewDestinationDetailsInnerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams suited to parent while still
    // returning the inflated card, which addView below may attach.
    View root = inflater.inflate(R.layout.item_view_destination_details_inner_map, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static ItemViewDestinationDetailsInnerMapBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of the block with id still set to the failed lookup. If
    // img_destination_details_map and tv_destination_details_map_name are both absent, the first
    // is reported.
    missingId: {
      id = R.id.img_destination_details_map;
      ImageView imgDestinationDetailsMap = ViewBindings.findChildViewById(rootView, id);
      if (imgDestinationDetailsMap == null) {
        break missingId;
      }

      // Looked up as a descendant, so this id must sit below the card rather than on it, because
      // findChildViewById skips the root.
      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tv_destination_details_map_name;
      TextView tvDestinationDetailsMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationDetailsMapName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a MaterialCardView.
      return new ItemViewDestinationDetailsInnerMapBinding((MaterialCardView) rootView,
          imgDestinationDetailsMap, rootContainer, tvDestinationDetailsMapName);
    }
    // Converts the numeric id into its package:id/name string so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
