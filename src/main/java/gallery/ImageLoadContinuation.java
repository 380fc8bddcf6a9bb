/*
 * Coroutine body that loads one Asset into an ImageView through the host's ImageLoader. invoke
 * uses create to build a fresh copy bound to the given continuation and runs its body at once with
 * Unit. The body does nothing when the host has no loader.
 */
package gallery;

import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;
import coroutines.BaseLambda;
import kotlin.jvm.functions.Function2;
import imaging.ImageLoader;
import app.media.Asset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import util.ResultUtils;

public final class ImageLoadContinuation extends BaseLambda implements Function2<Object, Object, Object> {
    public final GalleryHost host;
    public final ImageView imageView;

    public ImageLoadContinuation(GalleryHost assetRequestConverter, ImageView imageView, Asset asset, Continuation continuation) {
        super(2, continuation);
        this.host = assetRequestConverter;
        this.imageView = imageView;
        this.request = asset;
    }

    public final Asset request;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageLoadContinuation warehouse = (ImageLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, so invoke always returns Unit.
        warehouse.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is not used. The copy shares its host, view and asset with this
        // instance.
        return new ImageLoadContinuation(this.host, this.imageView, this.request, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ImageLoader imageLoader = this.host.imageLoader;
        if (imageLoader != null) {
            imageLoader.load(this.imageView, this.request);
        }
        return Unit.INSTANCE;
    }
}
