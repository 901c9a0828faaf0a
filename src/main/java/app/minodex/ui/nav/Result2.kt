package app.minodex.ui.nav

/** The name the use cases and data sources give [Result]. */
typealias Result2<T> = Result<T>
