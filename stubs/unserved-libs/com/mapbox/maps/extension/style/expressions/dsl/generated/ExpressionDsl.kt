package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

/*
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the
 * expression DSL's top-level builders.
 */

fun literal(value: String): Expression = Expression.literal(value)
fun literal(value: Double): Expression = Expression.literal(value)
fun literal(value: Long): Expression = Expression.literal(value)
fun literal(value: Boolean): Expression = Expression.literal(value)

/** A match expression: `get { … }` for the input, a `stop { label; output }` per case. */
fun match(block: Expression.MatchBuilder.() -> Unit): Expression =
    Expression.MatchBuilder().apply(block).build()

fun get(key: String): Expression = Expression.get(key)
