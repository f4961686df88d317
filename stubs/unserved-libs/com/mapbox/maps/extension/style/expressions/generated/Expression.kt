/*
 * Holds a style expression as an operator and its argument list, and two expressions are equal
 * only when both match; the companion functions and the builders only assemble these lists, and
 * evaluate walks them recursively, working out nested expressions through arg before it applies
 * the operator.
 */
package com.mapbox.maps.extension.style.expressions.generated

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a style
 * expression, kept as its operator and arguments (a literal keeps its value). [evaluate] works out
 * the few operators a filter or a property needs against a feature's properties; others give null.
 */
class Expression internal constructor(val operator: String, val arguments: List<Any?>) {

    /** The literal's value, or null if this is not a literal. */
    val literalValue: Any? get() = if (operator == "literal") arguments.firstOrNull() else null

    override fun toString(): String =
        if (operator == "literal") "[\"literal\", ${arguments.firstOrNull()}]"
        else (listOf("\"$operator\"") + arguments.map { it.toString() }).joinToString(", ", "[", "]")

    override fun equals(other: Any?) =
        other is Expression && other.operator == operator && other.arguments == arguments

    override fun hashCode() = operator.hashCode() * 31 + arguments.hashCode()

    /**
     * Evaluates this expression for a feature with these properties at this zoom. Supports
     * literal, get, has, !, ==, !=, all, any, concat, to-string, zoom, match and linear interpolate.
     */
    fun evaluate(properties: Map<String, Any?>, zoom: Double = 0.0): Any? {
        fun arg(i: Int): Any? = when (val a = arguments.getOrNull(i)) {
            is Expression -> a.evaluate(properties, zoom)
            else -> a
        }
        return when (operator) {
            "literal" -> arguments.firstOrNull()
            "get" -> properties[arg(0).toString()]
            "has" -> properties.containsKey(arg(0).toString())
            "!" -> arg(0) != true
            "==" -> looseEquals(arg(0), arg(1))
            "!=" -> !looseEquals(arg(0), arg(1))
            "all" -> arguments.indices.all { arg(it) == true }
            "any" -> arguments.indices.any { arg(it) == true }
            "concat" -> arguments.indices.joinToString("") { arg(it)?.toString() ?: "" }
            "to-string" -> arg(0)?.toString() ?: ""
            "zoom" -> zoom
            "match" -> {
                val input = arg(0)
                var i = 1
                while (i + 1 < arguments.size) {
                    val label = arg(i)
                    val hit = if (label is List<*>) label.any { looseEquals(it, input) } else looseEquals(label, input)
                    if (hit) return arg(i + 1)
                    i += 2
                }
                if (i < arguments.size) arg(i) else null
            }
            "interpolate" -> {
                // Unlike the style spec, the interpolation type in the first argument is never
                // read, so an exponential or cubic-bezier interpolate is worked out as linear
                // here. Stop outputs must be numbers, so a color output throws ClassCastException.
                // Example: stops 10→2 and 20→6 at zoom 15 give 2 + 4 × 5 / 10 = 4.
                val input = (arg(1) as? Number)?.toDouble() ?: return null
                val stops = (2 until arguments.size step 2).map {
                    ((arg(it) as Number).toDouble()) to ((arg(it + 1) as Number).toDouble())
                }
                if (stops.isEmpty()) return null
                if (input <= stops.first().first) return stops.first().second
                if (input >= stops.last().first) return stops.last().second
                val upper = stops.indexOfFirst { it.first >= input }
                val (x0, y0) = stops[upper - 1]
                val (x1, y1) = stops[upper]
                y0 + (y1 - y0) * (input - x0) / (x1 - x0)
            }
            else -> null
        }
    }

    private fun looseEquals(a: Any?, b: Any?): Boolean =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    /** Builds an expression of one operator from its arguments. */
    open class ExpressionBuilder(val operator: String) {
        protected val arguments = ArrayList<Expression>()

        fun addArgument(value: Expression): ExpressionBuilder = apply { arguments.add(value) }

        fun literal(value: String) = addArgument(Expression.literal(value))
        fun literal(value: Double) = addArgument(Expression.literal(value))
        fun literal(value: Long) = addArgument(Expression.literal(value))
        fun literal(value: Boolean) = addArgument(Expression.literal(value))

        fun get(block: ExpressionBuilder.() -> Unit) =
            addArgument(ExpressionBuilder("get").apply(block).build())

        fun get(key: String) = addArgument(Expression.get(key))

        fun zoom() = addArgument(Expression.zoom())

        open fun build(): Expression = Expression(operator, arguments.toList())
    }

    /** Builds a match expression: the input, then label/output pairs, then the fallback. */
    class MatchBuilder : ExpressionBuilder("match") {
        /** Adds the expressions of the block (a label and its output, or the fallback). */
        fun stop(block: ExpressionBuilder.() -> Unit) {
            val pair = ExpressionBuilder("stop").apply(block).build()
            pair.arguments.forEach { addArgument(it as Expression) }
        }
    }

    companion object {
        @JvmStatic fun literal(value: String) = Expression("literal", listOf(value))
        @JvmStatic fun literal(value: Double) = Expression("literal", listOf(value))
        @JvmStatic fun literal(value: Long) = Expression("literal", listOf(value))
        @JvmStatic fun literal(value: Boolean) = Expression("literal", listOf(value))
        @JvmStatic fun literal(value: List<Any>) = Expression("literal", listOf(value))
        @JvmStatic fun get(key: String) = Expression("get", listOf(literal(key)))
        @JvmStatic fun get(key: Expression) = Expression("get", listOf(key))
        @JvmStatic fun has(key: String) = Expression("has", listOf(literal(key)))
        @JvmStatic fun not(value: Expression) = Expression("!", listOf(value))
        @JvmStatic fun not(value: Boolean) = Expression("!", listOf(literal(value)))
        @JvmStatic fun eq(vararg values: Expression) = Expression("==", values.toList())
        @JvmStatic fun neq(vararg values: Expression) = Expression("!=", values.toList())
        @JvmStatic fun all(vararg values: Expression) = Expression("all", values.toList())
        @JvmStatic fun any(vararg values: Expression) = Expression("any", values.toList())
        @JvmStatic fun concat(vararg values: Expression) = Expression("concat", values.toList())
        @JvmStatic fun toString(value: Expression) = Expression("to-string", listOf(value))
        @JvmStatic fun zoom() = Expression("zoom", emptyList())
        @JvmStatic fun linear() = Expression("linear", emptyList())
        @JvmStatic fun interpolate(vararg values: Expression) = Expression("interpolate", values.toList())
        @JvmStatic fun match(vararg values: Expression) = Expression("match", values.toList())
    }
}
