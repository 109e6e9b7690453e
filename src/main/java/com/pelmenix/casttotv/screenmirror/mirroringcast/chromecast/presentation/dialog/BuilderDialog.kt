package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.dialog

import android.content.Context

/**
 * What a BaseDialog shows and calls back; a null text or listener leaves that part out.
 */
abstract class BuilderDialog(val context: Context) {
    var title: String? = null
    var message: String? = null
    var positiveButton: String? = null
    var negativeButton: String? = null
    var positiveButtonListener: ((BaseDialog<*, *>, HashMap<String, Any>) -> Unit)? = null
    var negativeButtonListener: ((BaseDialog<*, *>) -> Unit)? = null
    var dismissDialogListener: (() -> Unit)? = null

    abstract fun build(): BaseDialog<*, *>
}
