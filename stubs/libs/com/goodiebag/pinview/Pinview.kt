// Stand-in for Pinview (com.goodiebag:pinview, not served here): one number field holding the PIN.
package com.goodiebag.pinview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

class Pinview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview, fromUser: Boolean)
    }

    private val input = EditText(context)
    private var listener: PinViewEventListener? = null

    /** The digits entered so far. */
    val value: String
        get() = input.text.toString()

    init {
        input.inputType = InputType.TYPE_CLASS_NUMBER
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The listener hears every change the user makes to the PIN.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onDataEntered(this@Pinview, true)
            }
        })
    }

    fun setPinViewEventListener(listener: PinViewEventListener?) {
        this.listener = listener
    }

    fun requestPinEntryFocus() {
        input.requestFocus()
    }
}
