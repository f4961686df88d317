/*
 * Bundles nine single-argument actions and a default into one Function1. The branch picks the
 * action, payload is the captured object, and each branch casts the invoke argument as it needs.
 * Branches 0 to 3 forward to repository, fragment and view-model handlers or react to a UI event.
 * Branch 4 resets a Compose boolean state. Branches 5 to 8 serve kotlinx.serialization, producing
 * descriptor element text or filling ClassSerialDescriptorBuilder instances.
 */
package com.cyvonix.inventrip.data.repository

import androidx.compose.runtime.MutableState
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.model.ConnectionListAdapterViewClickListener
import com.cyvonix.inventrip.databinding.FragmentDestinationsBinding
import com.cyvonix.inventrip.ui.main.connections.ConnectionsFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel.DestinationDetailViewModel
import com.cyvonix.inventrip.ui.main.destinations.DestinationsFragment
import com.cyvonix.inventrip.utils.Event
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

/**
 * Shared one-argument function; [branch] selects which action runs on [payload] and the argument.
 */
class MultiActionFunction1(val payload: Any?, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (branch) {
            0 -> return DestinationDetailRepositoryImpl.toDestinationWithoutTouristTypes(
                this.payload as DestinationDetailRepositoryImpl, obj as DestinationEntity
            )
            1 -> return ConnectionsFragment.onConnectionListEvent(
                this.payload as ConnectionsFragment, obj as ConnectionListAdapterViewClickListener
            )
            2 -> return DestinationDetailViewModel.accept(this.payload as DestinationDetailViewModel, obj as String)
            3 -> {
                val destinationsFragment = this.payload as DestinationsFragment
                val event = obj as Event<*>
                // Comparing with true means null or false content leaves the search text
                // unchanged; only true content clears it.
                if (event.getContentIfNotHandled() == true) {
                    (destinationsFragment.binding as FragmentDestinationsBinding).searchViewDestinations.setText("")
                }
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (this.payload as MutableState<Boolean>).value = false
                return Unit
            }
            5 -> {
                val serialDescriptorImpl = this.payload as SerialDescriptorImpl
                val intValue = obj as Int
                // The text is f at the index, a colon and a space, then the serialName of g at the
                // same index; an index outside either array throws.
                return serialDescriptorImpl.f[intValue] + ": " + serialDescriptorImpl.g[intValue].serialName
            }
            6 -> {
                val objectSerializer = this.payload as ObjectSerializer<*>
                val classSerialDescriptorBuilder = obj as ClassSerialDescriptorBuilder
                // This replaces the builder's annotation list with the serializer's b rather than
                // adding to it.
                classSerialDescriptorBuilder.annotations = objectSerializer.b
                return Unit
            }
            7 -> {
                val pluginDescriptor = this.payload as PluginGeneratedSerialDescriptor
                val index = obj as Int
                // The text is e at the index, a colon and a space, then that element descriptor's
                // serialName.
                return pluginDescriptor.e[index] + ": " + pluginDescriptor.getElementDescriptor(index).serialName
            }
            8 -> {
                val tripleSerializer = this.payload as TripleSerializer<*, *, *>
                val builder = obj as ClassSerialDescriptorBuilder
                // Elements are added in the order first, second, third, so they take indices 0, 1
                // and 2 in the built descriptor.
                builder.element("first", tripleSerializer.a.descriptor)
                builder.element("second", tripleSerializer.b.descriptor)
                builder.element("third", tripleSerializer.c.descriptor)
                return Unit
            }
        }
        // Any branch outside 0 to 8 ignores the argument and returns the payload itself, cast to
        // KSerializer.
        val kSerializer: KSerializer<*> = this.payload as KSerializer<*>
        return kSerializer
    }
}
