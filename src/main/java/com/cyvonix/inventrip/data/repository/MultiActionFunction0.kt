/*
 * Bundles several serialization and repository actions into one Function0. The integer branch
 * picks the action, and that branch casts the untyped owner and payload to the types it needs, so
 * a mismatched pair fails with ClassCastException. Branches 0 and 1 forward to destination and
 * geofence code. Branches 2 to 4 build serial descriptors or a name-to-index map for JSON
 * decoding. Any other branch returns strategy-mapped element names. Branch 3 depends on
 * MultiActionFunction1 branch 6 as its descriptor builder.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.ui.main.composable.LazyValueProvider
import com.cyvonix.inventrip.ui.main.connections.geofences.geofencer.GeofenceRepository
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.namingStrategy
import java.util.Locale

/**
 * Shared no-argument function; [branch] selects which action runs on [owner] and [payload].
 */
class MultiActionFunction0(val branch: Int, val owner: Any?, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (branch) {
            0 -> return DestinationDetailRepositoryImpl.findFirstDestinationByFilters(
                this.owner as DestinationDetailRepositoryImpl, this.payload as List<*>
            )
            // This branch runs only for its effect and yields Unit, so callers get no result from
            // it.
            1 -> {
                (this.owner as GeofenceRepository).createAndAddGeofences(
                    this.payload as List<*>, LazyValueProvider(12)
                )
                return Unit
            }
            2 -> {
                val values = (this.owner as EnumSerializer<*>).a
                // The descriptor is sized by the entry count of values, and entries are added in
                // order, so element i matches entry i; a three-entry enum gives a three-element
                // descriptor named by payload.
                val serialDescriptor = EnumDescriptor(this.payload as String, values.size)
                for (entry in values) {
                    serialDescriptor.addElement(entry.name, false)
                }
                return serialDescriptor
            }
            3 -> {
                val serialName = this.owner as String
                val objectSerializer = this.payload as ObjectSerializer<*>
                val kind: SerialKind = StructureKind.OBJECT
                // The builder is MultiActionFunction1 branch 6, which sets the builder's
                // annotations from the serializer's b. A one-argument function fits the receiver
                // lambda type.
                @Suppress("UNCHECKED_CAST")
                return buildSerialDescriptor(
                    serialName, kind,
                    builder = MultiActionFunction1(objectSerializer, 6) as ClassSerialDescriptorBuilder.() -> Unit
                )
            }
            4 -> {
                val descriptor = this.owner as SerialDescriptor
                val json = this.payload as Json
                val linkedHashMap = LinkedHashMap<String, Int>()
                // Names are lowercased only when json.a.n is set and the descriptor is an enum;
                // otherwise the naming strategy, if any, supplies the extra name.
                val caseInsensitive = json.a.n && descriptor.kind == SerialKind.ENUM
                val strategy = descriptor.namingStrategy(json)
                val elementsCount = descriptor.elementsCount
                for (i in 0 until elementsCount) {
                    // Only the first JsonNames annotation on an element is read, and each of its
                    // aliases maps to element index i.
                    val jsonNames = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().firstOrNull()
                    jsonNames?.names?.forEach { alternative ->
                        val alias = if (caseInsensitive) alternative.lowercase(Locale.ROOT) else alternative
                        // A repeated alias, whether from this element or an earlier one, throws a
                        // JsonException naming both elements.
                        if (linkedHashMap.containsKey(alias)) {
                            val aliasKind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            throw JsonException(
                                "The suggested name '" + alias + "' for " + aliasKind + " " +
                                    descriptor.getElementName(i) + " is already one of the names for " + aliasKind + " " +
                                    descriptor.getElementName(linkedHashMap.getValue(alias)) + " in " + descriptor
                            )
                        }
                        linkedHashMap.put(alias, i)
                    }
                    // Lowercasing takes precedence over the strategy. For example, enum element
                    // FooBar is keyed as foobar and the strategy is skipped. With neither option,
                    // no key is added for the element's own name.
                    var lowerCase: String? = null
                    if (caseInsensitive) {
                        lowerCase = descriptor.getElementName(i).lowercase(Locale.ROOT)
                    } else {
                        if (strategy != null) {
                            lowerCase = strategy.a(descriptor.getElementName(i), descriptor)
                        }
                    }
                    if (lowerCase != null) {
                        val kindName = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        if (linkedHashMap.containsKey(lowerCase)) {
                            throw JsonException(
                                "The suggested name '" + lowerCase + "' for " + kindName + " " +
                                    descriptor.getElementName(i) + " is already one of the names for " + kindName + " " +
                                    descriptor.getElementName(linkedHashMap.getValue(lowerCase)) + " in " + descriptor
                            )
                        }
                        linkedHashMap.put(lowerCase, i)
                    }
                }
                // A shared empty map is returned when nothing was keyed, such as a class with no
                // JsonNames and no strategy.
                return if (linkedHashMap.isEmpty()) emptyMap<String, Int>() else linkedHashMap
            }
        }
        // Every branch number outside 0 to 4 ends here, so owner must be a SerialDescriptor and
        // payload a JsonNamingStrategy.
        val descriptor = this.owner as SerialDescriptor
        val strategy = this.payload as JsonNamingStrategy
        val elementsCount = descriptor.elementsCount
        // Slot i holds strategy.a's result for element i, which keeps the array aligned with the
        // descriptor's indices.
        val names = arrayOfNulls<String>(elementsCount)
        for (i in 0 until elementsCount) {
            names[i] = strategy.a(descriptor.getElementName(i), descriptor)
        }
        return names
    }
}
