/*
 * Generic wrapper holding one payload of type T in its node property.
 */
package io.talmebex.flex.data.remote.model

data class Node<T>(
    val node: T
)
