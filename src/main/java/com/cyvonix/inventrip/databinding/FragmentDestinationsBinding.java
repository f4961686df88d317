package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the destinations list screen: a search field with voice and filter buttons, a
 * cancel control, a TabLayout and a ViewPager2. All references are final and assigned once.
 */
public final class FragmentDestinationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnFilterDestinations;

    @NonNull
    public final AppCompatImageView btnVoiceInputDestinations;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final View dotIndicator;

    /**
     * This is ViewPager2, which is RecyclerView based and takes a RecyclerView.Adapter or
     * FragmentStateAdapter. An adapter written for the older ViewPager will not fit.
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
     * The ten arguments follow field declaration order, root first. Keep the signature and the
     * assignments below in step when the layout gains or loses a view.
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
}
