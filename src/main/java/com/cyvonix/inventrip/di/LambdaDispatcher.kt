/*
 * One Function1 class stands in for many small callbacks: each instance is built with a fixed id,
 * and invoke casts its single argument to the type that branch expects. Some branches configure
 * the argument in place and return Unit (JSON builder, Mapbox layers, staggered grid, descriptor
 * builder); others return a computed value (string, serializer lookups, map-entry text). A wrong
 * argument type for the id fails at the cast, before any side effect.
 */
package com.cyvonix.inventrip.di

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.CircleLayerDsl
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.ui.main.composable.LazyValueProvider
import com.cyvonix.inventrip.ui.main.destinations.cards.`ComposableSingletons$DestinationsCardsFragmentKt`
import kotlin.reflect.KClass
import kotlin.text.StringsKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.PlatformKt
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`
import kotlinx.serialization.json.internal.StringOpsKt

// Agrupa varias lambdas de un argumento; [id] elige cuál se ejecuta.
class LambdaDispatcher(val id: Int) : Function1<Any?, Any?> {
    /**
     * Covers the KClass<Any> casts in ids 21 and 22; the erased type argument is not checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any id outside 0 to 24, negatives included, reaches the map-entry branch at the end, so
        // an unexpected id usually surfaces as a ClassCastException there.
        return when (id) {
            0 -> {
                val builder = p1 as JsonBuilder
                builder.a = true
                builder.c = true
                builder.d = true
                builder.g = true
                Unit
            }
            1 -> {
                // Ids 1, 2, 5 to 16 and 23 do nothing past the cast: a wrong type or null throws,
                // anything else returns Unit.
                p1 as Int
                Unit
            }
            2 -> {
                p1 as Pair<*, *>
                Unit
            }
            3 -> {
                val dsl = p1 as CircleLayerDsl
                // Only cluster features are drawn; radius rises linearly with point_count from 20
                // at 2 points to 30 at 100, so 51 points gives 25, and counts outside that range
                // stay at 20 or 30.
                dsl.filter(Expression.has("cluster"))
                dsl.circleRadius(
                    Expression.interpolate(
                        Expression.linear(),
                        Expression.get("point_count"),
                        literal(2L),
                        literal(20L),
                        literal(100L),
                        literal(30L)
                    )
                )
                dsl.circleColor(literal("#E08857"))
                Unit
            }
            4 -> {
                val dsl = p1 as SymbolLayerDsl
                // Same cluster filter as id 3; the label is point_count as text, and ignoring
                // placement while allowing overlap keeps every label drawn even where labels
                // collide.
                dsl.filter(Expression.has("cluster"))
                dsl.textField(Expression.toString(Expression.get("point_count")))
                dsl.textSize(literal(12.0))
                dsl.textColor(literal("#FFFFFF"))
                dsl.textIgnorePlacement(literal(true))
                dsl.textAllowOverlap(literal(true))
                Unit
            }
            5 -> {
                p1 as TouristType
                Unit
            }
            6 -> {
                p1 as Icon
                Unit
            }
            7 -> {
                p1 as Icon
                Unit
            }
            8 -> {
                p1 as Float
                Unit
            }
            9 -> {
                p1 as Boolean
                Unit
            }
            10 -> {
                p1 as String
                Unit
            }
            11 -> {
                p1 as Boolean
                Unit
            }
            12 -> {
                p1 as Boolean
                Unit
            }
            13 -> {
                p1 as String
                Unit
            }
            14 -> {
                p1 as String
                Unit
            }
            15 -> {
                p1 as Boolean
                Unit
            }
            16 -> {
                p1 as Boolean
                Unit
            }
            17 -> {
                val dsl = p1 as LineLayerDsl
                // Width follows zoom linearly, 4 at zoom 10 to 6 at zoom 15, so zoom 12.5 gives 5;
                // outside that range it stays at 4 or 6.
                dsl.lineJoin(literal("round"))
                dsl.lineCap(literal("round"))
                dsl.lineColor(literal("#65F133"))
                dsl.lineWidth(
                    Expression.interpolate(
                        Expression.linear(),
                        Expression.zoom(),
                        literal(10.0),
                        literal(4L),
                        literal(15.0),
                        literal(6L)
                    )
                )
                Unit
            }
            18 -> {
                val dsl = p1 as CircleLayerDsl
                // No filter here, so the fixed colour and radius 5 apply to every feature this
                // layer draws.
                dsl.circleColor(literal("#FF0000"))
                dsl.circleRadius(literal(5.0))
                Unit
            }
            19 -> {
                val text = p1 as String
                // First branch whose result is not Unit: the value StringsKt.K returns for the
                // text with "TOURISM" and an empty string.
                StringsKt.K(text, "TOURISM", "")
            }
            20 -> {
                val scope = p1 as LazyStaggeredGridScope
                // Items are added in this order, which sets their order in the grid; none is given
                // a key.
                scope.item(content = `ComposableSingletons$DestinationsCardsFragmentKt`.lambda_3)
                scope.item(content = `ComposableSingletons$DestinationsCardsFragmentKt`.lambda_4)
                scope.item(content = `ComposableSingletons$DestinationsCardsFragmentKt`.lambda_5)
                scope.item(content = `ComposableSingletons$DestinationsCardsFragmentKt`.lambda_6)
                scope.item(content = `ComposableSingletons$DestinationsCardsFragmentKt`.lambda_7)
                scope.item(content = `ComposableSingletons$DestinationsCardsFragmentKt`.lambda_8)
                Unit
            }
            21 -> {
                val kClass = p1 as KClass<Any>
                var serializer: KSerializer<*>? = null
                // The SerializersKt.c result wins; only if it is null and PlatformKt.c accepts the
                // class is a PolymorphicSerializer built, otherwise null is returned.
                val found: KSerializer<*>? = SerializersKt.c(kClass)
                if (found == null) {
                    if (PlatformKt.c(kClass)) {
                        serializer = PolymorphicSerializer(kClass)
                    }
                } else {
                    serializer = found
                }
                serializer
            }
            22 -> {
                val kClass = p1 as KClass<Any>
                var found: KSerializer<*>? = SerializersKt.c(kClass)
                if (found == null) {
                    found = if (PlatformKt.c(kClass)) {
                        PolymorphicSerializer(kClass)
                    } else {
                        null
                    }
                }
                // Resolves as id 21, then passes a found serializer through
                // BuiltinSerializersKt.b; null stays null without that call.
                if (found != null) BuiltinSerializersKt.b(found) else null
            }
            23 -> {
                p1 as ClassSerialDescriptorBuilder
                Unit
            }
            24 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Registration order fixes element indices 0 to 4; each element descriptor comes
                // from a LazyValueProvider with ids 21 to 25.
                builder.element("JsonPrimitive", `JsonElementSerializersKt$defer$1`(LazyValueProvider(21)))
                builder.element("JsonNull", `JsonElementSerializersKt$defer$1`(LazyValueProvider(22)))
                builder.element("JsonLiteral", `JsonElementSerializersKt$defer$1`(LazyValueProvider(23)))
                builder.element("JsonObject", `JsonElementSerializersKt$defer$1`(LazyValueProvider(24)))
                builder.element("JsonArray", `JsonElementSerializersKt$defer$1`(LazyValueProvider(25)))
                Unit
            }
            else -> {
                // Key must be a String and value a JsonElement; the key is written by
                // StringOpsKt.a, then a colon and the value's toString, so a value printing as 1
                // ends the text with ":1".
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                StringOpsKt.a(builder, key)
                builder.append(':').append(value).toString()
            }
        }
    }
}
