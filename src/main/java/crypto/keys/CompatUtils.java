/*
 * Groups thin static wrappers over newer platform calls: typed Intent and Bundle serializable
 * lookups by fixed key, NamedParameterSpec and XEC key-spec constructors, and application-info
 * flags. Each lookup returns its value as Serializable, so callers cast it to the class they
 * expect. EdKeyFactory calls ensureNamedSpecSupport and then createNamedSpec, catching
 * NoClassDefFoundError around both. The ensure methods have empty bodies, so calling them has no
 * effect.
 */
package crypto.keys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.connect.ManualConnectionBundle;
import app.general.BaseSerializable;
import app.intent.InstructionalBundle;
import app.intent.PreviousActivity;
import app.media.DocumentAsset;
import services.AppServices;
import navigation.SessionState;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.ArrayList;

public abstract class CompatUtils {
    /**
     * Wraps the constant 128 in the typed ApplicationInfoFlags object, for the PackageManager
     * overloads that take flags in that form.
     */
    public static PackageManager.ApplicationInfoFlags getInstalledAppFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static void ensureNamedSpecSupport() {
    }

    public static NamedParameterSpec createNamedSpec(String name) {
        return new NamedParameterSpec(name);
    }

    public static void ensureXecSupport() {
    }

    public static XECPrivateKeySpec createXecPrivateKeySpec(AlgorithmParameterSpec params, byte[] scalar) {
        return new XECPrivateKeySpec(params, scalar);
    }

    public static XECPublicKeySpec createXecPublicKeySpec(AlgorithmParameterSpec params, BigInteger u) {
        return new XECPublicKeySpec(params, u);
    }

    public static void ensureSupport() {
    }

    /**
     * The typed getSerializableExtra returns null when the key is absent or the stored value is
     * not of the given class, so callers must handle null.
     */
    public static Serializable getPreviousActivity(Intent intent) {
        return intent.getSerializableExtra("previous_activity", PreviousActivity.class);
    }

    public static Serializable getFirstState(Intent intent) {
        return intent.getSerializableExtra("first_state", SessionState.class);
    }

    public static Serializable getDevice(Intent intent) {
        return intent.getSerializableExtra("device", AppServices.class);
    }

    public static Serializable getVersionsBundle(Intent intent) {
        return intent.getSerializableExtra("versions_bundle", BaseSerializable.class);
    }

    /**
     * Only the ArrayList class is checked here; element types are erased, so the elements
     * themselves are not verified.
     */
    public static Serializable getAllAppsItems(Bundle bundle) {
        return bundle.getSerializable("all_apps_items", ArrayList.class);
    }

    public static Serializable getMediaAssets(Bundle bundle) {
        return bundle.getSerializable("media_assets", ArrayList.class);
    }

    public static Serializable getSlideshowAssets(Bundle bundle) {
        return bundle.getSerializable("slideshow_assets", ArrayList.class);
    }

    public static Serializable getFileAsset(Bundle bundle) {
        return bundle.getSerializable("file_asset", DocumentAsset.class);
    }

    public static void readInstructionalBundle(Intent intent) {
        intent.getSerializableExtra("instructional_bundle", InstructionalBundle.class);
    }

    public static void readManualConnectionBundle(Intent intent) {
        intent.getSerializableExtra("manual_connection_bundle", ManualConnectionBundle.class);
    }
}
