/*
 * Groups static UI helpers with a class that implements several unrelated interfaces, where the
 * int kind chosen at construction steers selectModule and supply. The static helpers resolve the
 * stored or device night mode, check for the main thread and build three kinds of centered
 * dialogs, styling text with TextStyler and loading images with Glide. The instance methods
 * forward module version lookups to ModuleLoader, wrap named component definitions in a factory,
 * choose between local and remote module versions, parse report settings JSON with defaults, and
 * supply either a task or a single-thread executor.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import app.dialog.CentralImageDialogView;
import app.dialog.CentralChoiceDialogView;
import app.dialog.CentralProgressDialogView;
import app.reflect.TextStyler;

import callbacks.DoneClickCallback;

import com.google.firebase.components.ComponentRegistrar;
import com.bravovik.remoteforhathway.R;

import components.ComponentDefinition;
import components.ComponentProcessor;

import core.FeatureFlags;

import executors.DefaultTask;
import executors.ThreadFactoryHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import modules.ModuleLoader;
import modules.ModulePolicy;
import modules.ModuleSelection;
import modules.ModuleVersions;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;


import registrar.WrappingFactory;

import reports.ReportSettings;
import reports.SessionLimits;
import reports.SettingsParser;

import supply.InstanceSupplier;

public final class AppUtils implements TypedAmount, ModuleVersions, ModulePolicy, InstanceSupplier, SettingsParser, ComponentProcessor {
    /**
     * Only 2 and 3 change selectModule, and only 6 changes supply; the field is public and
     * mutable, so writing it later changes what those methods do.
     */
    public int kind;

    public AppUtils(int kind) {
        this.kind = kind;
    }

    // Kinds 14-16 and 19-29 are kept, every other kind falls back to 13
    public AppUtils(int kind, int dummy) {
        // For example, kind 17 becomes 13 while 20 stays 20; the second argument is ignored.
        this((kind == 14 || kind == 15 || kind == 16 || (19 <= kind && kind <= 29)) ? kind : 13);
    }

    public AppUtils(Object dummy) {
        this(5);
    }

    public AppUtils() {
        this(9);
    }
    /**
     * True only when the resolved mode equals MODE_NIGHT_YES, so any other stored mode value gives
     * false.
     */
    public static boolean isDarkMode(@NotNull Resources res) {
        int uiMd = getUiMode(res, true);
        return uiMd == AppCompatDelegate.MODE_NIGHT_YES;
    }

    /**
     * Reads the int stored under current_ui_mode, which defaults to -1; when followDeviceColorMode
     * is false, that -1 is returned as it is if nothing is stored.
     */
    public static int getUiMode(@NotNull Resources res, boolean followDeviceColorMode) {
        int cMd = com.google.android.gms.common.api.internal.a_2.j().getInt("current_ui_mode", -1);
        if(followDeviceColorMode) {
            // -1 means no stored mode, so the device's night mode decides
            if (cMd == -1) {
                // Masks uiMode down to its night bits; UI_MODE_NIGHT_UNDEFINED also lands on
                // MODE_NIGHT_NO through the default branch.
                int dMd = res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                switch (dMd) {
                    case Configuration.UI_MODE_NIGHT_YES:
                        return AppCompatDelegate.MODE_NIGHT_YES;

                    case Configuration.UI_MODE_NIGHT_NO:
                    default:
                        return AppCompatDelegate.MODE_NIGHT_NO;

                }
            } else {
                return cMd;
            }
        } else {
            return cMd;
        }
    }

    public static final boolean isMainThread() {
        // A thread with no looper gets null here and so returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Builds the dialog without showing it: the title gets a fixed color and style code 110, and
     * the image is loaded into imageIV.
     */
    public static CentralImageDialogView buildImageDialog(
            @NonNull Context ctx, @StringRes int title, @DrawableRes int img,
            @StringRes Integer withClickTxt, DoneClickCallback withBtnCallback
    ) {

        CentralImageDialogView dialog = new CentralImageDialogView(ctx);
        TextStyler.style(
                dialog.getBinding().titleTV,
                title,
                null, null,
                ContextCompat.getColor(ctx, R.color.colorBlackLightPurple), 0, 0, 110
        );

        // Glide loads the image asynchronously, so it can appear after the dialog has been
        // returned.
        com.bumptech.glide.Glide.get(ctx)
                .getRequestManagerRetriever().get(ctx)
                .load(img)
                .into(dialog.getBinding().imageIV);

        // Both text and callback are needed to show the button; if either is null the button is
        // hidden and the other is ignored.
        if (withBtnCallback == null || withClickTxt == null) {
            dialog.getBinding().btn.setVisibility(View.GONE);

        } else {
            dialog.setUserOnBtnClick(withBtnCallback);
            dialog.getBinding().btn.setVisibility(View.VISIBLE);
            dialog.getBinding().btnTV.setText(withClickTxt);
        }

        return dialog;
    }

    public static CentralProgressDialogView buildStatusDialog(
            @NonNull Context ctx, @Nullable @StringRes Integer status
    ) {
        CentralProgressDialogView dialog = new CentralProgressDialogView(ctx);
        // A null status hides the status line instead of styling it.
        if(status != null) {
            TextStyler.style(
                    dialog.getBinding().statusTv, status,
                    null, null,
                    ContextCompat.getColor(ctx, R.color.colorBlackLightPurple), 0, 0, 110
            );
        } else {
            dialog.getBinding().statusTv.setVisibility(View.GONE);
        }

        // The subtitle is hidden in every case.
        dialog.getBinding().statusSubtitleTv.setVisibility(View.GONE);
        return dialog;
    }
    public static CentralChoiceDialogView buildDialog(
            @NonNull Context ctx,
            @StringRes Integer title, @Nullable String titlePlaceholder,
            @StringRes Integer subtitle,
            @Nullable DoneClickCallback withPosCallback, @StringRes int posTxt,
            @Nullable DoneClickCallback withNegCallback, @StringRes int negTxt,
            @Nullable @DrawableRes Integer img, int defaults
    ) {
        // Each set bit in defaults marks an argument left at its default (null)
        if ((defaults & 2) != 0) {
            // For example, defaults 0x12 clears title and withPosCallback, so a given
            // titlePlaceholder becomes the shown title and the positive callback is null.
            title = null;
        }
        if ((defaults & 4) != 0) {
            titlePlaceholder = null;
        }
        if ((defaults & 8) != 0) {
            subtitle = null;
        }
        if ((defaults & 0x10) != 0) {
            withPosCallback = null;
        }
        if ((defaults & 0x40) != 0) {
            withNegCallback = null;
        }
        if ((defaults & 0x100) != 0) {
            img = null;
        }
        CentralChoiceDialogView dialog = new CentralChoiceDialogView(ctx);

        // A resource title wins over titlePlaceholder; the placeholder goes in as literal text,
        // with the fixed color and style code 109 instead of 126.
        if(title != null) {
            TextStyler.style(
                    dialog.getBinding().titleTV,
                    title,
                    null, null,
                    0, 0, 0, 126
            );

            dialog.getBinding().titleTV.setVisibility(View.VISIBLE);

        } else if(titlePlaceholder != null) {
            TextStyler.style(
                    dialog.getBinding().titleTV,
                    null,
                    titlePlaceholder, null,
                    ContextCompat.getColor(ctx, R.color.colorBlackLightPurple), 0, 0, 109
            );

            dialog.getBinding().titleTV.setVisibility(View.VISIBLE);

        } else {
            // With neither a title nor a placeholder, the title view is hidden.
            dialog.getBinding().titleTV.setVisibility(View.GONE);
        }

        if (subtitle != null) {
            dialog.getBinding().subtitleTV.setVisibility(View.VISIBLE);
            TextStyler.style(
                    dialog.getBinding().subtitleTV,
                    subtitle,
                    null, null,
                    ContextCompat.getColor(ctx, R.color.colorBlackLightPurple), 0, 0, 110
            );
        } else {
            dialog.getBinding().subtitleTV.setVisibility(View.GONE);
        }

        // Without an image, imageIV is left as the layout defines it.
        if (img != null) {
            com.bumptech.glide.Glide.get(ctx)
                    .getRequestManagerRetriever().get(ctx)
                    .load(img)
                    .into(dialog.getBinding().imageIV);
        }

        // The checkbox row is always hidden, and both button texts are always set from the
        // required resource ids.
        dialog.getBinding().checkboxContainer.setVisibility(View.GONE);
        dialog.getBinding().positiveBtnTV.setText(posTxt);
        dialog.getBinding().negativeBtnTV.setText(negTxt);
        // Callbacks are passed on as given, null included.
        dialog.setUserOnPositiveBtnClick(withPosCallback);
        dialog.setUserOnNegativeBtnClick(withNegCallback);
        return dialog;
    }
    /**
     * Both version lookups forward to ModuleLoader, so an instance can serve as the ModuleVersions
     * passed to selectModule.
     */
    @Override
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return ModuleLoader.getRemoteVersion(context, str, z);
    }
    @Override
    public final int getLocalVersion(Context context, String str) {
        return ModuleLoader.getLocalVersion(context, str);
    }
    /**
     * Builds a new list in the registrar's order. Each component with a non-null name is rebuilt
     * with every field kept except its factory, which becomes a WrappingFactory holding the name,
     * the original component and 1. Unnamed components are added unchanged.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        List<ComponentDefinition> components = (List) registrar.getComponents();
        ArrayList arrayList = new ArrayList();
        for (ComponentDefinition component : components) {
            String name = component.name;
            if (name != null) {
                WrappingFactory delegate = new WrappingFactory(name, component, 1);
                component = new ComponentDefinition(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, delegate, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
    @Override
    public final ModuleSelection selectModule(Context context, String name, ModuleVersions versions) {
        switch (this.kind) {
            // Kind 2 prefers any local version: the remote lookup runs only when local is 0, and
            // otherwise remoteVersion is never set.
            case 2: {
                ModuleSelection result = new ModuleSelection(0);
                int local = versions.getLocalVersion(context, name);
                result.localVersion = local;
                // Local 3 gives -1 without a remote lookup; local 0 with remote 5 gives 1; if both
                // are 0, selection keeps whatever the constructor set.
                if (local != 0) {
                    result.selection = -1;
                } else {
                    result.remoteVersion = versions.getRemoteVersion(context, name, true);
                    int remote = result.remoteVersion;
                    if (remote != 0) {
                        result.selection = 1;
                    }
                }
                return result;
            }
            // Kind 3 breaks ties toward local: local 4 with remote 4 gives -1, and local 3 with
            // remote 4 gives 1.
            case 3: {
                int selection;
                ModuleSelection result = new ModuleSelection(0);
                result.localVersion = versions.getLocalVersion(context, name);
                result.remoteVersion = versions.getRemoteVersion(context, name, true);
                int local = result.localVersion;
                // Both versions 0 means neither is available, so the selection is 0.
                if (local == 0 && result.remoteVersion == 0) {
                    selection = 0;
                } else {
                    int remote = result.remoteVersion;
                    if (local >= remote) {
                        selection = -1;
                    } else {
                        selection = 1;
                    }
                }
                result.selection = selection;
                return result;
            }
            // Every other kind breaks ties toward remote: local 4 with remote 4 gives 1, and local
            // 5 with remote 4 gives -1.
            default: {
                int selection;
                ModuleSelection result = new ModuleSelection(0);
                result.localVersion = versions.getLocalVersion(context, name);
                result.remoteVersion = versions.getRemoteVersion(context, name, true);
                int local = result.localVersion;
                if (local == 0 && result.remoteVersion == 0) {
                    selection = 0;
                } else {
                    int remote = result.remoteVersion;
                    if (remote >= local) {
                        selection = 1;
                    } else {
                        selection = -1;
                    }
                }
                result.selection = selection;
                return result;
            }
        }
    }
    /**
     * Every key has a default except features, and getJSONObject throws JSONException when
     * features is missing.
     */
    @Override
    public final ReportSettings parseSettings(AppUtils clock, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // A missing session object falls back to an empty one, so max_custom_exception_events
        // becomes 8; the second argument is 4 either way.
        SessionLimits sessionLimits = json.has("session") ? new SessionLimits(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4) : new SessionLimits(new JSONObject().optInt("max_custom_exception_events", 8), 4);
        JSONObject features = json.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // By default the expiry is now plus cache_duration seconds in milliseconds, for example
        // 3600 seconds puts it 3,600,000 ms ahead.
        long expiresAt = System.currentTimeMillis() + ((long) cacheDuration) * 1000;
        if (json.has("expires_at")) {
            // A present expires_at replaces that value; org.json's optLong gives 0 if the value
            // cannot be read as a number.
            expiresAt = json.optLong("expires_at");
        }
        return new ReportSettings(expiresAt, sessionLimits, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }
    @Override
    public final Object supply() {
        // Kind 6 gives a new DefaultTask. Every other kind gives a new single-thread executor
        // using the shared thread factory, and its thread stays alive until the executor is shut
        // down.
        switch (this.kind) {
            case 6:
                return new DefaultTask();
            default:
                ExecutorService executor = Executors.newSingleThreadExecutor(ThreadFactoryHolder.THREAD_FACTORY);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(executor);
                return executor;
        }
    }

    @Override
    public final int getAmount() {
        // Always 1, whatever kind the instance has.
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }


}
