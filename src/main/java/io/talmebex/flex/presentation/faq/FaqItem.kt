package io.talmebex.flex.presentation.faq

/**
 * One FAQ entry: the texts of the string resources FAQ<n> and FAQ<n>Answer.
 */
data class FaqItem(val question: String, val answer: String)
