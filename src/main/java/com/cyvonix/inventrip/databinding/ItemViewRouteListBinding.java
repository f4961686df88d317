/*
 * Binds item_view_route_list, a MaterialCardView root containing two ImageViews, a LinearLayout, a
 * ConstraintLayout and three TextViews. inflate builds the tree and passes the root to bind. bind
 * finds the seven children in order and constructs the binding only when all are present.
 * Otherwise it throws for the first one absent. The constructor stores the references and getRoot
 * returns the card.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemViewRouteListBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot returns the card without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgClap;

  @NonNull
  public final ImageView imgDestination;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvClapCount;

  @NonNull
  public final TextView tvDestinationName;

  @NonNull
  public final TextView tvDestinationTips;

  /**
   * The two ImageViews and the three TextViews each share a type, so misordered arguments compile
   * and bind the wrong views.
   */
  public ItemViewRouteListBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgClap,
      @NonNull ImageView imgDestination, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvClapCount,
      @NonNull TextView tvDestinationName, @NonNull TextView tvDestinationTips) {
    this.rootView = rootView;
    this.imgClap = imgClap;
    this.imgDestination = imgDestination;
    this.linearLayout2 = linearLayout2;
    this.rootContainer = rootContainer;
    this.tvClapCount = tvClapCount;
    this.tvDestinationName = tvDestinationName;
    this.tvDestinationTips = tvDestinationTips;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes are dropped until the card is added to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_view_route_list. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static ItemViewRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. attachToRoot is false so the card is returned,
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_view_route_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static ItemViewRouteListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the failed view.
    int id;
    // Lookups run in a fixed order: img_clap, img_destination, linearLayout2, root_container,
    // tv_clap_count, tv_destination_name, tv_destination_tips. If the first four are found and
    // tv_clap_count is absent, the fifth lookup breaks out and the message names tv_clap_count.
    missingId: {
      id = R.id.img_clap;
      ImageView imgClap = ViewBindings.findChildViewById(rootView, id);
      if (imgClap == null) {
        break missingId;
      }

      id = R.id.img_destination;
      ImageView imgDestination = ViewBindings.findChildViewById(rootView, id);
      if (imgDestination == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // findChildViewById skips the root, so root_container must be a descendant of the card for
      // this lookup to succeed.
      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tv_clap_count;
      TextView tvClapCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClapCount == null) {
        break missingId;
      }

      id = R.id.tv_destination_name;
      TextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationName == null) {
        break missingId;
      }

      id = R.id.tv_destination_tips;
      TextView tvDestinationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, even when all seven
      // children were found.
      return new ItemViewRouteListBinding((MaterialCardView) rootView, imgClap, imgDestination,
          linearLayout2, rootContainer, tvClapCount, tvDestinationName, tvDestinationTips);
    }
    // getResourceName turns the id into its package:id/name string, for example ending in
    // id/tv_clap_count, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
