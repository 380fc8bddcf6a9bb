/*
 * Shows a remote. onCreateView inflates the layout, keeps its binding and wires the top bar and
 * the change-remote touch listener. onViewCreated then calls setupRemoteView, which decodes the
 * last used remote image from a Base64 preference and loads it with Glide into a RemoteImageTarget
 * that also holds a KeyLayoutBuilder for the button container. The binding lives only from
 * onCreateView to onDestroyView, and the presenter is built with a RemoteClickHandler on this
 * fragment.
 */
package remote

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.room.e_2
import app.telsalia.util.ActionLambda
import app.remote.RemoteUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomViewTarget
import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.R
import databinding.SettingsBinding
import app.feature.Feature
import remote.FileSource
import com.bravovik.remoteforhathway.pelrelix.communication.ChildFragment
import com.bumptech.glide.request.RequestOptions as ImageOptions
import zenveza.RemoteCallbacks
import zenveza.ZenveZaView
import touch.DismissTouchListener
import ui.topbar.adapter.TopBarAdapterListener
import ui.topbar.callbacks.RemoteHostActivity
import util.saveLastFeature

class RemoteFragment : Fragment(), ChildFragment, RemoteCallbacks, TopBarAdapterListener {

	// the binding
	var binding: SettingsBinding? = null

	// presenter
	private val presenter: RemotePresenter = RemotePresenter(RemoteClickHandler(
		this))

	// vars
	private var remoteName: String? = null

	// the remote named in the change-remote dialog
	var lastRemoteName: String? = null

	override fun getFeatureType(): Feature {
		return Feature.REMOTE
	}

	/**
	 * Every lookup below ends the method silently when it yields null or an out-of-range position,
	 * leaving the current binding untouched.
	 */
	override fun updateRemoteSelection() {
		// prepare

		// get the remote view in the foreground
		val foregroundView =
			(requireActivity() as RemoteHostActivity).getCurrentView() ?: return
		val remoterSelect =
			foregroundView.findViewWithTag<View>(3035) as? ZenveZaView ?: return
		val zenveZaAdapter = remoterSelect.getZenveZaAdapter() ?: return
		val remotes: List<FileSource?> = zenveZaAdapter.getItems()

		// get the remote by its RV position
		val selectedRemoteContainer =
			remotes.getOrNull(remoterSelect.getCurrRVPosition()) ?: return

		// get the remote config
		val configJson =
			zenveZaAdapter.getConfigs().get(selectedRemoteContainer.id) ?: return

		// update
		remoterSelect.bindRemote(selectedRemoteContainer)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// prepare
		val root: View = inflater.inflate(R.layout.fragment_online_remote, container, false)

		// bind
		binding = SettingsBinding.bind(root)

		// adapt the top bar
		val topBar = (requireActivity() as RemoteHostActivity).getContentView()
		if (topBar != null) {
			context?.let { ctx ->
				topBar.post(e_2(
					this,
					topBar,
					ctx,
					10
				))
			}
		}

		// setup interactivity
		binding!!.changeRemoteContainer.setOnTouchListener(touchListener)

		return binding!!.getRoot()
	}

	override fun onDestroyView() {
		super<Fragment>.onDestroyView()
		// Dropping the reference keeps the destroyed view hierarchy from staying reachable through
		// the fragment.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super<Fragment>.onViewCreated(view, savedInstanceState)
		setupRemoteView()
	}

	/**
	 * Setups the remote view and the interactivity
	 */
	fun setupRemoteView() {
		// prepare
		val binding = this.binding ?: return
		val remoteView: AppCompatImageView = binding.remoteIV
		val buttonsContainer = binding.btnsContainer

		// builds the clickable keys from the remote's XML layout
		val layoutClick = KeyLayoutBuilder(presenter, buttonsContainer)

		// load last remote image
		val lastUsedRemoteIvBase64 = a_2.j()
			.getPrefs()
			.getString("last_used_remote_iv", null)
		// With no saved image, nothing is loaded and no key views are built, though the steps
		// after the if still run.
		val lastUsedRemoteIvBytes = if ((lastUsedRemoteIvBase64 == null))
			null
		else
			Base64.decode(lastUsedRemoteIvBase64,
				Base64.NO_WRAP)

		if (lastUsedRemoteIvBytes != null) {
			val requestOptions = ImageOptions()
			val requestBuilder: RequestBuilder<Bitmap?> = (Glide.with(remoteView.context)
				.asBitmap()
				.apply(requestOptions) as RequestBuilder<Bitmap?>)
				.load(lastUsedRemoteIvBytes)
			val target: CustomViewTarget<AppCompatImageView?, Bitmap?> = RemoteImageTarget(
				remoteView,
				layoutClick
			)

			requestBuilder.into(target)
		}

		// announce success
		(requireActivity() as RemoteHostActivity).remoteActivityDidLoaded(buttonsContainer)
		this.binding?.remoteContainer?.let { RemoteUtils.runAfterFadeIn(it, null) }
	}

	override fun reloadRemote() {
		// Reloading here consists only of the saveLastFeature call; setupRemoteView is not
		// invoked.
		saveLastFeature()
	}

	override fun isTouchEnabled(): Boolean = true

	override fun isBackEnabled(): Boolean = true

	override fun onBackPressedHandled() {

	}

	private val touchListener: DismissTouchListener = DismissTouchListener(
		ActionLambda(this, 19)
	)

	companion object {
		const val defaultIndex: Int = 0
	}
}
