package app.minodex.ui.viewmodel

import android.text.Editable
import android.text.TextWatcher

/**
 * Shows a typed card number in groups of four digits ("4242 4242 4242 4242").
 */
class CardNumberTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val grouped = s.filter { it.isDigit() }.chunked(4).joinToString(" ")
        // Replacing the text calls this again; the text is then already grouped and left alone.
        if (grouped != s.toString()) {
            s.replace(0, s.length, grouped)
        }
    }
}
