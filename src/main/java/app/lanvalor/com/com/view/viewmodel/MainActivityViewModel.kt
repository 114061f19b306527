package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Declared by MyCartActivity (sharedViewModel), which calls no member of it.
 */
class MainActivityViewModel : ViewModel()
