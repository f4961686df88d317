/*
 * Wraps fragment_languages, giving typed access to a background View and a RecyclerView. inflate
 * builds the tree, and bind looks up both ids under the root. bind throws NullPointerException
 * naming the first id it cannot find, otherwise it returns the binding.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;

@SuppressWarnings("all")
public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View bound only by id.
   */
  @NonNull
  public final View navigationBarBackground;

  /**
   * Bound without an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvLanguage;

  public FragmentLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View navigationBarBackground, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.navigationBarBackground = navigationBarBackground;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_languages. When attachToParent is true the new root is added to parent, which
   * must then be non-null.
   */
  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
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
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are absent only navigation_bar_background is reported.
      id = R.id.navigation_bar_background;
      View navigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBackground == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLanguagesBinding((ConstraintLayout) rootView, navigationBarBackground,
          rvLanguage);
    }
    // Builds the message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
