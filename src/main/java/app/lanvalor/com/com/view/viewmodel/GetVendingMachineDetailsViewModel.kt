package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Declared by MyCartActivity (VMmodel), which calls no member of it.
 */
class GetVendingMachineDetailsViewModel : ViewModel()
