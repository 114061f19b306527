package app.lanvalor.com.com.view.ui.VmHome

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the cart screen (MyCartActivity). Every member the cart calls on it comes from
 * AppCompatActivity; it adds nothing of its own.
 */
open class BaseActivity : AppCompatActivity()
