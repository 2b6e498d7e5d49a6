/*
 * Declares an abstract view callback whose implementers supply layout, marker, logging and
 * animation hooks, and collects independent static helpers in its companion. The helpers turn
 * theme attributes into integers or motion interpolators, switch view visibility, look up a
 * fragment's navigation controller, write Parcel markers, build kotlinx.serialization serializers,
 * scan a ZIP file for its end record, build an OkHttp handshake from a TLS session, and save a set
 * of endpoint credentials to private preferences. No call order is needed between them. Several
 * helpers appear again under second names that run the same code and throw the same errors.
 */
package app.sections

import app.sheet.ReflectionUtils
import items.ItemHolder
import items.ItemOwner
import items.LanguageChangeListener
import app.cache2.ListCache
import callbacks.ViewCallback
import zip.CentralDirectory
import rules.ValidationRule
import locations.Location
import android.animation.TimeInterpolator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.graphics.PathParser
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.io.IOException
import java.io.RandomAccessFile
import java.util.zip.ZipException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KClass

abstract class AppHelper : ViewCallback {

    abstract fun showPlaceholder(canPlaceholder: LanguageChangeListener, other: LanguageChangeListener);


    abstract fun cancel(cancelPlaceholder: LanguageChangeListener, placeholderView: Thread);

    abstract fun sortItems(onEvent: ListCache);


    abstract fun onLayoutUpdated(previousFocusedView: ItemOwner, orientation: ItemHolder, appContext: ItemHolder): Boolean

    abstract fun log(holder: ItemOwner, x: Any?, y: Any?): Boolean

    abstract fun reset(holder: ItemOwner, onTouchListener: LanguageChangeListener, onTouchInterceptor: LanguageChangeListener): Boolean

    abstract fun updateActiveMarkerView(sectionName: View, layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract val remoteConfig: Int
    abstract fun toggleDebugConfigMenu(sectionCustomEventFieldMapping: Int, votingResultsFramePool: View): ViewPropertyAnimator

    companion object {
        @JvmField
        var flag = false

        /**
         * Returns the attribute's value only when it resolves to a decimal integer, otherwise the
         * fallback in name; an attribute set to 300 yields 300, while a null lookup, a hex integer
         * or a dimension returns name unchanged.
         */
        @JvmStatic
        fun cart(context: Context, attributeResId: Int, name: Int): Int {
            val resolvedAttr = ReflectionUtils.resolveAttribute(context, attributeResId)
            return if (resolvedAttr != null && resolvedAttr.type == TypedValue.TYPE_INT_DEC) {
                resolvedAttr.data
            } else {
                name
            }
        }

        /**
         * Resolves a motion easing theme attribute into an interpolator: an unresolved attribute
         * returns the supplied interpolator, cubic-bezier(...) text becomes a PathInterpolator
         * from four control points, path(...) text becomes one from path data, and any other
         * string is loaded as an interpolator resource by its resource id.
         */
        @JvmStatic
        fun onError(context: Context, themeAttr: Int, interpolator: TimeInterpolator): TimeInterpolator {
            val typedValue = TypedValue()
            if (!context.theme.resolveAttribute(themeAttr, typedValue, true)) {
                return interpolator
            }
            // With references resolved, an interpolator resource arrives as a string holding its
            // file path with resourceId set, which is why the string type also covers the resource
            // branch at the end.
            require(typedValue.type == TypedValue.TYPE_STRING) {
                "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
            }
            val stringValue = typedValue.string.toString()
            return when {
                isFunctionCall(stringValue, "cubic-bezier") || isFunctionCall(stringValue, "path") -> {
                    if (isFunctionCall(stringValue, "cubic-bezier")) {
                        // Skipping the name plus its opening parenthesis and dropping the closing
                        // one leaves the numbers, so "cubic-bezier(0.4,0,0.2,1,)" splits into four
                        // points once the trailing empty entry is dropped.
                        val controlPoints = stringValue.substring(
                            "cubic-bezier".length + 1, stringValue.length - 1
                        ).split(",").dropLastWhile { it.isEmpty() }
                        require(controlPoints.size == 4) { "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size }
                        val x1 = onScriptLoadFailed(controlPoints.toTypedArray(), 0)
                        val y1 = onScriptLoadFailed(controlPoints.toTypedArray(), 1)
                        val x2 = onScriptLoadFailed(controlPoints.toTypedArray(), 2)
                        val y2 = onScriptLoadFailed(controlPoints.toTypedArray(), 3)
                        PathInterpolator(x1, y1, x2, y2)
                    } else {
                        require(isFunctionCall(stringValue, "path"))
                        {
                            "Invalid motion easing type: $stringValue"
                        }
                        // Strips the leading "path(" and the closing ")"
                        val path = stringValue.substring(5, stringValue.length - 1)
                        PathInterpolator(PathParser.createPathFromPathData(path))
                    }
                }

                else -> AnimationUtils.loadInterpolator(context, typedValue.resourceId)
            }
        }

        /**
         * Saves the data set id, URL and access key from map into a private preferences file under
         * the same raw field names used to read them. Nothing is written unless all three are
         * present, so a map missing one leaves earlier saved values as they were; each value is
         * stored through toString, and apply() updates memory at once and writes to disk in the
         * background.
         */
        @JvmStatic
        fun header(map: HashMap<String, Any?>) {
            val cloudBridgePrefs = Z2.A_2.a().getSharedPreferences(
                "com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE
            )
            cloudBridgePrefs?.let { preferences ->
                val dataSetID = map[CloudBridgeField.DATASETID.getRawValue()]
                val url = map[CloudBridgeField.URL.getRawValue()]
                val accessKey = map[CloudBridgeField.ACCESSKEY.getRawValue()]
                if (dataSetID != null && url != null && accessKey != null) {
                    preferences.edit().apply {
                        putString(CloudBridgeField.DATASETID.getRawValue(), dataSetID.toString())
                        putString(CloudBridgeField.URL.getRawValue(), url.toString())
                        putString(CloudBridgeField.ACCESSKEY.getRawValue(), accessKey.toString())
                        apply()
                    }
                    s3.E_2.d
                    // The access key is masked so that it never reaches the log
                    j6.n_2.k(
                        Z2.O_2.APP_EVENTS,
                        "c3.f",
                        " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                            dataSetID,
                            url,
                            "****"
                    )
                }
            }
        }

        /**
         * Makes the view visible and part of layout again; show and showView call this.
         */
        @JvmStatic
        fun shouldImportPlace(view: View) {
            view.visibility = View.VISIBLE
        }

        /**
         * Writes a presence marker before the parcelable, 1 then its contents, or 0 alone for
         * null, so the reader must read the int first and only unparcel when it is 1.
         */
        @JvmStatic
        fun saveState(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Builds an array serializer for elements of kClass, each element written with
         * elementSerializer.
         */
        @JvmStatic
        fun setSectionForm(kClass: KClass<Any>, elementSerializer: KSerializer<Any>) =
            kotlinx.serialization.builtins.ArraySerializer(kClass, elementSerializer)


        /**
         * Registers a back press callback for the composition's lifetime whose enabled state
         * follows onBack and which runs the latest onBackPressed.
         */
        @Composable
        @JvmStatic
        fun finish(onBack: Boolean, onBackPressed: Function0<Unit>) {

            // Holding the lambda in updated state lets the callback created once below call
            // whatever onBackPressed the newest recomposition passed, without being rebuilt.
            val currentOnBack = rememberUpdatedState(onBackPressed)


            // remember keeps one callback instance across recompositions, so the registration
            // below is not repeated on each pass.
            val backCallback = remember {
                e.g_2(onBack, currentOnBack)
            }

            // SideEffect runs after every successful composition, so toggling onBack enables or
            // disables the same callback instead of replacing it.
            SideEffect {
                backCallback.isEnabled = onBack
            }

            // When this lookup yields no dispatcher, IllegalStateException is thrown, so a
            // dispatcher owner has to be provided above this composable.
            val backDispatcher = e.j.a()?.onBackPressedDispatcher
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on the lifecycle owner and dispatcher: when either changes, the old
            // registration is disposed and the callback is added again, tied to that owner's
            // lifecycle.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                // Removing on dispose keeps the dispatcher from holding the callback after the
                // composable leaves.
                onDispose {
                    backCallback.remove()
                }
            }
        }

        // Copies the default configuration, applies builderAction and builds a new instance from the result
        @JvmStatic
        fun backgroundRes(builderAction: ge.i_2.() -> Unit): ge.t_2 {
            // Fields e, f, g and j of the configuration are read into locals before builderAction
            // runs, so only the builder's fields a to f can be changed by the action.
            val from = ge.d_2.d
            val builder = ge.i_2()
            val configuration = from.a
            builder.a = configuration.a
            val keptFlag = configuration.e
            builder.b = configuration.b
            builder.c = configuration.c
            val indent = configuration.f
            val keptText = configuration.g
            val keptSetting = configuration.j
            builder.d = configuration.i
            builder.e = configuration.h
            builder.f = configuration.d
            val module = from.b
            builderAction.invoke(builder)
            // indent comes from the copied configuration, so this passes only when its value is
            // four spaces; otherwise IllegalArgumentException is thrown before anything is built.
            require(indent == "    ") { "Indent should not be specified when default printing mode is used" }
            // The argument order differs from the copy order: builder.f, taken from
            // configuration.d, goes fourth, and builder.e and builder.d, taken from h and i, go
            // eighth and ninth.
            val jsonConfiguration = ge.k_2(
                builder.a,
                builder.b,
                builder.c,
                builder.f,
                keptFlag,
                indent,
                keptText,
                builder.e,
                builder.d,
                keptSetting
            )
            val json = ge.t_2(jsonConfiguration, module)
            // When module is that default value the instance is returned as built; any other
            // module has a called with the new configuration first.
            if (module == ie.h_2.a) {
                return json
            }
            module.a(he.v_2(jsonConfiguration))
            return json
        }

        /**
         * List serializer for elements encoded with elementSerializer; value below builds the map
         * counterpart from key and value serializers.
         */
        @JvmStatic
        fun listSerializer(elementSerializer: KSerializer<Any>) =
            kotlinx.serialization.builtins.ListSerializer(elementSerializer)

        @JvmStatic
        fun value(
            keySerializer: KSerializer<Any>,
            valueSerializer: KSerializer<Any>
        ) = kotlinx.serialization.builtins.MapSerializer(keySerializer, valueSerializer)

        // Pairs each new type with an old parameter and copies that parameter onto the new owner
        @JvmStatic
        fun setPackageManager(sectionCallbacks: ArrayList<zd.z_2>, oldValueParameters: List<Mc.T_2>, source: Jc.v_2): ArrayList<Mc.T_2> {
            sectionCallbacks.size
            oldValueParameters.size
            // zip stops at the shorter list, so surplus entries of either are dropped; with 3
            // items and 2 old parameters the result holds 2 entries.
            val pairs = sectionCallbacks.zip(oldValueParameters)
            val arrList = ArrayList<Mc.T_2>(pairs.size)

            for (item in pairs) {
                val firstItem = item.first
                val oldParameter = item.second
                val type = oldParameter.f
                // These casts throw ClassCastException when the old parameter is not of the named
                // type.
                val annotations = (oldParameter as D3.b_2).annotations
                val name = (oldParameter as Mc.n_2).name
                val firstFlag = oldParameter.J0()
                val secondFlag = oldParameter.h
                val thirdFlag = oldParameter.i
                // elementType is derived from the paired item only when the old parameter's j is
                // set, otherwise it stays null.
                val elementType = if (oldParameter.j != null) pd.e_2.j(source).f().f(firstItem) else null
                val parameterSource = (oldParameter as Mc.o_2).source
                // Each copy takes source as owner, null in the second slot and the paired item
                // from sectionCallbacks as sixth argument, with the other values copied from the
                // old parameter.
                arrList.add(
                    Mc.T_2(
                        source,
                        null,
                        type,
                        annotations,
                        name,
                        firstItem,
                        firstFlag,
                        secondFlag,
                        thirdFlag,
                        elementType,
                        parameterSource
                    )
                )
            }
            return arrList
        }

        /**
         * Linear scan returning the first annotation whose b() equals fqName, or null after the
         * last one; with duplicates the earliest wins and an empty list gives null.
         */
        @JvmStatic
        fun findByFqName(annotations: Kc.h_2, fqName: id.c_2): Kc.b_2? {
            val iterator = annotations.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    return null
                }
                val next = iterator.next()
                if (next.b() == fqName) {
                    return next
                }
            }

        }

        // Scans backwards from the end of the file for the end-of-central-directory record
        @JvmStatic
        @Throws(IOException::class)
        fun getVisitor(file: RandomAccessFile): CentralDirectory {
            // 22 bytes is the end record without its comment, so shorter files cannot hold one,
            // and the scan starts where a record with no comment would begin.
            val length = file.length()
            var position = length - 22
            if (position < 0) {
                throw ZipException("File too short to be a zip file: " + file.length())
            }
            // The record's comment can be up to 65535 bytes, so the scan never goes more than
            // 65558 bytes back from the end, or stops at the file start; for a 100000-byte file it
            // runs from 99978 down to 34442.
            val limit = if (length - 65558 < 0L) {
                0L
            } else {
                length - 65558
            }
            // ZIP stores the signature little-endian while RandomAccessFile.readInt reads
            // big-endian, so the constant is byte-reversed once for direct comparison.
            val reverseBytes = Integer.reverseBytes(101010256)

            do {
                file.seek(position)
                if (file.readInt() == reverseBytes) {
                    // Skips the four two-byte fields, the disk numbers and entry counts, to reach
                    // the central directory size.
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    val directory = CentralDirectory(0)
                    // Size and offset are little-endian unsigned 32-bit values, so the bytes are
                    // reversed and masked to keep values above 2^31 positive in the Long.
                    directory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xFFFFFFFFL
                    directory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xFFFFFFFFL
                    return directory
                }

                // Stepping back one byte at a time finds a record whatever its comment length.
                position -= 1L
            } while (position >= limit)

            throw ZipException("End Of Central Directory signature not found")
        }

        /**
         * Climbs from the fragment through its parents and returns the first NavHostFragment that
         * is either the fragment itself or the primary navigation fragment of its parent manager;
         * failing that it asks the fragment's view, then a dialog fragment's window decor view,
         * and throws IllegalStateException when neither exists.
         */
        @JvmStatic
        fun onDetach(fragment: Fragment): NavController {
            var findViewById: Fragment? = fragment
            while (findViewById != null) {
                if (findViewById is NavHostFragment) {
                    return findViewById.navController
                }
                val qParentFragment = findViewById.getParentFragmentManager().getPrimaryNavigationFragment()
                if (qParentFragment is NavHostFragment) {
                    return qParentFragment.navController
                }
                findViewById = findViewById.getParentFragment()
            }
            // The view lookup searches the view and its ancestors and throws IllegalStateException
            // when none has a controller, so a fragment with a view never reaches the dialog
            // branch.
            val view = fragment.getView()
            if (view != null) {
                return androidx.navigation.Navigation.findNavController(view)
            }
            // A dialog fragment's content sits in its own window rather than under the fragment's
            // view, so the dialog's decor view is searched instead.
            val f = fragment as? DialogFragment
            var v4: View? = null
            if (f != null) {
                val dialog = f.getDialog()
                if (dialog != null) {
                    val window = dialog.getWindow()
                    if (window != null) {
                        v4 = window.getDecorView()
                    }
                }
            }
            if (v4 == null) {
                throw IllegalStateException("Fragment " + fragment + " does not have a NavController set")
            }
            return androidx.navigation.Navigation.findNavController(v4)
        }


        /**
         * Builds an OkHttp Handshake from a TLS session, throwing IllegalStateException when the
         * cipher suite or protocol is null and IOException for the null cipher suite or protocol
         * NONE.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getHandshake(session: SSLSession): okhttp3.Handshake {
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            // tlsVersion holds the CipherSuite; the two names checked are the suites without
            // encryption that an invalid session reports.
            val tlsVersion = if (!(cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL"))
            {
                okhttp3.CipherSuite.forJavaName(cipherSuite)
            } else {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val tlsVersion2 = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            val tlsVersion3 = if ("NONE" != tlsVersion2) {
                okhttp3.TlsVersion.forJavaName(tlsVersion2)
            } else {
                throw IOException("tlsVersion == NONE")
            }
            // An unverified peer yields an empty list instead of failing, so sessions without peer
            // certificates still produce a handshake.
            val peerCertificates = try {
                val certificates = session.peerCertificates
                if (certificates != null) {
                    listOf(*certificates)
                } else {
                    emptyList()
                }
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }
            val localCertificates = session.localCertificates
            // Argument order is TLS version, cipher suite, peer certificates, local certificates;
            // a null local array becomes an empty list.
            return okhttp3.Handshake.get(
                    tlsVersion3, tlsVersion, peerCertificates,
                    if (localCertificates != null) listOf(*localCertificates) else emptyList()
            )
        }

        /**
         * Parses one control point and requires it in 0..1, so "0.25" passes while "1.2" throws
         * IllegalArgumentException; non-numeric text throws NumberFormatException.
         */
        @JvmStatic
        fun onScriptLoadFailed(values: Array<String>, index: Int): Float {
            val parseFloat = values[index].toFloat()
            require(parseFloat >= 0.0f && parseFloat <= 1.0f) {
                "Motion easing control point value must be between 0 and 1; instead got: $parseFloat"
            }
            return parseFloat
        }

        /**
         * An already nullable serializer is returned unchanged so it is not wrapped twice.
         */
        @JvmStatic
        fun toNullable(serializer: KSerializer<Any>): KSerializer<*> {
            if (serializer.descriptor.isNullable) {
                return serializer
            }
            return serializer.nullable
        }

        // Finds the nearest superclass that provides its own scope, walking further up when it does not
        @JvmStatic
        fun saveProfileForPurpose(declarationDescriptor: Jc.f_2): Wc.H_2? {
            pd.e_2.a
            val iterator = declarationDescriptor.i().u0().c().iterator()
            var superClass: Jc.f_2? = null
            while (iterator.hasNext()) {
                val supertype = iterator.next()
                // Supertypes for which x is true are skipped, and only a classifier of kind CLASS
                // or ENUM_CLASS ends the loop; other kinds are passed over.
                if (Gc.h_2.x(supertype)) {
                    continue
                }
                val classifier = supertype.u0().b()
                ld.f_2.a
                if (ld.f_2.n(classifier, Jc.g_2.CLASS) || ld.f_2.n(classifier, Jc.g_2.ENUM_CLASS)) {
                    superClass = classifier as Jc.f_2
                    break
                }
            }
            // With no such superclass the search ends with null; otherwise each recursive call
            // climbs one class until a Wc.H_2 scope appears or the hierarchy runs out.
            if (superClass == null) {
                return null
            }
            val scope = superClass.b0() as? Wc.H_2
            return scope ?: saveProfileForPurpose(superClass)
        }

        // The view helpers under the names that the screens call them by.
        @JvmStatic
        fun hide(view: View) = saveKeys(view)

        @JvmStatic
        fun show(view: View) = shouldImportPlace(view)

        @JvmStatic
        fun hideView(view: View) = saveKeys(view)

        @JvmStatic
        fun showView(view: View) = shouldImportPlace(view)

        @JvmStatic
        fun isVisible(view: View): Boolean = save(view)

        /**
         * These three names all run onDetach and so throw the same IllegalStateException when no
         * controller exists.
         */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController = onDetach(fragment)

        @JvmStatic
        fun getSafeNavController(fragment: Fragment): NavController = onDetach(fragment)

        @JvmStatic
        fun navController(fragment: Fragment): NavController = onDetach(fragment)

        /** The fragment's navigation controller, or null when it is not in a navigation graph. */
        @JvmStatic
        fun findNavControllerOrNull(fragment: Fragment): NavController? =
            try {
                // Any IllegalStateException from the lookup, including from a view without a
                // controller, becomes null.
                onDetach(fragment)
            } catch (e: IllegalStateException) {
                null
            }

        /** A screen's header that stays on top: its content kept clear of the status bar. */
        @JvmStatic
        fun setFixedHeader(header: View) = android.support.v4.media.session.a_2.B(header)

        /** A header button drawn as a submit button, in the theme's primary colour. */
        @JvmStatic
        fun textInputButtonSubmitStyle(button: com.google.android.material.button.MaterialButton) {
            // valueOf builds a single-colour state list, so pressed, focused and disabled states
            // all show the same tint.
            button.backgroundTintList = android.content.res.ColorStateList.valueOf(android.support.v4.media.session.a_2.n(button.context))
        }

        /**
         * GONE removes the view from layout as well as hiding it; hide and hideView call this, and
         * save then returns false.
         */
        @JvmStatic
        fun saveKeys(view: View) {
            view.visibility = View.GONE
        }

        /**
         * True whenever r returns anything for fqName, with no further check of what it returns.
         */
        @JvmStatic
        fun resetSection(annotations: Kc.h_2, fqName: id.c_2): Boolean {
            return annotations.r(fqName) != null
        }

        /**
         * Returns the rule's description when validator.a rejects the location, or null when it
         * passes.
         */
        @JvmStatic
        fun resetViewFlipper(validator: ValidationRule, functionDescriptor: Location): String? {
            return if (!validator.a(functionDescriptor)) validator.description else null
        }

        /**
         * Class.forName also initialises a found class, running its static initialiser;
         * runCatching turns any throwable, a missing class included, into false.
         */
        @JvmStatic
        fun onStop(className: String): Boolean {
            return kotlin.runCatching {
                Class.forName(className).name.isNotEmpty()
            }.getOrDefault(false)
        }

        /**
         * Text matches only when it starts with the name and an opening parenthesis and ends with
         * a closing one: "path(M0 0)" matches "path", while "path" alone or "path(M0" does not.
         */
        @JvmStatic
        fun isFunctionCall(str: String, functionName: String): Boolean {
            return str.startsWith("$functionName(") && str.endsWith(")")
        }

        /**
         * Only VISIBLE counts, so INVISIBLE and GONE both give false.
         */
        @JvmStatic
        fun save(view: View): Boolean {
            return view.visibility == View.VISIBLE
        }

        /**
         * Interleaves the strings character by character, starting with prevMap, which must equal
         * timeMap in length or be one longer: "ace" and "bd" give "abcde", two empty strings give
         * "", and "ab" with "abc" throws IllegalArgumentException.
         */
        @JvmStatic
        fun createNormalMaps(prevMap: String, timeMap: String): String {
            val length = prevMap.length - timeMap.length
            if (length !in 0..1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(prevMap.length + timeMap.length)
            for (i in prevMap.indices) {
                sb.append(prevMap[i])
                if (timeMap.length > i) {
                    sb.append(timeMap[i])
                }
            }

            val sb2 = sb.toString()
            return sb2
        }

    }
}
