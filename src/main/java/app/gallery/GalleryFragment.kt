/*
 * Gallery cast screen: it reads its media list from the arguments, shows it in a grid backed by
 * GalleryHost's adapter and lets the user add items through a picker. Selecting an item records it
 * as currentAsset, builds a CastFileServer link from its URI and dispatches an image or video cast
 * to the host; a video also gets a new RemotePlayerState, visible player controls and a thumbnail
 * extracted on IO. The binding lives from onCreateView to onDestroyView.
 */
package app.gallery

import action.CastImageLink
import action.CastVideoLink
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.cast.CastResultCallback
import app.document.BackPressHandler
import app.media.Asset
import app.media.BaseFragment
import app.media.CastFileServer
import app.media.PhotoAsset
import app.media.VideoAsset
import app.media.asBlock
import app.selection.SelectionState
import com.bravovik.remoteforhathway.cast.castmedia.CastMediaGridLayoutManager
import com.bumptech.glide.Glide
import crypto.keys.CompatUtils
import databinding.GalleryBinding
import databinding.PlayerBinding
import gallery.DelayedClickCoroutine
import gallery.GalleryHost
import gallery.LayoutChangeListener
import gallery.PlayerControlClickListener
import gallery.ThumbnailExtractCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.RemotePlayerState

/**
 * Cast gallery: the picked photos and videos in a 4-column grid ("media_assets"). A tapped item
 * shows in the preview and is cast to the box by its link; a video also gets the player keys.
 */
class GalleryFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; later callbacks and coroutines reach it
     * only through null-safe reads.
     */
    var binding: GalleryBinding? = null
    val playerBinding: PlayerBinding? get() = binding?.player

    /**
     * Cleared whenever the picker returns, whatever its result.
     */
    var pickerLaunched = false
    /**
     * Registered in onCreateView, so it cannot be used before the view exists.
     */
    lateinit var pickLauncher: ActivityResultLauncher<Intent>

    /** The item shown and cast now. */
    var currentAsset: Asset? = null

    /** A RemotePlayerState while a video plays on the box, else null. */
    var playerState: Any? = null

    @JvmField
    var selectionState: SelectionState? = null

    /**
     * Owns the grid adapter whose visibleItems this fragment fills and later extends.
     */
    private val host = GalleryHost(this)

    override fun getContentLayout(): ConstraintLayout? = binding?.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GalleryBinding.inflate(inflater, container, false)
        this.binding = binding

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val assets = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) CompatUtils.getMediaAssets(it) else it.getSerializable("media_assets")
        } as? ArrayList<Asset> ?: ArrayList()
        // Copied into a new list, so items added later do not touch the arguments' list.
        host.adapter.visibleItems = ArrayList<Any?>(assets)

        val rv = binding.castMedia.recyclerView
        rv.layoutManager = CastMediaGridLayoutManager(context, binding.castMedia)
        rv.adapter = host.adapter
        rv.addOnLayoutChangeListener(LayoutChangeListener(host, 0))

        // One listener class told apart by mode; 0 goes on the add-items view, 1 on fast-forward,
        // 2 on play/pause and 3 on rewind.
        val pick = PlayerControlClickListener(this, 0)
        val fastForward = PlayerControlClickListener(this, 1)
        val playPause = PlayerControlClickListener(this, 2)
        val rewind = PlayerControlClickListener(this, 3)
        binding.addItemsView.setOnClickListener { pick(it) }
        binding.player.fastForwardView.setOnClickListener { fastForward(it) }
        binding.player.playPauseView?.setOnClickListener { playPause(it) }
        binding.player.rewindView.setOnClickListener { rewind(it) }
        // Hidden until a video is selected.
        binding.player.root.visibility = View.INVISIBLE

        pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pickerLaunched = false
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            val uris = ArrayList<Uri>()
            // Multiple picks arrive in clipData and a single pick in data; data is read only when
            // clipData is null.
            data.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) } }
                ?: data.data?.let { uris.add(it) }
            // URIs that CastResultCallback.toAsset cannot turn into an asset are dropped.
            val added = uris.mapNotNull { CastResultCallback.toAsset(requireContext(), it) }
            host.adapter.visibleItems.addAll(added)
            host.adapter.notifyDataSetChanged()
        }

        // Bound to the view lifecycle, so the back handler goes away with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressHandler(this, 1))
        return binding.root
    }

    /** The first item is tapped for the user once the gallery is shown. */
    override fun onDataLoaded() {
        val rv = binding?.castMedia?.recyclerView ?: return
        // An empty gallery has nothing to click.
        if (host.adapter.itemCount == 0) return
        lifecycleScope.launch(block = DelayedClickCoroutine(this, rv, 0, null).asBlock())
    }

    /**
     * Any load error closes the screen.
     */
    override fun onError(e: Exception?) {
        close()
    }

    /** Shows the item and casts it: a photo by CastImageLink, a video by CastVideoLink. */
    fun select(asset: Asset) {
        val context = context ?: return
        val binding = binding ?: return
        currentAsset = asset
        // Built before the type check, so photos and videos get their links from the same URI,
        // MIME type and full name.
        val link = CastFileServer.link(context, Uri.parse(asset.uriString), asset.mimeType, asset.fullName)
        when (asset) {
            is VideoAsset -> {
                // Each video selection replaces the previous player state.
                val state = RemotePlayerState(this)
                playerState = state
                binding.player.root.visibility = View.VISIBLE
                binding.player.playPauseView?.tag = "99"
                binding.player.playPauseView?.let { Glide.with(it).load(com.bravovik.remoteforhathway.R.drawable.media_vcr_pause).into(it) }
                // Thumbnail extraction runs on IO alongside the cast dispatch below.
                lifecycleScope.launch(Dispatchers.IO, block = ThumbnailExtractCoroutine(state, context, asset, null).asBlock())
                getCastHost()?.dispatch(CastVideoLink(asset, link), null, null)
            }
            is PhotoAsset -> {
                // A null playerState means no video is playing, and the controls are hidden to
                // match.
                playerState = null
                binding.player.root.visibility = View.INVISIBLE
                Glide.with(binding.previewIv).load(Uri.parse(asset.uriString)).into(binding.previewIv)
                getCastHost()?.dispatch(CastImageLink(asset, link), null, null)
            }
        }
    }

    fun showPreview(iv: ImageView, bitmap: Bitmap) {
        iv.setImageBitmap(bitmap)
    }

    fun showPreview(iv: ImageView, drawable: Drawable) {
        iv.setImageDrawable(drawable)
    }

    fun close() {
        closeFragment()
    }

    override fun onDestroyView() {
        // Dropping the binding after super lets the view tree be freed while the fragment lives
        // on.
        super.onDestroyView()
        binding = null
    }
}
