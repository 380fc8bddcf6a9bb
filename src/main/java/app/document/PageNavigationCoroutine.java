/*
 * Shows a rendered document page in the viewer and then clears the loading state. It fades the
 * page bitmap into the zoomable image view and forwards the same bitmap to the cast host when one
 * is attached. It writes the one-based page label and sets Next and Previous visibility from
 * fragment.pageIndex and totalPages. It then cancels the conversion job, dismisses the progress
 * dialog and stops the shimmer. Every step re-reads fragment.binding and skips its own work when
 * the binding is null, so the body tolerates a destroyed view.
 */
package app.document;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.addtomodulesssss.views.zoomableimageview.ZoomableImageView;

import adload.AppUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.binding.ShimmerBinding;
import app.binding.ViewerBinding;
import util.Checks;
import util.ResultUtils;
import kotlin.Unit;
import app.dialog.CentralProgressDialogView;
import kotlin.jvm.functions.Function2;
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import coroutines.BaseLambda;
import app.media.DocumentAsset;
import app.overlay.SettingsRenderer;
import kotlin.coroutines.Continuation;
import ui.ViewAnimations;

public final class PageNavigationCoroutine extends BaseLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Context context;
    public final DocumentAsset asset;
    /**
     * Total number of pages in the document. It drives the label and the Next button, while the
     * current index is read from the fragment at run time.
     */
    public final int totalPages;
    public final FileCastFragment fragment;

    public PageNavigationCoroutine(FileCastFragment fragment, Bitmap bitmap, DocumentAsset asset, int totalPages, Context context, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.asset = asset;
        this.totalPages = totalPages;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new continuation gets its own instance carrying the same captured values, following
        // the Kotlin suspend-lambda pattern.
        return new PageNavigationCoroutine(this.fragment, this.bitmap, this.asset, this.totalPages, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as the resumed value. The scope argument is cast but
        // never used.
        return ((PageNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConstraintLayout constraintLayout;
        // If the coroutine was resumed with a failure result, that failure is rethrown here before
        // any UI is touched.
        ResultUtils.throwOnFailure(obj);
        ViewerBinding viewerBinding = this.fragment.binding;
        Bitmap bitmap = this.bitmap;
        if (viewerBinding != null) {
            ZoomableImageView zoomableImageView = viewerBinding.zoomableImageView;
            // The image starts fully transparent, so the fadeIn below reveals it after the load is
            // queued. The view animator switches to child 1 straight away.
            zoomableImageView.setAlpha(0.0f);
            viewerBinding.viewAnimator.setDisplayedChild(1);
            RequestManager requestManager = Glide.with(zoomableImageView);
            requestManager.getClass();
            // The bitmap goes through Glide with the AUTOMATIC disk cache strategy rather than being
            // set on the view directly.
            requestManager.load(bitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).into(zoomableImageView);
            AppUtilsKt.fadeIn(zoomableImageView, 0L, null, 15);
        }
        PelreLixParentDelegate eventDispatcher = this.fragment.getCastHost();
        int totalPages = this.totalPages;
        // The page is cast only when a cast host exists. The local display above is updated either
        // way.
        if (eventDispatcher != null) {
            CastPage.castPage(this.fragment, eventDispatcher, bitmap, this.asset);
        }
        // pageIndex is read from the fragment when the body runs, not captured at creation, so it
        // reflects any change made before the coroutine starts.
        int pageIndex = this.fragment.pageIndex;
        Context context = this.context;
        Checks.checkNotNullParameter(context, "context");
        ViewerBinding viewerBinding2 = this.fragment.binding;
        if (viewerBinding2 != null) {
            // pageIndex is zero-based but the label is one-based. Index 0 of 5 pages reads
            // "Page 1 [of 5]".
            String string = String.valueOf(pageIndex + 1);
            String str = "Page " + string + " [of " + totalPages + "]";
            AppCompatTextView currentPageTv = viewerBinding2.currentPageTv;
            Checks.checkNotNullExpressionValue(currentPageTv, "binding.currentPageTv");
            int dimensionPixelSize = this.fragment.getResources().getDimensionPixelSize(R.dimen.cast_file_page_navigation_text_size);
            Typeface typeface = ResourcesCompat.getFont(context, R.font.satoshi_medium);
            Checks.checkNotNull(typeface);
            ViewAnimations.applyTextStyle(currentPageTv, str, ContextCompat.getColor(context, R.color.color333333White), ContextCompat.getColor(context, R.color.color999CA0BDBDBD), typeface, typeface, dimensionPixelSize, 1f, currentPageTv.getTextAlignment());
            ViewerBinding viewerBinding3 = this.fragment.binding;
            View view = viewerBinding3 != null ? viewerBinding3.nextPageBtn : null;
            if (view != null) {
                // INVISIBLE keeps the button's layout space. With 5 pages, index
                // 4 gives 4 <= 4 and hides Next. With 0 or 1 pages, Next is always hidden.
                view.setVisibility((totalPages - 1) <= pageIndex ? View.INVISIBLE : View.VISIBLE);
            }
            ViewerBinding viewerBinding4 = this.fragment.binding;
            View view2 = viewerBinding4 != null ? viewerBinding4.previousPageBtn : null;
            if (view2 != null) {
                // Previous hides only on the first page: index 0 makes it INVISIBLE, and any other
                // index shows it.
                view2.setVisibility(pageIndex == 0 ? View.INVISIBLE : View.VISIBLE);
            }
            constraintLayout = viewerBinding2.pageNavigationContainer;
            Checks.checkNotNullExpressionValue(constraintLayout, "binding.pageNavigationContainer");
        } else {
            constraintLayout = null;
        }
        if (constraintLayout != null) {
            // The navigation container fades in over 500 ms, but only when the binding existed.
            // Otherwise it keeps its current visibility.
            AppUtilsKt.fadeIn(constraintLayout, 500L, null, 14);
        }
        // Once a page is on screen the conversion job is cancelled. Calling cancel on a job that
        // has already completed has no effect.
        Job job = this.fragment.conversionJob;
        if (job != null) {
            job.cancel(null);
        }
        CentralProgressDialogView progressDialog = this.fragment.getProgressDialog();
        if (progressDialog != null) {
            // The progress dialog is dismissed only if the fragment currently holds one.
            SettingsRenderer.dismiss(progressDialog, true, null, 2);
        }
        ViewerBinding viewerBinding5 = this.fragment.binding;
        if (viewerBinding5 != null) {
            ShimmerBinding shimmerBinding = viewerBinding5.shimmer;
            if (shimmerBinding != null) {
                // Each link in the chain can be null, and stopping the shimmer is skipped at the
                // first missing one.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmerBinding.shimmerLayout;
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
