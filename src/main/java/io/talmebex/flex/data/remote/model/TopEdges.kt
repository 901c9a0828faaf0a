/*
 * Wraps one nested list, read from the JSON key "edges", as Node<T> entries.
 */
package io.talmebex.flex.data.remote.model

data class TopEdges<T>(
    val edges: MutableList<Node<T>>
)
