/*
 * Formats an expiry field as MM/yy while the user types, reporting the text through
 * onExpiryChanged after each edit. afterTextChanged runs the formatting, and a text that is not a
 * number where a month is expected (for example "/") clears the field. Whenever the text does not
 * parse, a slash is added after a valid two-digit month, a single digit from 2 to 9 gets a leading
 * zero and a slash, and a month above 12 is cleared. Calls to setText re-enter the watcher, so a
 * single keystroke can report the text more than once.
 */
package app.minodex.ui.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ExpiryDateWatcher(private val editText: EditText,
                        private val onExpiryChanged: (String) -> Unit
): TextWatcher {

    /**
     * This is set when a slash is added automatically, so the next slashless two-character text is
     * taken as the user deleting that slash.
     */
    private var isDeleting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        try {
            formatExpiry(s)
        } catch (e: NumberFormatException) {
            s.clear()
        }
    }

    private fun formatExpiry(editable: Editable) {
        with(editable) {
            val input = toString()
            // onExpiryChanged is called with the text when it parses as a full MM/yy, and from the
            // catch below otherwise.
            val simpleDateFormat = SimpleDateFormat("MM/yy", Locale.ENGLISH)
            val selectedDate = Calendar.getInstance()
            try {
                selectedDate.time = simpleDateFormat.parse(input)
                onExpiryChanged(input)
            } catch (e: ParseException) {
                // Deleting the slash also drops the second digit. "12/" becomes "12" when the user
                // deletes the slash, and the field is then set to "1".
                if (length == 2 && !input.contains("/") && isDeleting) {
                    isDeleting = false
                    val month = Integer.parseInt(toString())
                    if (month <= 12) {
                        editText.setText(editText.text.toString().substring(0,1))
                        editText.setSelection(editText.text.toString().length)
                    } else {
                        clearExpiry(editable)
                    }
                } else if (length == 2 && !input.contains("/") && !isDeleting) {
                    // Typing "12" gives "12/", and that setText re-enters the watcher with "12/".
                    // A month such as "13" clears the field instead.
                    isDeleting = true
                    val month = Integer.parseInt(toString())
                    if (month > 12) {
                        clearExpiry(editable)
                    } else {
                        editText.setText(editText.text.toString() + "/")
                        editText.setSelection(editText.text.toString().length)
                    }
                } else if (length == 1) {
                    // Here "5" becomes "05/". A "1" or a "0" waits for a second digit, since it
                    // could start 10 to 12 or 01 to 09.
                    val month = Integer.parseInt(input)
                    if (month in 2..11) {
                        isDeleting = true
                        editText.setText("0" + editText.text.toString() + "/")
                        editText.setSelection(editText.text.toString().length)
                    }
                }
                // This reads the view rather than the editable, because setText above may have
                // replaced the text.
                val text: String = editText.text.toString()
                onExpiryChanged(text)
            }
        }
    }


    /**
     * Reports an empty expiry, empties the view with the cursor at the start, and clears the
     * editable passed in.
     */
    private fun clearExpiry(editable: Editable) {
        onExpiryChanged("")
        editText.setText("")
        editText.setSelection(editText.text.toString().length)
        editable.clear()
    }


}
