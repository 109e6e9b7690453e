/*
 * Pairs a fragment with a title and an icon resource id, which stays 0 unless the three-argument
 * constructor sets it.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base

import androidx.fragment.app.Fragment

class CTPageModel(
    var fragment: Fragment,
    var title: String
) {
    var resIconId: Int = 0

    constructor(fragment: Fragment, title: String, resIconId: Int) : this(fragment, title) {
        this.resIconId = resIconId
    }

}
