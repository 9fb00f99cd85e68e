/*
 * Starts loading an image for a product value from a coroutine. It turns the value's id into a
 * string and asks the home fragment to load it, with a callback that receives the target image
 * view and its layout.
 */
package ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.bluemoononlinestore.android.network.models.asyncDashboard.Value;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * Arity 2 in the super call matches Function2: a scope and a continuation.
 */
public final class ValueImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView ivCrossFade;
    public final RelativeLayout rlImage;
    public final Value value;
    public final HomeFragment homeFragment;

    public ValueImageLoader(HomeFragment homeFragment, Value value, ImageView imageView, RelativeLayout relativeLayout, Continuation continuation) {
        super(2, continuation);
        this.homeFragment = homeFragment;
        this.value = value;
        this.ivCrossFade = imageView;
        this.rlImage = relativeLayout;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ImageView imageView = this.ivCrossFade;
        RelativeLayout relativeLayout = this.rlImage;
        return new ValueImageLoader(this.homeFragment, this.value, imageView, relativeLayout, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ValueImageLoader valueImageLoader = (ValueImageLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        valueImageLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any loading starts.
        kotlin.ResultKt.throwOnFailure(result);
        String valueOf = String.valueOf(this.value.getId());
        // The callback gets the image view and its layout, plus a fixed 1 that the callback's own
        // code interprets.
        this.homeFragment.loadImage(valueOf, new ImageLoadCallback(this.ivCrossFade, this.rlImage, 1));
        return Unit.INSTANCE;
    }
}
