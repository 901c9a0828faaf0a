/*
 * Holds token fields as mutable properties, defaulting to empty strings and zero expiresIn.
 */
package io.talmebex.flex.domain.model

data class CredentialsEntity(
    var accessToken: String = "",
    var refreshToken: String = "",
    var idToken: String = "",
    var scope: String = "",
    var expiresIn: Long = 0L,
    var tokenType: String = "",
)
