/*
 * Inflates fragment_destinations, or binds an existing tree, and resolves nine child views under a
 * ConstraintLayout root. The views include a TabLayout, a ViewPager2, an EditText, two image
 * buttons and two FrameLayout containers. inflate creates the tree and may attach it to a parent,
 * then hands it to bind. bind looks up each id in turn and either builds the binding through the
 * constructor or throws a NullPointerException that names the first id it could not find.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentDestinationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnFilterDestinations;

    @NonNull
    public final AppCompatImageView btnVoiceInputDestinations;

    /**
     * Declared as a plain TextView. Only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView cancelButton;

    /**
     * Typed as a bare View, so bind accepts any view class with this id.
     */
    @NonNull
    public final View dotIndicator;

    /**
     * ViewPager2 from androidx.viewpager2. This is a different class from the ViewPager used in
     * the detail bindings.
     */
    @NonNull
    public final ViewPager2 pagerDestination;

    @NonNull
    public final FrameLayout searchViewContainer;

    @NonNull
    public final EditText searchViewDestinations;

    @NonNull
    public final FrameLayout searchViewFilterContainer;

    @NonNull
    public final TabLayout tabDestination;

    /**
     * Stores the references with no checks. Its arguments come positionally from bind, and two
     * AppCompatImageViews and two FrameLayouts sit next to each other, where a swap would compile
     * unnoticed.
     */
    public FragmentDestinationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnFilterDestinations,
            @NonNull AppCompatImageView btnVoiceInputDestinations,
            @NonNull TextView cancelButton, @NonNull View dotIndicator,
            @NonNull ViewPager2 pagerDestination, @NonNull FrameLayout searchViewContainer,
            @NonNull EditText searchViewDestinations,
            @NonNull FrameLayout searchViewFilterContainer, @NonNull TabLayout tabDestination) {
        this.rootView = rootView;
        this.btnFilterDestinations = btnFilterDestinations;
        this.btnVoiceInputDestinations = btnVoiceInputDestinations;
        this.cancelButton = cancelButton;
        this.dotIndicator = dotIndicator;
        this.pagerDestination = pagerDestination;
        this.searchViewContainer = searchViewContainer;
        this.searchViewDestinations = searchViewDestinations;
        this.searchViewFilterContainer = searchViewFilterContainer;
        this.tabDestination = tabDestination;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout_ attributes of the root element have no parent to build
     * LayoutParams from and are dropped.
     */
    @NonNull
    public static FragmentDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_destinations. When attachToParent is true the new root is added to parent,
     * which must then be non-null.
     */
    @NonNull
    public static FragmentDestinationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the inflated view rather than the
        // parent. The parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_destinations, parent, false);
        // Attaching happens before bind, so a binding failure leaves the new view already added to
        // parent.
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
    public static FragmentDestinationsBinding bind(@NonNull View rootView) {
        // Holds the id being tried, so the throw after the block can report which lookup failed.
        int id;
        // Each null result breaks out of this block to the throw. Only a full pass reaches the
        // return.
        missingId: {
            // Lookups follow a fixed order. For example, if pager_destination and tab_destination
            // are both missing, only pager_destination is reported, and the remaining four lookups
            // never run.
            id = R.id.btn_filter_destinations;
            AppCompatImageView btnFilterDestinations = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterDestinations == null) {
                break missingId;
            }

            id = R.id.btn_voice_input_destinations;
            AppCompatImageView btnVoiceInputDestinations =
                    ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceInputDestinations == null) {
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

            id = R.id.pager_destination;
            ViewPager2 pagerDestination = ViewBindings.findChildViewById(rootView, id);
            if (pagerDestination == null) {
                break missingId;
            }

            id = R.id.search_view_container;
            FrameLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchViewContainer == null) {
                break missingId;
            }

            id = R.id.search_view_destinations;
            EditText searchViewDestinations = ViewBindings.findChildViewById(rootView, id);
            if (searchViewDestinations == null) {
                break missingId;
            }

            id = R.id.search_view_filter_container;
            FrameLayout searchViewFilterContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchViewFilterContainer == null) {
                break missingId;
            }

            id = R.id.tab_destination;
            TabLayout tabDestination = ViewBindings.findChildViewById(rootView, id);
            if (tabDestination == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, which throws ClassCastException if the layout
            // root is some other type.
            return new FragmentDestinationsBinding((ConstraintLayout) rootView,
                    btnFilterDestinations, btnVoiceInputDestinations, cancelButton, dotIndicator,
                    pagerDestination, searchViewContainer, searchViewDestinations,
                    searchViewFilterContainer, tabDestination);
        }
        // Converts the failing int id to its package:type/entry name for the message, for example
        // one ending in ":id/pager_destination".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
