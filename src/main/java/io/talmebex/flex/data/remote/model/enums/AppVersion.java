/*
 * Plain enum of three constants, with no serialized names, fields or methods.
 */
package io.talmebex.flex.data.remote.model.enums;

public enum AppVersion {
    Updated,
    UpdateWarning,
    RequiresUpdating,
}
