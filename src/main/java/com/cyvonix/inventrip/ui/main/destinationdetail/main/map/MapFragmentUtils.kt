/*
 * Groups stateless helpers for the map fragment. They cover the hosting activity's view-model
 * factory, store and creation extras, builders for Mapbox style expressions and setters that apply
 * an expression to a layer property. Others append a layer error or a pair of values to a
 * StringBuilder, and one does a reflective equality check for an app color variant. The object has
 * no fields, so each call works only on its arguments. The file-level suppression lets the code
 * reach members the compiler would otherwise reject as not visible, such as the layers'
 * setProperty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.HillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.generated.ModelLayer
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.RasterParticleLayer
import com.mapbox.maps.extension.style.layers.generated.SkyLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.cyvonix.inventrip.data.remote.dtos.AppColorDto
import kotlin.jvm.internal.DefaultConstructorMarker

object MapFragmentUtils {
    /**
     * Returns the activity's factory, not the fragment's, so view models made with it are shared
     * with the activity and its other fragments; requireActivity throws IllegalStateException when
     * the fragment is not attached.
     */
    fun activityViewModelFactory(
        fragment: Fragment,
        message: String,
    ): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

    /**
     * Store of the hosting activity; used with the factory and extras from the neighbouring
     * helpers, it keeps a view model alive for the activity's lifetime.
     */
    fun activityViewModelStore(
        fragment: Fragment,
        message: String,
    ): ViewModelStore = fragment.requireActivity().viewModelStore

    /**
     * Creation extras also come from the activity, so the three helpers together describe one
     * activity-scoped view-model lookup.
     */
    fun activityCreationExtras(
        fragment: Fragment,
        message: String,
    ): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras

    /**
     * Returns a fresh builder that holds only the operator; the caller adds the arguments and
     * calls build itself.
     */
    fun newExpressionBuilder(
        value: Array<Expression>,
        message: String,
        operator: String,
    ): Expression.ExpressionBuilder = Expression.ExpressionBuilder(operator)

    /**
     * Creates a builder for operator, lets block add arguments to it through apply, then builds
     * the finished Expression in one call.
     */
    fun buildExpression(
        block: Expression.ExpressionBuilder.() -> Unit,
        message: String,
        operator: String,
    ): Expression = Expression.ExpressionBuilder(operator).apply(block).build()

    /**
     * Returns the current state value.
     */
    fun getViewStateValue(fragment: DestinationDetailsInnerMapFragment): com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailInnerMapViewState = fragment.viewModel.state.value

    /**
     * Appends the layer id, prefix, error message and separator in that order, then returns the
     * id. For id "route-layer", prefix ": ", message "bad value" and separator "; " it appends
     * "route-layer: bad value; ". A null error message is appended as the text "null".
     */
    fun formatCircleLayerError(
        layer: CircleLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    /**
     * Same append order and return value as formatCircleLayerError, here for a fill-extrusion
     * layer.
     */
    fun formatFillExtrusionLayerError(
        layer: FillExtrusionLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    fun formatFillLayerError(
        layer: FillLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    fun formatHillshadeLayerError(
        layer: HillshadeLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    /**
     * Line-layer version of the same pattern; the returned id always comes from the layer, never
     * from the message.
     */
    fun formatLineLayerError(
        layer: LineLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    fun formatLocationIndicatorLayerError(
        layer: LocationIndicatorLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    fun formatModelLayerError(
        layer: ModelLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    fun formatRasterLayerError(
        layer: RasterLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    fun formatRasterParticleLayerError(
        layer: RasterParticleLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    fun formatSkyLayerError(
        layer: SkyLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    /**
     * Symbol-layer version; like the other formatters, it leaves the builder's earlier contents in
     * place and only adds to the end.
     */
    fun formatSymbolLayerError(
        layer: SymbolLayer,
        message: StringBuilder,
        prefix: String,
        error: RuntimeException,
        separator: String,
    ): String {
        message
            .append(layer.layerId)
            .append(prefix)
            .append(error.message)
            .append(separator)
        return layer.layerId
    }

    /**
     * Only builds the exception, so the caller has to throw it. With arity 3 the message reads
     * "Wrong function arity, expected: 3".
     */
    fun unsupportedFunctionCall(
        function: Function<*>,
        arity: Int,
    ): UnsupportedOperationException {
        // The runtime's own arity check (FunctionImpl.checkArity) is private; its message is kept
        return UnsupportedOperationException("Wrong function arity, expected: $arity")
    }

    // setProperty is internal to the Mapbox style extension module
    fun setFillExtrusionProperty(
        expression: Expression,
        message: String,
        property: String,
        value: Expression,
        layer: FillExtrusionLayer,
    ) {
        // Only property and value reach the layer: they are paired into one PropertyValue for the
        // fill-extrusion layer.
        layer.setProperty(PropertyValue(property, value))
    }

    fun setLineProperty(
        expression: Expression,
        message: String,
        property: String,
        value: Expression,
        layer: LineLayer,
    ) {
        // Line-layer counterpart of setFillExtrusionProperty; for example, property "line-color"
        // with a color expression goes to this line layer.
        layer.setProperty(PropertyValue(property, value))
    }

    fun setSymbolProperty(
        expression: Expression,
        message: String,
        property: String,
        value: Expression,
        layer: SymbolLayer,
    ) {
        // Symbol-layer counterpart; the property name must be one the symbol layer accepts, since
        // it is passed through unchanged.
        layer.setProperty(PropertyValue(property, value))
    }

    fun appendListPair(
        message: StringBuilder,
        list: List<*>?,
        prefix: String,
        otherList: List<*>?,
        separator: String,
    ) {
        // Lists print through toString and null prints as "null". So listOf(1, 2) and null, with
        // prefix " vs " and separator ", ", append "[1, 2] vs null, ".
        message
            .append(list)
            .append(prefix)
            .append(otherList)
            .append(separator)
    }

    fun appendBooleanPair(
        message: StringBuilder,
        value: Boolean,
        prefix: String,
        otherValue: Boolean,
        separator: String,
    ) {
        // Same pattern for booleans: true, " / ", false and "; " append "true / false; ".
        message
            .append(value)
            .append(prefix)
            .append(otherValue)
            .append(separator)
    }

    fun matchesAppColorVariant(
        first: String?,
        second: String?,
        defaultsMask: Int,
        marker: DefaultConstructorMarker?,
        variant: AppColorDto.AppColorVariant?,
    ): Boolean {
        // Builds the variant through its default-arguments constructor with an explicit mask
        val other =
            AppColorDto.AppColorVariant::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).newInstance(first, second, defaultsMask, marker)
        // Equality uses AppColorVariant's own equals, so the result follows however that class
        // compares its fields.
        return variant == other
    }
}
