package com.tordatix.ui.view

import android.content.Context
import android.util.AttributeSet
import com.contrarywind.view.WheelView

/**
 * The wheel picker that the bottom dialogs' layouts (dialog_feed_type, dialog_tuikuan) hold.
 */
class SWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WheelView(context, attrs)
