package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the destinations filter screen. The root is a LinearLayout, so its direct children stack
 * in a single direction, while the rows inside are ConstraintLayouts.
 */
public final class FragmentDestinationsFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final MaterialTextView btnClearAll;

    /**
     * The five filter categories each come as a group: a ConstraintLayout acting as the row
     * button, an ImageButton named ib…Filters, a title TextView named tvFilter(s)… and a counter
     * TextView named tv…FiltersCounter. Adding or removing a category means touching all four
     * fields, the constructor and its assignments together.
     */
    @NonNull
    public final ConstraintLayout btnFilterRegions;

    @NonNull
    public final ConstraintLayout btnFiltersContinents;

    @NonNull
    public final ConstraintLayout btnFiltersCountries;

    @NonNull
    public final ConstraintLayout btnFiltersTourismTypes;

    @NonNull
    public final ConstraintLayout btnFiltersTouristNetwork;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageButton ibContinentsFilters;

    @NonNull
    public final ImageButton ibCountriesFilters;

    @NonNull
    public final ImageButton ibRegionsFilters;

    @NonNull
    public final ImageButton ibTouristNetworksFilters;

    @NonNull
    public final ImageButton ibTouristTypesFilters;

    /**
     * Despite its name, this field is a ConstraintLayout and not a LinearLayout. Go by the type.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    /**
     * Three RadioButtons, each paired with a label TextView: tvFilterAll, tvBasicInfo and
     * tvFeaturedPlaces. No RadioGroup is referenced here, so this class does nothing to keep only
     * one of them checked.
     */
    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbBasicInformation;

    @NonNull
    public final RadioButton rbFeaturedPlaces;

    @NonNull
    public final View toolbarDivider;

    @NonNull
    public final TextView tvBasicInfo;

    @NonNull
    public final TextView tvContinentFiltersCounter;

    @NonNull
    public final TextView tvCountryFiltersCounter;

    @NonNull
    public final TextView tvFeaturedPlaces;

    @NonNull
    public final TextView tvFilterAll;

    @NonNull
    public final TextView tvFilterRegions;

    @NonNull
    public final TextView tvFiltersContinents;

    @NonNull
    public final TextView tvFiltersCountries;

    @NonNull
    public final TextView tvFiltersTourismTypes;

    @NonNull
    public final TextView tvFiltersTouristNetwork;

    @NonNull
    public final TextView tvRegionsFiltersCounter;

    @NonNull
    public final MaterialTextView tvToolbarTitle;

    @NonNull
    public final TextView tvTouristNetworkFiltersCounter;

    @NonNull
    public final TextView tvTouristTypeFiltersCounter;

    /**
     * The constructor takes 34 arguments, the root plus 33 views, in field declaration order.
     * Several neighbours share a type, such as the fourteen TextViews, so swapping two of them
     * still compiles but wires the wrong view. Match names, not just types, when editing.
     */
    public FragmentDestinationsFilterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull MaterialTextView btnClearAll,
            @NonNull ConstraintLayout btnFilterRegions,
            @NonNull ConstraintLayout btnFiltersContinents,
            @NonNull ConstraintLayout btnFiltersCountries,
            @NonNull ConstraintLayout btnFiltersTourismTypes,
            @NonNull ConstraintLayout btnFiltersTouristNetwork, @NonNull View divider1,
            @NonNull View divider2, @NonNull ImageButton ibContinentsFilters,
            @NonNull ImageButton ibCountriesFilters, @NonNull ImageButton ibRegionsFilters,
            @NonNull ImageButton ibTouristNetworksFilters,
            @NonNull ImageButton ibTouristTypesFilters, @NonNull ConstraintLayout linearLayout,
            @NonNull RadioButton rbAll, @NonNull RadioButton rbBasicInformation,
            @NonNull RadioButton rbFeaturedPlaces, @NonNull View toolbarDivider,
            @NonNull TextView tvBasicInfo, @NonNull TextView tvContinentFiltersCounter,
            @NonNull TextView tvCountryFiltersCounter, @NonNull TextView tvFeaturedPlaces,
            @NonNull TextView tvFilterAll, @NonNull TextView tvFilterRegions,
            @NonNull TextView tvFiltersContinents, @NonNull TextView tvFiltersCountries,
            @NonNull TextView tvFiltersTourismTypes, @NonNull TextView tvFiltersTouristNetwork,
            @NonNull TextView tvRegionsFiltersCounter, @NonNull MaterialTextView tvToolbarTitle,
            @NonNull TextView tvTouristNetworkFiltersCounter,
            @NonNull TextView tvTouristTypeFiltersCounter) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClearAll = btnClearAll;
        this.btnFilterRegions = btnFilterRegions;
        this.btnFiltersContinents = btnFiltersContinents;
        this.btnFiltersCountries = btnFiltersCountries;
        this.btnFiltersTourismTypes = btnFiltersTourismTypes;
        this.btnFiltersTouristNetwork = btnFiltersTouristNetwork;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ibContinentsFilters = ibContinentsFilters;
        this.ibCountriesFilters = ibCountriesFilters;
        this.ibRegionsFilters = ibRegionsFilters;
        this.ibTouristNetworksFilters = ibTouristNetworksFilters;
        this.ibTouristTypesFilters = ibTouristTypesFilters;
        this.linearLayout = linearLayout;
        this.rbAll = rbAll;
        this.rbBasicInformation = rbBasicInformation;
        this.rbFeaturedPlaces = rbFeaturedPlaces;
        this.toolbarDivider = toolbarDivider;
        this.tvBasicInfo = tvBasicInfo;
        this.tvContinentFiltersCounter = tvContinentFiltersCounter;
        this.tvCountryFiltersCounter = tvCountryFiltersCounter;
        this.tvFeaturedPlaces = tvFeaturedPlaces;
        this.tvFilterAll = tvFilterAll;
        this.tvFilterRegions = tvFilterRegions;
        this.tvFiltersContinents = tvFiltersContinents;
        this.tvFiltersCountries = tvFiltersCountries;
        this.tvFiltersTourismTypes = tvFiltersTourismTypes;
        this.tvFiltersTouristNetwork = tvFiltersTouristNetwork;
        this.tvRegionsFiltersCounter = tvRegionsFiltersCounter;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTouristNetworkFiltersCounter = tvTouristNetworkFiltersCounter;
        this.tvTouristTypeFiltersCounter = tvTouristTypeFiltersCounter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
