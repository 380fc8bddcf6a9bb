/*
 * Suspend lambda that loads the configuration for one remote file with
 * RemoteUtils.loadRemoteConfig and returns that result as the coroutine's value. It captures the
 * activity and the file, and create copies both into a fresh instance for each launch.
 */
package zenveza;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.remote.RemoteUtils;

import remote.FileSource;

import kotlin.ResultKt;

public final class ShowRemotesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final FileSource remoteFile;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = ((ShowRemotesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kotlin's throwOnFailure rethrows the exception if the resumed value is a failed Result.
        // The Unit that invoke passes goes straight through.
        ResultKt.throwOnFailure(obj);
        return RemoteUtils.loadRemoteConfig(activity, remoteFile);
    }

    public ShowRemotesCoroutine(AppCompatActivity activity, FileSource remoteFiles, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.remoteFile = remoteFiles;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowRemotesCoroutine(activity, remoteFile, continuation);
    }
}
