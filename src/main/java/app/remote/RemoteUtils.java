/*
 * Groups static helpers for loading remote definitions from app assets, along with assertion,
 * closing, random, animation and Kotlin type, annotation and coroutine utilities. One loader
 * decrypts an asset with a cipher whose transformation, key and IV come from remote config and a
 * JSON props holder. The other gunzips and parses XML into a key map with dimensions. Static
 * fields cache the cipher settings, the Gson parser and the props holder; each is filled on first
 * need and reused afterwards. Each loader first creates AppHelper.remoteConfigLoader if it is
 * still null, and checked exceptions are rethrown unchecked through sneakyThrow.
 */
package app.remote;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.reflect.TextStyler;

import com.google.android.gms.common.internal.Preconditions;
import com.bravovik.remoteforhathway.startup.remotes.RemotePropsHolder;

import reflectimpl.NullableWrapper;
import reflectimpl.Wrapper;

import types.TypeUtils;

import builtins.StandardNames;

import names.FqName;
import names.FqNameUnsafe;
import names.Name;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import startup.config.RemoteConfigLoader;

import metadata.descriptors.ClassDescriptorImpl;
import metadata.descriptors.ConstructorDescriptor;
import metadata.descriptors.TypeParameterDescriptor;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;

import adload.AppUtilsKt;

import results.AnnotationDescriptor;
import results.MappingSource;

import remote.AppHelper;
import coroutinesupport.ResultState;
import coroutinesupport.UndispatchedContext;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import util.Checks;
import xml.XmlElements;

import util.nullability.Attributes;

import kotlinx.coroutines.internal.ThreadContextKt;

import ze.SimpleType;
import types.TypeAttributes;
import types.TypeConstructorSubstitution;
import ze.KotlinType;

import assertions.ArrayAssertionException;

import kotlin.ranges.IntRange;

import kotlin.random.Random;

import descriptors.ClassifierDescriptorWithTypeParameters;

import javaload.LazyJavaResolverContext;

import javaannotations.AnnotationOwner;

import javaannotations.LazyAnnotations;

import descriptorutils.DescriptorUtils;

import descriptorutils.DescriptorPredicates;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.io.ByteStreamsKt;

import remote.FileSource;
import remote.ParsedFile;

import kotlin.jvm.functions.Function0;

public abstract class RemoteUtils {


    public static final Symbol conditionFalse = new Symbol("CONDITION_FALSE");
    /**
     * Cipher transformation read from remote config on the first decrypt. Like secretKey, ivSpec
     * and keyAlgorithm, it is set only while null, so the first values stay in use for the rest of
     * the process.
     */
    public static String cipherType;
    public static SecretKeySpec secretKey;
    public static IvParameterSpec ivSpec;
    public static String keyAlgorithm;
    /**
     * Holds the string that getPropsHolder reads from remote config and parses as JSON. It is
     * cached after the first read.
     */
    public static String propertiesKey;
    /**
     * Gson instance created on first use by getPropsHolder.
     */
    public static Gson parser;
    /**
     * Parsed holder that supplies the key and IV bytes for loadDecryptedRemote.
     */
    public static RemotePropsHolder props;

    /**
     * Only the null check of context runs inside the try. Preconditions.checkNotNull throws
     * NullPointerException for null, and that is logged under the CrashUtils tag instead of
     * propagating.
     */
    public static void addToDropBox(Context context, Throwable exception) {
        try {
            Preconditions.checkNotNull(context);
        } catch (Exception dropBoxError) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", dropBoxError);
        }
    }

    /**
     * Builds one string naming the throwable and each cause in turn, using each toString. For A
     * caused by B caused by C, the result is A; caused by: B; caused by: C. The loop stops at the
     * first throwable whose cause is null.
     */
    public static String describeCauseChain(Throwable exception) {
        var writeTo = new StringBuilder();
        writeTo.append(exception);

        // The update clause appends the cause the body has just moved to, so the separator always
        // comes before it.
        for (var cause = exception; cause.getCause() != null; writeTo.append(cause)) {
            cause = cause.getCause();
            writeTo.append("; caused by: ");
        }

        return writeTo.toString();
    }

    /**
     * Compares two arrays of any element type, recursing into nested arrays, and reports failures
     * through TextStyler. When a mismatch lies deeper in, each enclosing level adds its own index
     * at the front of the exception's indices. A failure inside the inner array at outer position
     * 2 therefore gets 2 placed before the indices recorded below it.
     */
    public static void assertArraysEqual(Object expectedArray, String message, Object actualArray) {
        // Wrapping each argument in a one-element Object array lets Arrays.deepEquals compare
        // primitive arrays by content too. Identical references skip the check entirely.
        if (expectedArray != actualArray && !Arrays.deepEquals(new Object[]{expectedArray}, new Object[]{actualArray})) {
            String baseMsg;
            if (message == null) {
                baseMsg = "";
            } else {
                baseMsg = message + ": ";
            }

            if (expectedArray == null) {
                TextStyler.fail((baseMsg + "expected array was null"));
            } else if (actualArray == null) {
                TextStyler.fail((baseMsg + "actual array was null"));
            } else {
                // Lengths are read through java.lang.reflect.Array, so int[], Object[] and other
                // array types are handled the same way.
                int actualLength = Array.getLength(actualArray);
                int expectedLength = Array.getLength(expectedArray);
                if (actualLength != expectedLength) {
                    TextStyler.fail((baseMsg + "array lengths differed, expected.length=" + expectedLength + " actual.length=" + actualLength));
                }

                for (int i = 0; i < expectedLength; ++i) {
                    Object expected = Array.get(expectedArray, i);
                    Object actual = Array.get(actualArray, i);
                    // Recursion happens only when both elements are arrays. Otherwise the pair is
                    // compared as plain values, including an array against a non-array.
                    if (expected != null && expected.getClass().isArray() && actual != null && actual.getClass().isArray()) {
                        try {
                            // The original message is passed down, so the inner call rebuilds the
                            // same prefix.
                            assertArraysEqual(expected, message, actual);
                        } catch (ArrayAssertionException nestedFailure) {
                            Integer idx = i;
                            nestedFailure.indices.add(0, idx);
                            throw nestedFailure;
                        }
                    } else {
                        try {
                            TextStyler.assertEquals(expected, null, actual);
                        } catch (AssertionError elementFailure) {
                            // Wraps an element mismatch together with the prefix and the element's
                            // index.
                            throw new ArrayAssertionException(baseMsg, elementFailure, i);
                        }
                    }
                }
            }

        }
    }

    /**
     * Closes closeable, if present, without hiding an earlier failure. With no cause, an exception
     * from close propagates. With a cause, the close exception is caught, handed with cause to
     * addSuppressedException, and not rethrown. Checked exceptions escape through sneakyThrow.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        AppUtilsKt.addSuppressedException(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps each type parameter of from to the default type of the parameter at the same position
     * in to. For from<A, B> and to<X, Y>, A's constructor maps to X and B's to Y. Kotlin's zip
     * stops at the shorter list, so extra parameters on either side are left out.
     */
    public static final TypeConstructorSubstitution buildTypeSubstitutor(
            ClassifierDescriptorWithTypeParameters from,
            ClassifierDescriptorWithTypeParameters to
    ) {
        Checks.checkNotNullParameter(to, "to");
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();

        Attributes emptyAttributes = TypeAttributes.EMPTY;
        List fromParameters = from.getDeclaredTypeParameters();
        Checks.checkNotNullExpressionValue(fromParameters, "from.declaredTypeParameters");
        final Iterable fromIterable = (Iterable) fromParameters;
        // collectionSizeOrDefault presizes the list from the collection's size and falls back to
        // 10 for other iterables.
        final ArrayList typeConstructors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fromIterable, 10));
        Iterator fromIterator = fromIterable.iterator();

        while (fromIterator.hasNext()) {
            Object parameter = fromIterator.next();
            Object typeConstructor = ((TypeParameterDescriptor) parameter).getTypeConstructor();
            typeConstructors.add(typeConstructor);
        }

        List toParameters = to.getDeclaredTypeParameters();
        Checks.checkNotNullExpressionValue(toParameters, "to.declaredTypeParameters");
        final Iterable toIterable = (Iterable) toParameters;
        final ArrayList projections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toIterable, 10));
        Iterator toIterator = toIterable.iterator();

        while (toIterator.hasNext()) {
            Object it = toIterator.next();
            SimpleType defaultType = ((TypeParameterDescriptor) it).getDefaultType();
            Checks.checkNotNullExpressionValue(defaultType, "it.defaultType");
            projections.add(TypeUtils.asTypeProjection(defaultType));
        }

        // Kotlin's toMap keeps the later entry when a key repeats.
        Map substitutionMap = MapsKt.toMap(CollectionsKt.zip(typeConstructors, projections));
        return new TypeConstructorSubstitution(substitutionMap, false);
    }

    /**
     * Builds the message for an empty half-open range; for 5 and 5 it returns Random range is
     * empty: [5, 5).
     */
    public static final String emptyRangeMessage(Number from, Number until) {
        Checks.checkNotNullParameter(from, "from");
        Checks.checkNotNullParameter(until, "until");
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * Runs action at once when group is already fully opaque; otherwise passes it to fadeIn with a
     * duration of 350. A null action is tolerated in the immediate case.
     */
    public static final void runAfterFadeIn(ViewGroup group, Runnable action) {
        if (group.getAlpha() == 1.0F) {
            if (action != null) {
                action.run();
            }
        } else {
            AppUtilsKt.fadeIn(group, 350L, action);
        }
    }

    /**
     * Runs action directly when view is already fully transparent; otherwise fadeOutWithDefaults
     * animates and receives the action. The exact float comparison means an alpha of 0.001 still
     * takes the animated path.
     */
    public static final void runAfterFadeOut(View view, Runnable action) {
        if (view.getAlpha() == 0.0F) {
            action.run();
        } else {
            AppUtilsKt.fadeOutWithDefaults(0, 5, 0L, view, action);
        }
    }

    /**
     * Linear scan that returns the first annotation whose fqName matches, or null when none does.
     */
    public static AnnotationDescriptor findByFqName(MappingSource annotations, FqName fqName) {
        Checks.checkNotNullParameter(fqName, "fqName");
        Iterator iterator = annotations.iterator();

        Object annotation;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            annotation = iterator.next();
        } while (!Checks.areEqual(((AnnotationDescriptor) annotation).getFqName(), fqName));

        return (AnnotationDescriptor) annotation;
    }

    /**
     * Returns the cached holder and builds it on the first call. That first call creates the Gson
     * parser if needed, reads the JSON string from remote config under sets_holder_properties, and
     * deserializes it into RemotePropsHolder. Later calls skip all of this, even if remote config
     * changes.
     */
    public static RemotePropsHolder getPropsHolder() {
        if (props == null) {
            if (parser == null) {
                parser = new Gson();
            }

            Checks.checkNotNull(parser);

            if (propertiesKey == null) {
                // Creates the shared loader when missing, as the loaders below also do;
                // createRemoteConfig runs right after the creation.
                if (AppHelper.remoteConfigLoader == null) {
                    AppHelper.remoteConfigLoader = new RemoteConfigLoader();
                    RemoteConfigLoader.createRemoteConfig();
                }
                Checks.checkNotNull(AppHelper.remoteConfigLoader);

                propertiesKey = AppHelper.remoteConfigLoader.getStringValue("sets_holder_properties");
            }
            Checks.checkNotNull(propertiesKey);
            props = (RemotePropsHolder) parser.fromJson(propertiesKey, RemotePropsHolder.class);
        }
        Checks.checkNotNull(props);
        return props;
    }

    /**
     * Appends name as an identifier to parent and converts the result with toSafe.
     */
    public static final FqName childFqName(FqNameUnsafe parent, String name) {
        FqName child = parent.child(Name.identifier(name)).toSafe();
        Checks.checkNotNullExpressionValue(child, "child(Name.identifier(name)).toSafe()");
        return child;
    }

    /**
     * True when findAnnotation returns any annotation for fqName.
     */
    public static boolean hasFqName(MappingSource annotations, FqName fqName) {
        Checks.checkNotNullParameter(fqName, "fqName");
        return annotations.findAnnotation(fqName) != null;
    }

    /**
     * Draws from an inclusive IntRange using Random.nextInt(from, until), whose upper bound is
     * exclusive. An empty range throws IllegalArgumentException.
     */
    public static final int randomInt(Random random, IntRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        } else {
            int result;
            // Normal case: 1..6 becomes nextInt(1, 7).
            if (range.getLast() < 2147483647) {
                result = random.nextInt(range.getFirst(), range.getLast() + 1);
            } else if (range.getFirst() > -2147483648) {
                result = random.nextInt(range.getFirst() - 1, range.getLast()) + 1;
            } else {
                // Both ends at the Int limits means the full range, which plain nextInt covers.
                result = random.nextInt();
            }

            return result;
        }
    }

    // true when the type's upper bound is itself such a type (see isInlineClassTypeOrBound)
    public static final boolean isTypeParameterWithInlineBound(KotlinType type) {
        // A declaration that is not a type parameter, including a null one, fails the instanceof
        // test and gives false.
        ConstructorDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        TypeParameterDescriptor typeParameter;
        if (descriptor instanceof TypeParameterDescriptor) {
            typeParameter = (TypeParameterDescriptor) descriptor;
        } else {
            typeParameter = null;
        }

        if (typeParameter == null) {
            return false;
        }

        // The bound is tested with isInlineClassTypeOrBound, so a chain such as T bounded by U,
        // and U bounded by an inline class, is followed through both methods.
        return isInlineClassTypeOrBound(TypeUtils.getRepresentativeUpperBound(typeParameter));
    }

    /**
     * True for an inline class other than the standard Result class, or for a type parameter whose
     * bound passes the same test.
     */
    public static final boolean isInlineClassTypeOrBound(KotlinType type) {
        ConstructorDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        return (descriptor != null
                && DescriptorPredicates.isInlineClass(descriptor)
                && !Checks.areEqual(DescriptorUtils.getFqNameSafe((ClassDescriptorImpl) descriptor), StandardNames.RESULT_FQ_NAME))
                || isTypeParameterWithInlineBound(type);
    }

    /**
     * Creates LazyAnnotations over annotationsOwner with storage, after null checks that use
     * Kotlin-style parameter names such as <this>.
     */
    public static final LazyAnnotations resolveAnnotations(LazyJavaResolverContext storage, AnnotationOwner annotationsOwner) {
        Checks.checkNotNullParameter(storage, "<this>");
        Checks.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new LazyAnnotations(storage, annotationsOwner, false);
    }

    /**
     * Resumes a continuation with the outcome of task. The state is taken once: an exceptional
     * result becomes a failure Result, otherwise the successful value is passed. When undispatched
     * is false, delegate simply resumes. When it is true, delegate must be a
     * DispatchedContinuation, and its inner continuation resumes on the current thread inside its
     * own thread context.
     */
    public static final void resume(ResultState task, Continuation delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = kotlin.ResultKt.createFailure(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }

        if (undispatched) {
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            CoroutineContext context = continuation.getContext();
            // Installs the continuation's thread-context elements on this thread and keeps the
            // previous values for restoring.
            Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);
            UndispatchedContext undispatchedCompletion;
            // NO_THREAD_ELEMENTS means nothing was installed, so no completion tracking is needed.
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatchedCompletion = TextStyler.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }

            try {
                dispatched.continuation.resumeWith(result);
            } finally {
                // Restoring in finally resets the thread context even if resumeWith throws. When a
                // completion is tracked, the restore happens only if clearThreadContext returns
                // true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    public static Wrapper createWrapper(Function0 compute) {
        return new Wrapper(compute);
    }

    /**
     * Reads an encrypted asset for remoteNode and returns its decrypted bytes. The file name comes
     * from remote config on each call, while the cipher transformation, key and IV are built once
     * and cached in static fields. Any failure, such as a missing asset or a wrong key, is
     * rethrown unchecked.
     */
    public static @NonNull byte[] loadDecryptedRemote(
            @NonNull Context context,
            @NonNull FileSource remoteNode
    ) {
        try {
            Checks.checkNotNullParameter(remoteNode, "remoteNode");

            if (AppHelper.remoteConfigLoader == null) {
                AppHelper.remoteConfigLoader = new RemoteConfigLoader();
                RemoteConfigLoader.createRemoteConfig();
            }

            Checks.checkNotNull(AppHelper.remoteConfigLoader);
            String key = AppHelper.remoteConfigLoader.getStringValue("sets_holder");

            // The path is remotes/dirs/, then the node's directory, then the config value;
            // directory tv and value x give remotes/dirs/tv/x.
            String src = "remotes/dirs/" + remoteNode.directory + "/" + key;
            AssetManager assetManager = context.getAssets();

            InputStream is = assetManager.open(src);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(is);
            byte[] encodedRemote = ByteStreamsKt.readBytes(bufferedInputStream);
            // The whole file is read into memory first, since doFinal below takes one array.
            bufferedInputStream.close();

            if (cipherType == null) {
                if (AppHelper.remoteConfigLoader == null) {
                    AppHelper.remoteConfigLoader = new RemoteConfigLoader();
                    RemoteConfigLoader.createRemoteConfig();
                }
                Checks.checkNotNull(AppHelper.remoteConfigLoader);
                cipherType = AppHelper.remoteConfigLoader.getStringValue("sets_holder_type");
            }

            Checks.checkNotNull(cipherType);
            // A fresh Cipher is obtained on each call; only its settings are cached.
            Cipher localCipher = Cipher.getInstance(cipherType);
            if (secretKey == null) {
                // The key bytes come from the props holder, so getPropsHolder may run its own
                // first-time JSON parse here.
                byte[] decodedKey = getPropsHolder().getK();

                if (keyAlgorithm == null) {
                    if (AppHelper.remoteConfigLoader == null) {
                        AppHelper.remoteConfigLoader = new RemoteConfigLoader();
                        RemoteConfigLoader.createRemoteConfig();
                    }

                    Checks.checkNotNull(AppHelper.remoteConfigLoader);
                    keyAlgorithm = AppHelper.remoteConfigLoader.getStringValue("sets_holder_buf");
                }

                Checks.checkNotNull(keyAlgorithm);
                secretKey = new SecretKeySpec(decodedKey, keyAlgorithm);
            }

            Checks.checkNotNull(secretKey);
            if (ivSpec == null) {
                // The IV bytes come from the same holder.
                byte[] ivKey = getPropsHolder().getV();
                ivSpec = new IvParameterSpec(ivKey);
            }

            Checks.checkNotNull(ivSpec);
            // Mode 2 is Cipher.DECRYPT_MODE.
            localCipher.init(2, secretKey, ivSpec);
            // doFinal decrypts the whole buffer in one step; a wrong key, IV or padding throws
            // here.
            byte[] fetched = localCipher.doFinal(encodedRemote);
            Checks.checkNotNullExpressionValue(fetched, "localCipher.doFinal(stream)");
            return fetched;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always throws IllegalArgumentException naming the initializer parameter. Index 1 or 2 names
     * lazySoft and any other index names lazy, so index 2 gives a message ending
     * ReflectProperties.lazySoft must not be null.
     */
    public static void throwArgumentError(int index) {
        String objName = "kotlin/reflect/jvm/internal/ReflectProperties";
        String func = (index == 1 || index == 2) ? "lazySoft" : "lazy";
        String msg = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{"initializer", objName, func});
        throw new IllegalArgumentException(msg);
    }

    /**
     * Loads a gzipped XML remote definition for remoteNode and returns its key map, dimensions and
     * raw bytes. It returns null when the asset is missing or the document has any rect element.
     * Keys come from the key children of the first keys element, and width and height from the
     * first remote element. A document that fails to parse ends in an exception, not null.
     */
    public static ParsedFile loadRemoteConfig(
            @NonNull AppCompatActivity context,
            @NonNull FileSource remoteNode
    ) {
        try {
            Checks.checkNotNullParameter(context, "context");
            Checks.checkNotNullParameter(remoteNode, "remoteNode");

            byte[] unzipped = null;
            Document document = null;
            try {
                if (AppHelper.remoteConfigLoader == null) {
                    AppHelper.remoteConfigLoader = new RemoteConfigLoader();
                    RemoteConfigLoader.createRemoteConfig();
                }

                Checks.checkNotNull(AppHelper.remoteConfigLoader);
                // The file name comes from remote config under conn_made and is joined to the node
                // directory, as in loadDecryptedRemote.
                String key = AppHelper.remoteConfigLoader.getStringValue("conn_made");

                String src = "remotes/dirs/" + remoteNode.directory + "/" + key;
                AssetManager assetManager = context.getAssets();

                InputStream is = assetManager.open(src);
                GZIPInputStream gzis = new GZIPInputStream(is);

                // The decompressed bytes are kept because ParsedFile returns them as well as the
                // parsed data.
                unzipped = ByteStreamsKt.readBytes(gzis);
                gzis.close();
            } catch (FileNotFoundException missingRemote) {

                // Only a missing asset gives null here. Other IO errors, such as corrupt gzip
                // data, go to the outer catch and are rethrown.
                AppUtilsKt.logFirebaseEvent(RemoteUtils.class, "remote is missing. Returning null");
                return null;
            }


            try {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(unzipped));

                // normalize merges adjacent text nodes and drops empty ones before any element is
                // read.
                document.getDocumentElement().normalize();
            } catch (Exception parseError) {
                // A parse failure is not reported here; the null document leads to the exception
                // thrown below.
                document = null;
            }

            try {
                if (document != null) {
                    // Any rect element at all makes this method return null.
                    if (XmlElements.elementsByTagName(document, "rect").size() != 0) {
                        return null;
                    }

                    Object keysNode = XmlElements.elementsByTagName(document, "keys").get(0);
                    Checks.checkNotNullExpressionValue(keysNode, "xml.getElementsByTag(Rem\u2026esMapXMLBank.TAG_KEYS)[0]");
                    Element keysElem = (Element) keysNode;
                    ArrayList keys = XmlElements.getChildElements(keysElem, "key");
                    HashMap keysMap = new HashMap();
                    Iterator keysIterator = ((Iterable) keys).iterator();

                    // Each key element maps its name attribute to its text, and a repeated name
                    // keeps the later value. Per DOM getAttribute, a missing name attribute gives
                    // the empty string as the key.
                    while (keysIterator.hasNext()) {
                        Object item = keysIterator.next();
                        Element keyElem = (Element) item;
                        String keyName = keyElem.getAttribute("name");
                        String keyValue = XmlElements.textOf(keyElem);
                        Checks.checkNotNullExpressionValue(keyName, "keyName");
                        keysMap.put(keyName, keyValue);
                    }


                    Object rootNode = XmlElements.elementsByTagName(document, "remote").get(0);
                    Checks.checkNotNullExpressionValue(rootNode, "xml.getElementsByTag(\"remote\")[0]");
                    Element rootElem = (Element) rootNode;
                    String widthAttribute = rootElem.getAttribute("width");
                    Checks.checkNotNullExpressionValue(widthAttribute, "atts.getAttribute(\"width\")");
                    // getAttribute returns an empty string when the attribute is absent, so
                    // parseInt throws NumberFormatException for a missing or non-numeric width.
                    // That exception escapes through the outer catch.
                    int width = Integer.parseInt(widthAttribute);
                    String heightAttribute = rootElem.getAttribute("height");
                    Checks.checkNotNullExpressionValue(heightAttribute, "atts.getAttribute(\"height\")");
                    int height = Integer.parseInt(heightAttribute);

                    // The map is saved under the node name only when decryptAdvertiserIds returns
                    // true; it is returned either way.
                    if (AppUtilsKt.decryptAdvertiserIds(keysMap))
                        AppHelper.saveRemoteMap(context, remoteNode.name, keysMap);

                    return new ParsedFile(keysMap, width, height, unzipped);
                }

                // Reached only when parsing failed. This exception is not a FileNotFoundException,
                // so it passes the catch below and is rethrown by the outer handler.
                throw new Exception("No late connections!");
            } catch (FileNotFoundException missingRemote) {
            }

            // Runs only if the block above threw FileNotFoundException.
            AppUtilsKt.logFirebaseEvent(RemoteUtils.class, "remote is missing. Returning null");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    public static NullableWrapper createNullableWrapper(
            @NonNull Function0 compute
    ) {
        // A null compute fails through throwArgumentError with index 2, whose message names
        // lazySoft.
        if (compute == null) {
            throwArgumentError(2);
        }

        return new NullableWrapper(null, compute);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites and the cast is erased, so thrown is
        // thrown as the same object with its real type. The return value is never produced; it
        // lets callers write throw sneakyThrow(x) so the compiler sees that path end.
        throw (T) thrown;
    }

}
