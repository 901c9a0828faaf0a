package io.talmebex.flex.data.remote.model

/** The city's bounds in the metadata; the app reads none of them. */
class CityBoundsBean
