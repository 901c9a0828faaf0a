/*
 * Pairs a feature's resource id with a checked flag, unchecked by default, as a Serializable
 * value.
 */
package io.talmebex.flex.presentation.showroom

import java.io.Serializable

data class FeatureResult(
    val nameRes: Int,
    val isChecked: Boolean = false
) : Serializable
