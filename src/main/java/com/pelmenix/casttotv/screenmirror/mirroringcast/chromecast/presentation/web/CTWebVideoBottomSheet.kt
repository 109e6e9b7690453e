/*
 * Fills a bottom sheet with a list of web videos and a close button. onCreateView inflates the
 * binding, and onViewCreated then builds the adapter and wires the close button. Both steps depend
 * on that binding.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.BottomSheetWebItemBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel

/**
 * Shows the given videos in a list. Picking one or tapping close dismisses the sheet. The defaults
 * give the no-argument constructor that the system uses to recreate the sheet.
 */
class CTWebVideoBottomSheet(
    var videos: List<CTMediaModel> = listOf(),
    var onItemSelectedListener: (CTMediaModel) -> Unit = {},
) :
    BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetWebItemBinding
    private lateinit var adapter: CTItemWebMediaAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWebItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun initViews() {
        // The adapter is built from the videos list as it stands when the view is created.
        adapter = CTItemWebMediaAdapter(requireContext(),videos
        ) {
            // The caller's callback runs before the sheet is dismissed, so the chosen item is
            // delivered first.
            onItemSelectedListener.invoke(it)
            dismiss()
        }
        binding.rcvItem.adapter = adapter
    }

    private fun initListener(){
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
