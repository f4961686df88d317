/*
 * Inflates fragment_destinations_filter, or binds an existing tree, and resolves thirty-three
 * child views under a LinearLayout root. These include ConstraintLayout rows, ImageButtons, three
 * RadioButtons, counter TextViews, dividers and a toolbar title. inflate may attach the new root
 * to a parent and then calls bind. bind tries each id in a fixed order and either calls the
 * constructor with every view or throws a NullPointerException naming the first id that is absent.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentDestinationsFilterBinding implements ViewBinding {
    /**
     * The root is a LinearLayout. getRoot still returns it typed only as View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    /**
     * Declared as a MaterialTextView, not a button class. Any click handling must be set on it as
     * on a text view.
     */
    @NonNull
    public final MaterialTextView btnClearAll;

    /**
     * Declared as a ConstraintLayout, as are the four btnFilters fields below. The btn prefix does
     * not match the type.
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

    /**
     * Plain View fields, so any view class carrying these ids passes bind.
     */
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
     * Despite its name this is a ConstraintLayout. The root itself is the LinearLayout.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    /**
     * Each RadioButton is bound separately. Nothing in this class groups them or keeps only one
     * checked.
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

    /**
     * One of the five TextViews whose names end in FiltersCounter. Like the other TextView fields,
     * it is typed only as TextView.
     */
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

    /**
     * The only MaterialTextView besides btnClearAll. A lookup finding a plain TextView at this id
     * would throw ClassCastException.
     */
    @NonNull
    public final MaterialTextView tvToolbarTitle;

    @NonNull
    public final TextView tvTouristNetworkFiltersCounter;

    @NonNull
    public final TextView tvTouristTypeFiltersCounter;

    /**
     * Takes thirty-three views by position with no checks. There are nineteen TextView parameters,
     * plus runs of five ConstraintLayouts and five ImageButtons, so a swapped argument in bind's
     * call compiles and silently crosses two views.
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
        // Each assignment copies one parameter into the final field of the same name. Adding a
        // view means changing the field, this list and bind's call together.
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

    /**
     * Returns the stored root on every call, without inflating anything.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the layout_ attributes of the root LinearLayout are dropped
     * for lack of a parent to build LayoutParams from.
     */
    @NonNull
    public static FragmentDestinationsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_destinations_filter. When attachToParent is true the new root is added to
     * parent, which must then be non-null.
     */
    @NonNull
    public static FragmentDestinationsFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. attachToRoot false makes inflate return the
        // new LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.fragment_destinations_filter, parent, false);
        // Attaching happens before bind. A missing view then throws while the new root is already
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id thus surfaces from inflate as bind's NullPointerException.
        return bind(root);
    }

    /**
     * Looks up every bound view under rootView and throws NullPointerException naming the first id
     * that is missing.
     */
    @NonNull
    public static FragmentDestinationsFilterBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so once a lookup breaks, it holds the failing id.
        int id;
        // Labeled block: any null lookup breaks to the throw at its end, and the return inside
        // runs only after all thirty-three lookups succeed.
        missingId: {
            // The order is fixed. For example, if tv_filter_all is absent, the first twenty-three
            // lookups succeed, the twenty-fourth breaks, and later ids are never checked in that
            // call.
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_clear_all;
            MaterialTextView btnClearAll = ViewBindings.findChildViewById(rootView, id);
            if (btnClearAll == null) {
                break missingId;
            }

            id = R.id.btn_filter_regions;
            ConstraintLayout btnFilterRegions = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterRegions == null) {
                break missingId;
            }

            id = R.id.btn_filters_continents;
            ConstraintLayout btnFiltersContinents = ViewBindings.findChildViewById(rootView, id);
            if (btnFiltersContinents == null) {
                break missingId;
            }

            id = R.id.btn_filters_countries;
            ConstraintLayout btnFiltersCountries = ViewBindings.findChildViewById(rootView, id);
            if (btnFiltersCountries == null) {
                break missingId;
            }

            id = R.id.btn_filters_tourism_types;
            ConstraintLayout btnFiltersTourismTypes = ViewBindings.findChildViewById(rootView, id);
            if (btnFiltersTourismTypes == null) {
                break missingId;
            }

            id = R.id.btn_filters_tourist_network;
            ConstraintLayout btnFiltersTouristNetwork =
                    ViewBindings.findChildViewById(rootView, id);
            if (btnFiltersTouristNetwork == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.ib_continents_filters;
            ImageButton ibContinentsFilters = ViewBindings.findChildViewById(rootView, id);
            if (ibContinentsFilters == null) {
                break missingId;
            }

            id = R.id.ib_countries_filters;
            ImageButton ibCountriesFilters = ViewBindings.findChildViewById(rootView, id);
            if (ibCountriesFilters == null) {
                break missingId;
            }

            id = R.id.ib_regions_filters;
            ImageButton ibRegionsFilters = ViewBindings.findChildViewById(rootView, id);
            if (ibRegionsFilters == null) {
                break missingId;
            }

            id = R.id.ib_tourist_networks_filters;
            ImageButton ibTouristNetworksFilters = ViewBindings.findChildViewById(rootView, id);
            if (ibTouristNetworksFilters == null) {
                break missingId;
            }

            id = R.id.ib_tourist_types_filters;
            ImageButton ibTouristTypesFilters = ViewBindings.findChildViewById(rootView, id);
            if (ibTouristTypesFilters == null) {
                break missingId;
            }

            // Assigned to a ConstraintLayout variable. If the element with this id has another
            // type, a ClassCastException is thrown here instead of the missing-view exception.
            id = R.id.linearLayout;
            ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rb_all;
            RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.rb_basic_information;
            RadioButton rbBasicInformation = ViewBindings.findChildViewById(rootView, id);
            if (rbBasicInformation == null) {
                break missingId;
            }

            id = R.id.rb_featured_places;
            RadioButton rbFeaturedPlaces = ViewBindings.findChildViewById(rootView, id);
            if (rbFeaturedPlaces == null) {
                break missingId;
            }

            id = R.id.toolbar_divider;
            View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDivider == null) {
                break missingId;
            }

            id = R.id.tv_basic_info;
            TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicInfo == null) {
                break missingId;
            }

            id = R.id.tv_continent_filters_counter;
            TextView tvContinentFiltersCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvContinentFiltersCounter == null) {
                break missingId;
            }

            id = R.id.tv_country_filters_counter;
            TextView tvCountryFiltersCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryFiltersCounter == null) {
                break missingId;
            }

            id = R.id.tv_featured_places;
            TextView tvFeaturedPlaces = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedPlaces == null) {
                break missingId;
            }

            id = R.id.tv_filter_all;
            TextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterAll == null) {
                break missingId;
            }

            id = R.id.tv_filter_regions;
            TextView tvFilterRegions = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterRegions == null) {
                break missingId;
            }

            id = R.id.tv_filters_continents;
            TextView tvFiltersContinents = ViewBindings.findChildViewById(rootView, id);
            if (tvFiltersContinents == null) {
                break missingId;
            }

            id = R.id.tv_filters_countries;
            TextView tvFiltersCountries = ViewBindings.findChildViewById(rootView, id);
            if (tvFiltersCountries == null) {
                break missingId;
            }

            id = R.id.tv_filters_tourism_types;
            TextView tvFiltersTourismTypes = ViewBindings.findChildViewById(rootView, id);
            if (tvFiltersTourismTypes == null) {
                break missingId;
            }

            id = R.id.tv_filters_tourist_network;
            TextView tvFiltersTouristNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvFiltersTouristNetwork == null) {
                break missingId;
            }

            id = R.id.tv_regions_filters_counter;
            TextView tvRegionsFiltersCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionsFiltersCounter == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_tourist_network_filters_counter;
            TextView tvTouristNetworkFiltersCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvTouristNetworkFiltersCounter == null) {
                break missingId;
            }

            id = R.id.tv_tourist_type_filters_counter;
            TextView tvTouristTypeFiltersCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvTouristTypeFiltersCounter == null) {
                break missingId;
            }

            // Casts the root to LinearLayout and passes the views in constructor order. A root of
            // any other type throws ClassCastException here.
            return new FragmentDestinationsFilterBinding((LinearLayout) rootView, btnBack,
                    btnClearAll, btnFilterRegions, btnFiltersContinents, btnFiltersCountries,
                    btnFiltersTourismTypes, btnFiltersTouristNetwork, divider1, divider2,
                    ibContinentsFilters, ibCountriesFilters, ibRegionsFilters,
                    ibTouristNetworksFilters, ibTouristTypesFilters, linearLayout, rbAll,
                    rbBasicInformation, rbFeaturedPlaces, toolbarDivider, tvBasicInfo,
                    tvContinentFiltersCounter, tvCountryFiltersCounter, tvFeaturedPlaces,
                    tvFilterAll, tvFilterRegions, tvFiltersContinents, tvFiltersCountries,
                    tvFiltersTourismTypes, tvFiltersTouristNetwork, tvRegionsFiltersCounter,
                    tvToolbarTitle, tvTouristNetworkFiltersCounter, tvTouristTypeFiltersCounter);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, for
        // example one ending in ":id/tv_filter_all".
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, so it identifies exactly
        // one missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
