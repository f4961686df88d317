/*
 * Inflates fragment_destinations_cards, or binds an existing tree, and resolves seven child views
 * beneath a ConstraintLayout root. These are an image view, two MaterialButtons, a nested
 * ConstraintLayout, a Guideline, a MaterialTextView and a ComposeView. inflate may add the new
 * root to a parent before passing it to bind. bind returns a fully populated binding, or it throws
 * a NullPointerException naming the first id it did not find.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * All fields are final and are set only by the constructor. A binding always refers to the tree it
 * was created from.
 */
public final class FragmentDestinationsCardsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView20;

    @NonNull
    public final MaterialButton btnOpenFilter;

    @NonNull
    public final MaterialButton btnRemoveFilter;

    /**
     * Typed as ConstraintLayout, so bind requires the element with this id to be one. A mismatch
     * throws ClassCastException at the lookup.
     */
    @NonNull
    public final ConstraintLayout containerNoDestinationsFound;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final MaterialTextView materialTextView50;

    @NonNull
    public final ComposeView myComposable;

    /**
     * Assigns the arguments without checking them. Two MaterialButtons sit next to each other in
     * the parameter list, so the order bind passes them in matters.
     */
    public FragmentDestinationsCardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView20,
            @NonNull MaterialButton btnOpenFilter, @NonNull MaterialButton btnRemoveFilter,
            @NonNull ConstraintLayout containerNoDestinationsFound,
            @NonNull Guideline guideline9, @NonNull MaterialTextView materialTextView50,
            @NonNull ComposeView myComposable) {
        this.rootView = rootView;
        this.appCompatImageView20 = appCompatImageView20;
        this.btnOpenFilter = btnOpenFilter;
        this.btnRemoveFilter = btnRemoveFilter;
        this.containerNoDestinationsFound = containerNoDestinationsFound;
        this.guideline9 = guideline9;
        this.materialTextView50 = materialTextView50;
        this.myComposable = myComposable;
    }

    /**
     * Returns the same root instance on every call, typed only as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The null parent means the layout_ attributes on the root element get no LayoutParams from a
     * parent.
     */
    @NonNull
    public static FragmentDestinationsCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_destinations_cards. When attachToParent is true the new root is added to
     * parent, which must then be non-null.
     */
    @NonNull
    public static FragmentDestinationsCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams. With attachToRoot false, the inflated view
        // itself is returned and bound.
        View root = inflater.inflate(R.layout.fragment_destinations_cards, parent, false);
        // The view is attached before bind, so if bind throws, parent keeps the new child.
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
    public static FragmentDestinationsCardsBinding bind(@NonNull View rootView) {
        // Remembers the current id so the exception can name it after a break.
        int id;
        // A null from any lookup breaks to the throw. The return runs only if all seven lookups
        // succeed.
        missingId: {
            // Order is fixed. If appCompatImageView20 is missing, the first lookup breaks and none
            // of the other six run.
            id = R.id.appCompatImageView20;
            AppCompatImageView appCompatImageView20 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView20 == null) {
                break missingId;
            }

            id = R.id.btn_open_filter;
            MaterialButton btnOpenFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenFilter == null) {
                break missingId;
            }

            id = R.id.btn_remove_filter;
            MaterialButton btnRemoveFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveFilter == null) {
                break missingId;
            }

            id = R.id.container_no_destinations_found;
            ConstraintLayout containerNoDestinationsFound =
                    ViewBindings.findChildViewById(rootView, id);
            if (containerNoDestinationsFound == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            id = R.id.materialTextView50;
            MaterialTextView materialTextView50 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView50 == null) {
                break missingId;
            }

            // my_composable is also looked up by FragmentDestinationDetailBinding. Each bind
            // searches only under its own rootView, so the shared id name causes no clash.
            id = R.id.my_composable;
            ComposeView myComposable = ViewBindings.findChildViewById(rootView, id);
            if (myComposable == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout. A different root type throws ClassCastException
            // here, after every lookup has succeeded.
            return new FragmentDestinationsCardsBinding((ConstraintLayout) rootView,
                    appCompatImageView20, btnOpenFilter, btnRemoveFilter,
                    containerNoDestinationsFound, guideline9, materialTextView50, myComposable);
        }
        // Turns the int id into its package:type/entry name, for example one ending in
        // ":id/btn_open_filter", for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
