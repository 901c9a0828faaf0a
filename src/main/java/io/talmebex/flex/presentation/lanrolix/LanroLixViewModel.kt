package io.talmebex.flex.presentation.lanrolix

/**
 * The Flex Plus view model is one class, app.lanrolix.LanroLixViewModel (the one Koin registers
 * and the layout binds); its request half, onRequestCallbackClick, lives there too.
 */
typealias LanroLixViewModel = app.lanrolix.LanroLixViewModel
