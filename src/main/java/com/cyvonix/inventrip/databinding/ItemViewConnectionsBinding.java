/*
 * Binds the item_view_connections layout, whose root is a SwipeHolder, to typed references for
 * twelve of its descendant views. Callers get an instance from inflate, which builds the view tree
 * and hands the new root to bind, or they call bind on a root they already hold. bind checks the
 * ids in a fixed order and stops at the first one it cannot find. A binding therefore either holds
 * every view or is never created. The constructor only stores what bind found.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.cyvonix.inventrip.ui.main.common.swipeview.HideContentHolder;
import com.cyvonix.inventrip.ui.main.common.swipeview.SwipeHolder;

public final class ItemViewConnectionsBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot so callers get it as a SwipeHolder
   * without a cast.
   */
  @NonNull
  private final SwipeHolder rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialCheckBox checkboxMultiSelection;

  @NonNull
  public final HideContentHolder hideContentHolder;

  @NonNull
  public final AppCompatImageView icConnectionIcon;

  @NonNull
  public final AppCompatImageView icConnectionVisitedFalse;

  @NonNull
  public final AppCompatImageView ivConnectionImage;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout rootContainerButtons;

  @NonNull
  public final MaterialTextView tvConnectionDescription;

  @NonNull
  public final MaterialTextView tvConnectionName;

  @NonNull
  public final MaterialTextView tvConnectionTime;

  /**
   * Stores its arguments as given and does no lookups or checks of its own; bind is the path that
   * ensures each argument was found under the same root.
   */
  public ItemViewConnectionsBinding(@NonNull SwipeHolder rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnEdit,
      @NonNull MaterialCheckBox checkboxMultiSelection,
      @NonNull HideContentHolder hideContentHolder,
      @NonNull AppCompatImageView icConnectionIcon,
      @NonNull AppCompatImageView icConnectionVisitedFalse,
      @NonNull AppCompatImageView ivConnectionImage,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout rootContainerButtons,
      @NonNull MaterialTextView tvConnectionDescription,
      @NonNull MaterialTextView tvConnectionName, @NonNull MaterialTextView tvConnectionTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.checkboxMultiSelection = checkboxMultiSelection;
    this.hideContentHolder = hideContentHolder;
    this.icConnectionIcon = icConnectionIcon;
    this.icConnectionVisitedFalse = icConnectionVisitedFalse;
    this.ivConnectionImage = ivConnectionImage;
    this.rootContainer = rootContainer;
    this.rootContainerButtons = rootContainerButtons;
    this.tvConnectionDescription = tvConnectionDescription;
    this.tvConnectionName = tvConnectionName;
    this.tvConnectionTime = tvConnectionTime;
  }

  /**
   * Narrows the View return type of ViewBinding to SwipeHolder, so callers can use the root's own
   * methods directly.
   */
  @Override
  @NonNull
  public SwipeHolder getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the layout_*
    // attributes on the XML root are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_view_connections. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static ItemViewConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create LayoutParams that match it. attachToRoot is
    // false so the call returns the layout's own root rather than parent, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.item_view_connections, parent, false);
    if (attachToParent) {
      // If parent is null here, this call throws NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static ItemViewConnectionsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the code below the block
    // knows which view was absent.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only on a miss. The lookups run from btn_delete to tv_connection_time. If
    // both btn_edit and tv_connection_name are absent, id still holds btn_edit when control leaves
    // the block.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches below rootView without matching rootView itself, and returns
      // null when no descendant has the id.
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.checkbox_multi_selection;
      MaterialCheckBox checkboxMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMultiSelection == null) {
        break missingId;
      }

      id = R.id.hide_content_holder;
      HideContentHolder hideContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (hideContentHolder == null) {
        break missingId;
      }

      id = R.id.ic_connection_icon;
      AppCompatImageView icConnectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (icConnectionIcon == null) {
        break missingId;
      }

      id = R.id.ic_connection_visited_false;
      AppCompatImageView icConnectionVisitedFalse = ViewBindings.findChildViewById(rootView, id);
      if (icConnectionVisitedFalse == null) {
        break missingId;
      }

      id = R.id.iv_connection_image;
      AppCompatImageView ivConnectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectionImage == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.root_container_buttons;
      LinearLayout rootContainerButtons = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerButtons == null) {
        break missingId;
      }

      id = R.id.tv_connection_description;
      MaterialTextView tvConnectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionDescription == null) {
        break missingId;
      }

      id = R.id.tv_connection_name;
      MaterialTextView tvConnectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionName == null) {
        break missingId;
      }

      id = R.id.tv_connection_time;
      MaterialTextView tvConnectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a SwipeHolder, even after every
      // child was found.
      return new ItemViewConnectionsBinding((SwipeHolder) rootView, btnDelete, btnEdit,
          checkboxMultiSelection, hideContentHolder, icConnectionIcon, icConnectionVisitedFalse,
          ivConnectionImage, rootContainer, rootContainerButtons, tvConnectionDescription,
          tvConnectionName, tvConnectionTime);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing edit button
    // produces a message ending in id/btn_edit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and a binding that have drifted apart fail here, on the first bind, instead of
    // later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
