/*
 * Binds item_view_destination_details_inner_category, a MaterialCardView root holding an
 * ImageView, a ConstraintLayout and a TextView. inflate builds the tree and passes its root to
 * bind. bind finds the three children in order and either constructs the binding or throws. The
 * constructor only stores the references bind located.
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

public final class ItemViewDestinationDetailsInnerCategoryBinding implements ViewBinding {
  /**
   * Kept as MaterialCardView, so getRoot can return the card type without the caller casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgDestinationDetailsCategory;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvDestinationDetailsCategoryName;

  public ItemViewDestinationDetailsInnerCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgDestinationDetailsCategory,
      @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvDestinationDetailsCategoryName) {
    this.rootView = rootView;
    this.imgDestinationDetailsCategory = imgDestinationDetailsCategory;
    this.rootContainer = rootContainer;
    this.tvDestinationDetailsCategoryName = tvDestinationDetailsCategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDestinationDetailsInnerCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored until the card is added to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_view_destination_details_inner_category. When attachToParent is true the new root
   * is added to parent, which must then be non-null.
   */
  @NonNull
  public static ItemViewDestinationDetailsInnerCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build matching LayoutParams. With attachToRoot false the
    // inflated card itself is returned, and addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.item_view_destination_details_inner_category, parent,
        false);
    if (attachToParent) {
      // A null parent combined with a true flag fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static ItemViewDestinationDetailsInnerCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break leaves it naming the failed view and the code
    // after the block turns that id into the message.
    missingId: {
      id = R.id.img_destination_details_category;
      ImageView imgDestinationDetailsCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgDestinationDetailsCategory == null) {
        break missingId;
      }

      // root_container is searched among the descendants here. If the card itself carried that id,
      // findChildViewById would not match it and bind would throw.
      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tv_destination_details_category_name;
      TextView tvDestinationDetailsCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationDetailsCategoryName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a MaterialCardView, even if all three
      // children were found.
      return new ItemViewDestinationDetailsInnerCategoryBinding((MaterialCardView) rootView,
          imgDestinationDetailsCategory, rootContainer, tvDestinationDetailsCategoryName);
    }
    // getResourceName gives the id's package:id/name form, for example ending in
    // id/root_container, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
