/*
 * When the view is created, it reads the picked photos from the arguments, previews the first one
 * and shows their count. It then wires the seek bar, the three option buttons and back handling. A
 * picked resolution is stored and shown, and it closes the topmost bottom dialog. Destroying the
 * view stops the player and drops the tooltip and the binding.
 */
package app.slideshow

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.document.BackPressHandler
import app.media.Asset
import app.music.SlideshowPlayer
import com.bumptech.glide.Glide
import com.skydoves.balloon.Balloon
import crypto.keys.CompatUtils
import databinding.SlideshowBinding
import resolution.ResolutionPickListener
import resolution.ResolutionController
import resolution.ResolutionItem

/**
 * Slideshow settings: the picked photos ("slideshow_assets"), the seconds per photo (seek bar
 * with a tooltip), the music (music dialog) and the video resolution (resolution dialog). Cast
 * makes the video and casts it (SlideshowCastFragment).
 */
class SlideshowFragment : Fragment(), ResolutionPickListener {

    /** The bottom dialog shown over the screen, if any (back dismisses it first). */
    inner class DialogHolder {
        /**
         * Later children of dialogParentView are drawn on top, so the last bottom dialog among
         * them is the one in front. The value is null when the view is gone or no bottom dialog is
         * shown.
         */
        val shownDialog: SlideshowBottomDialog?
            get() = binding?.dialogParentView?.children?.lastOrNull { it is SlideshowBottomDialog } as SlideshowBottomDialog?
    }

    @JvmField
    val dialogHolder = DialogHolder()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var binding: SlideshowBinding? = null
    var balloon: Balloon? = null
    var items: ArrayList<Asset>? = null
    var selectedResolution: ResolutionItem? = null

    /** Where the photos came from: 0 the phone's gallery. */
    var sourceType = 0

    /**
     * Built together with the fragment; onDestroyView stops it.
     */
    val controller = SlideshowPlayer(this)
    val resolutionController = ResolutionController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SlideshowBinding.inflate(inflater, container, false)
        this.binding = binding

        // From TIRAMISU on, the list is read through CompatUtils; before that, through the
        // deprecated getSerializable. The as? cast turns a missing or wrongly typed value into
        // null.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        items = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) CompatUtils.getSlideshowAssets(it) else it.getSerializable("slideshow_assets")
        } as? ArrayList<Asset>
        // With no photos the preview stays empty; otherwise Glide loads the first asset's uri,
        // centre-cropped.
        items?.firstOrNull()?.let { Glide.with(binding.previewIv).load(Uri.parse(it.uriString)).centerCrop().into(binding.previewIv) }
        // Both the plural choice and the shown number use the list size, 0 when there are no
        // items; for example, 5 photos picks the plural form for 5 and fills in 5.
        binding.countTv.text = resources.getQuantityString(com.bravovik.remoteforhathway.R.plurals.slideshow_photo_count, items?.size ?: 0, items?.size ?: 0)

        binding.progressBar.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        // Each button gets its own action object; the second argument tells the three apart.
        val cast = SlideshowOptionClick(this, 0)
        val music = SlideshowOptionClick(this, 1)
        val resolution = SlideshowOptionClick(this, 2)
        binding.castBtn.setOnClickListener { cast(it) }
        binding.musicBtn.setOnClickListener { music(it) }
        binding.resolutionBtn.setOnClickListener { resolution(it) }

        // The callback is tied to the view's lifecycle owner, so it is removed when the view is
        // destroyed and added again with each new view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressHandler(this, 2))
        return binding.root
    }

    /** A row of the resolution dialog was tapped. */
    override fun onResolutionClick(item: ResolutionItem) {
        selectedResolution = item
        // setText with an Int reads it as a string resource id, so item.index must name a string
        // resource.
        binding?.resolutionTv?.setText(item.index)
        // Closes the topmost bottom dialog, if there is one, after the choice has been stored.
        dialogHolder.shownDialog?.dismiss()
    }

    override fun onDestroyView() {
        // Playback is stopped first, then the tooltip and the binding are nulled so nothing keeps
        // the destroyed views.
        super.onDestroyView()
        controller.stop()
        balloon?.dismiss()
        balloon = null
        binding = null
    }
}
