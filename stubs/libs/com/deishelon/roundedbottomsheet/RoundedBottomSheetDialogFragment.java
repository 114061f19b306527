// Stand-in for RoundedBottomSheet (com.deishelon.roundedbottomsheet, not served here): a plain Material bottom sheet, without the rounded-corner theme.
package com.deishelon.roundedbottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
