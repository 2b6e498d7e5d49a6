/*
 * Gathers helpers in a companion object: null checks, JSON caching in the app cache directory,
 * animator timing, throwable utilities, building and reading Kotlin function types, progression
 * arithmetic, and routing analytics parameters between a Bundle and a ParameterStore. The
 * function-type helpers share one argument layout: context receivers, then the optional extension
 * receiver, then the regular parameters, then the return type. Annotations on the type mark the
 * receiver and record how many context receivers there are. createFunctionType writes that layout
 * and the KotlinType extensions read it back. getParameterCategory decides where each parameter
 * key belongs, distributeParameter and putParameter write to that place, and getParameterValue
 * reads the store before the bundle. Subclasses supply only select.
 */
package app.common

import analytics.ParameterCategory
import analytics.ParameterKind
import analytics.ParameterStore
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.util.fastForEach
import app.common.SupportBase
import builtins.BuiltinNames
import builtins.KotlinBuiltIns
import builtins.StandardFqNames
import callbacks.CallbackWrapper
import com.google.crypto.tink.shaded.protobuf.u0_2
import constants.IntValue
import constants.StringValue
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import functions.FunctionClassKind
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import jvmnames.JvmClassName
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import mapping.TypeMappingDefaults
import names.FqName
import names.Name
import platform.KotlinJavaClassMap
import platformversion.PlatformVersion
import reflect.ReflectClassUtil
import reflect.ReflectJavaAnnotation
import reflectcompat.ThrowableMethods
import resolve.DescriptorUtils
import typeannotations.Annotations
import typeannotations.AnnotationsDefaults
import typeannotations.AnnotationsImpl
import typeannotations.BuiltInAnnotation
import types.KotlinType
import types.KotlinTypeFactory
import types.SimpleType
import types.TypeAttributeUtils
import types.TypeProjection
import typeutils.TypeUtils
import ui.LanguageChangeListener
import util.CollectionUtils

abstract class CommonUtils {

    abstract fun select(key: String, candidates: List<Any?>): List<Any?>

    companion object {

        // Throws NullPointerException with the given message when value is null and otherwise
        // returns normally. Because the function is inline, the check is copied into each caller.
        inline fun checkNotNullWithMessage(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        fun checkProvidesNotNull(value: Any?) {
            checkNotNullWithMessage(value, "Cannot return null from a non-@Nullable @Provides method")
        }

        // Throws IllegalStateException naming the class when value is null. A class with no
        // canonical name, such as an anonymous class, makes the message start with null.
        inline fun checkFieldSet(clazz: Class<*>, value: Any?) {
            if (value == null) throw IllegalStateException("${clazz.canonicalName} must be set")
        }

        // Returns a kind only for class descriptors under the kotlin package whose fully qualified
        // name is safe and non-empty. The short name and the parent package go to parseClassName.
        // A name it cannot parse, or any other descriptor, gives null. isFunctionType and
        // isSuspendFunctionType both build on this function.
        fun getFunctionKind(descriptor: ClassifierDescriptor): FunctionClassKind? {
            if (descriptor is ClassDescriptor && KotlinBuiltIns.isUnderKotlinPackage(descriptor)) {
                val fqName = DescriptorUtils.getFqName(descriptor)
                if (fqName.isSafe() && !fqName.value.isEmpty()) {
                    val className = fqName.shortName().asString()
                    val packageFqName = fqName.parent().toSafe()
                    return FunctionClassKind.parseClassName(className, packageFqName)?.kind
                }
            }
            return null
        }

        @JvmStatic
        fun writeJsonToCache(context: Context, cacheFileName: String, jsonString: String) {
            try {
                // The file is <cacheDir>/<cacheFileName>.json and is overwritten on each call. Any
                // exception is printed and swallowed, so the caller gets no sign that the write
                // failed.
                val file = File(context.cacheDir.path, "$cacheFileName.json")
                file.outputStream().use { stream ->
                    stream.write(jsonString.toByteArray())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun readJsonFromCache(context: Context, cacheFileName: String): String {
            // Reads the same path that writeJsonToCache writes. A missing file or an IOException
            // gives an empty string, so the caller cannot tell an absent cache from an empty one.
            val file = File("${context.cacheDir.path}", "$cacheFileName.json")
            return if (file.exists()) {
                try {
                    // The buffer size comes from file.length() converted to Int, and one read call
                    // fills it. Both sides use UTF-8, which is Kotlin's default for toByteArray
                    // and String(ByteArray).
                    val bArray = ByteArray(file.length().toInt())
                    file.inputStream().use { stream -> stream.read(bArray) }

                    String(bArray)
                } catch (e: IOException) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
        }

        // Puts a ValueAnimator that goes from 0 to 0 at the front of animatorList, with a duration
        // equal to the latest end time among the animators, then plays them all together. The
        // caller's list is changed. Example: (startDelay 100, duration 300) and (0, 250) give 400
        // ms.
        fun playAllWithTotalDuration(animatorSet: AnimatorSet, animatorList: ArrayList<Animator>) {
            var totalDuration = 0L
            // An empty list leaves totalDuration at 0, so only the zero-length animator plays.
            animatorList.fastForEach { totalDuration = max(totalDuration, it.startDelay + it.duration) }
            ValueAnimator.ofInt(0, 0).apply {
                duration = totalDuration
                animatorList.add(0, this)
            }
            animatorSet.playTogether(animatorList)
        }

        fun stackTraceToString(e: Throwable): String {
            val sWriter = StringWriter()
            val pWriter = PrintWriter(sWriter)
            e.printStackTrace(pWriter)
            // Flushing moves anything buffered in the PrintWriter into the StringWriter before its
            // text is read.
            pWriter.flush()
            return sWriter.toString()
        }

        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            // A throwable is never added to itself, because Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException.
            if (e !== exception) {
                val version = PlatformVersion.current
                // When the version is unknown (null) or 19 and above, addSuppressed is called
                // directly. Below 19 the call goes through ThrowableMethods.addSuppressed, and if
                // that is null nothing is recorded.
                if (version == null || version >= 19) {
                    (e as java.lang.Throwable).addSuppressed(exception)
                    return
                }
                ThrowableMethods.addSuppressed?.invoke(e, exception)
            }
        }

        fun loadEmojiConsistencySet(): Set<IntArray> {
            return try {
                // Finds the platform class and its static getEmojiConsistencySet by reflection.
                // Any Throwable gives an empty set, and so do a result that is not a Set and a set
                // holding anything other than IntArray.
                val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
                val method = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
                val result = method.invoke(null) as? Set<IntArray> ?: return emptySet()
                result.takeIf { it.all { ia -> ia is IntArray }} ?: emptySet()
            } catch (error: Throwable) {
                emptySet()
            }
        }

        // Kotlin's roundToInt rounds ties toward positive infinity (2.5 gives 3, -2.5 gives -2).
        // Values outside the Int range are clamped to Int.MIN_VALUE or Int.MAX_VALUE, and NaN
        // throws IllegalArgumentException. roundDoubleToLong does the same for Long.
        inline fun roundFloatToInt(v: Float) = v.roundToInt()

        inline fun roundDoubleToInt(v: Double) = v.roundToInt()

        inline fun roundDoubleToLong(v: Double) = v.roundToLong()

        // Builds the non-null type FunctionN, or the suspend function class for N, where N counts
        // the context receivers, the receiver and the parameters but not the return type. The
        // arguments are ordered as context receivers, receiver, parameters, return type, and the
        // KotlinType extensions below depend on that order.
        fun createFunctionType(
            builtIns: KotlinBuiltIns,
            annotations: Annotations,
            receiverType: KotlinType?,
            contextReceiverTypes: List<KotlinType>,
            parameterTypes: List<KotlinType>,
            returnType: KotlinType,
            isSuspend: Boolean
        ): SimpleType {
            val contextReceiverCount = contextReceiverTypes.size
            val parameterCount = parameterTypes.size
            // The capacity holds every argument plus one slot for the return type. Example: one
            // context receiver, a receiver, parameters A and B and return type T give 1 + 2 + 1 +
            // 1 = 5.
            val parameterTypesCount = contextReceiverCount + parameterCount + (if (receiverType == null) 0 else 1) + 1

            val typeParameterTypes = ArrayList<TypeProjection>(parameterTypesCount)
            typeParameterTypes += contextReceiverTypes.map { TypeUtils.asTypeProjection(it) }
            // addIfNotNull leaves the list unchanged when there is no receiver, so the parameters
            // then follow the context receivers directly.
            CollectionUtils.addIfNotNull(typeParameterTypes, receiverType?.let { TypeUtils.asTypeProjection(it) })
            parameterTypes.forEachIndexed { _, type -> typeParameterTypes += TypeUtils.asTypeProjection(type) }
            typeParameterTypes += TypeUtils.asTypeProjection(returnType)

            // This is the same count without the return slot. In the example funcId is 4, which
            // picks Function4 or the suspend class for 4.
            val funcId = parameterTypes.size + contextReceiverTypes.size + (if (receiverType == null) 0 else 1)
            val functionClassDescriptor =
                if (isSuspend) builtIns.getSuspendFunction(funcId)
                else builtIns.getBuiltInClassByName("Function$funcId")

            var typeAnnotations = annotations
            // An extension receiver is marked by adding the extensionFunctionType annotation,
            // unless one is already present. Without that annotation, the readers below take the
            // first argument after the context receivers as a regular parameter.
            if (receiverType != null) {
                val fqName = StandardFqNames.extensionFunctionType
                if (!typeAnnotations.hasByFqName(fqName)) {
                    val annotationList = typeAnnotations + BuiltInAnnotation(builtIns, fqName, emptyMap())
                    typeAnnotations = if (annotationList.isEmpty()) AnnotationsDefaults.EMPTY else AnnotationsImpl(annotationList, 0)
                }
            }
            // The number of context receivers is stored as the count argument of
            // contextFunctionTypeParams, and getContextParameterCount reads it back. If that
            // annotation is already present it is kept as it is, whatever its count.
            if (contextReceiverTypes.isNotEmpty()) {
                val count = contextReceiverTypes.size
                val fqName = StandardFqNames.contextFunctionTypeParams
                if (!typeAnnotations.hasByFqName(fqName)) {
                    val annotationList = typeAnnotations +
                        BuiltInAnnotation(builtIns, fqName, mapOf(BuiltinNames.count to IntValue(count)))
                    typeAnnotations = if (annotationList.isNotEmpty()) AnnotationsImpl(annotationList, 0) else AnnotationsDefaults.EMPTY
                }
            }

            return KotlinTypeFactory.simpleNotNullType(
                TypeAttributeUtils.toDefaultAttributes(typeAnnotations),
                functionClassDescriptor,
                typeParameterTypes
            )
        }

        // Builds only the error text from the serial name and the decoder's simple class name. An
        // anonymous decoder class has no simple name, so null appears in the text.
        fun cannotDeserializeMessage(serialName: String, decoder: Decoder): String =
            "Cannot deserialize " + serialName + " with '" + decoder::class.simpleName +
                "'. This serializer can only be used with SavedStateDecoder. Use 'decodeFromSavedState' instead."

        fun cannotSerializeMessage(serialName: String, encoder: Encoder): String =
            "Cannot serialize " + serialName + " with '" + encoder::class.simpleName +
                "'. This serializer can only be used with SavedStateEncoder. Use 'encodeToSavedState' instead."

        inline fun relativeClassIdOf(
            classId: Name,
            oldName: String,
            newName: String? = null,
            decapitalize: Boolean = true
        ): Name? {
            // A special name has no identifier to match against, so it gives null.
            if (classId.isSpecial) return null

            val className = classId.identifier

            // The prefix must be followed by at least one character that is not a lower-case letter.
            if (!className.startsWith(oldName) || className.length == oldName.length) return null
            // Example with oldName Get: GetUser passes. Getter fails because t is lower case, and
            // Get alone fails the length check.
            val nextChar = className[oldName.length]
            if (nextChar in 'a'..'z') return null

            // With newName, the prefix is swapped and the rest is kept, so GetUser with newName
            // Set gives SetUser. This path skips the identifier check at the end.
            if (newName != null) return Name.identifier(newName + className.removePrefix(oldName))
            // Without decapitalizing, the original name is returned unchanged, prefix included.
            if (!decapitalize) return classId

            var simpleName = className.removePrefix(oldName)
            // Further rewriting happens only when u0_2.x accepts index 0. Otherwise the stripped
            // name is used as it is.
            if (simpleName.isNotEmpty() && u0_2.x(0, simpleName)) {
                if (simpleName.length != 1 && u0_2.x(1, simpleName)) {
                    // Lower-case the leading run of capitals, leaving the last one when a lower-case part follows.
                    val firstIndexNotUpperCase = simpleName.indices.firstOrNull { !u0_2.x(it, simpleName) }
                    simpleName = if (firstIndexNotUpperCase != null) {
                        // Indices 0 and 1 both passed u0_2.x, so firstIndexNotUpperCase is at
                        // least 2. That makes end at least 1, so both substrings are in range, and
                        // the character at end stays in the unchanged tail.
                        val end = firstIndexNotUpperCase - 1
                        u0_2.M(simpleName.substring(0, end)) + simpleName.substring(end)
                    } else {
                        u0_2.M(simpleName)
                    }
                } else if (simpleName.isNotEmpty()) {
                    // This branch runs only when simpleName is one character long or index 1 fails
                    // the check. Only an ASCII A to Z first letter is lower-cased, so User becomes
                    // user.
                    val first = simpleName[0]
                    if (first in 'A'..'Z') {
                        simpleName = first.lowercaseChar() + simpleName.substring(1)
                    }
                }
            }
            // A result that fails Name.isValidIdentifier gives null.
            return if (Name.isValidIdentifier(simpleName)) Name.identifier(simpleName) else null
        }

        fun isSuspendFunctionType(type: KotlinType): kotlin.Boolean {
            // A type without a declaration descriptor is never a suspend function type.
            val descriptor = type.constructor.declarationDescriptor ?: return false
            return getFunctionKind(descriptor) == FunctionClassKind.SuspendFunction
        }

        fun KotlinType.getContextReceiverType(): KotlinType? {
            isFunctionType()
            // Returns the extension receiver argument, which sits right after the context
            // receivers in the layout createFunctionType builds. Without the extensionFunctionType
            // annotation there is no receiver, and null is returned. Example: arguments [C, R, A,
            // T] with a context count of 1 give R.
            return if (annotations.findByFqName(StandardFqNames.extensionFunctionType) != null) {
                val offset = getContextParameterCount()
                this.arguments[offset].type
            } else {
                null
            }
        }

        fun KotlinType.getContextParameterTypes(): List<KotlinType> {
            isFunctionType()
            // The first count arguments are the context receivers. A count of 0, which includes a
            // type with no contextFunctionTypeParams annotation, gives an empty list.
            val count = getContextParameterCount()
            return if (count == 0) {
                emptyList()
            } else {
                arguments.subList(0, count).map { it.type }
            }
        }

        // Reads the count argument from contextFunctionTypeParams, and a missing annotation means
        // 0. If the annotation has no count argument, getValue throws NoSuchElementException. If
        // the argument is not an IntValue, the cast throws ClassCastException.
        fun KotlinType.getContextParameterCount(): Int = annotations.findByFqName(StandardFqNames.contextFunctionTypeParams)
            ?.let { (it.allValueArguments.getValue(BuiltinNames.count) as IntValue).value.toInt() }
            ?: 0

        fun KotlinType.getRegularParameterTypes(): List<TypeProjection> {
            isFunctionType()
            val types = arguments
            val count = getContextParameterCount()
            val hasReceiver = isFunctionType() &&
                annotations.findByFqName(StandardFqNames.extensionFunctionType) != null
            // Skips the context receivers and, for an extension, the receiver. subList's end is
            // exclusive, so the last argument, the return type, is dropped. Example: [C, R, A, B,
            // T] with count 1 and a receiver give first 2 and last 4, hence [A, B].
            val first = count + if (hasReceiver) 1 else 0
            val last = types.size - 1
            return types.subList(first, last)
        }

        fun KotlinType.isFunctionType(): Boolean {
            val classDescriptor = constructor.declarationDescriptor
            if (classDescriptor != null) {
                val kind = getFunctionKind(classDescriptor)
                // Only the plain and suspend function kinds count. Any other kind, or a null kind,
                // gives false.
                if (kind == FunctionClassKind.Function || kind == FunctionClassKind.SuspendFunction) {
                    return true
                }
            }
            return false
        }

        fun KotlinType.getJvmNameValue(): Name? {
            // Needs the parameterName annotation with exactly one value argument, which must be a
            // StringValue holding a valid identifier. Anything else gives null.
            val annotation = annotations.findByFqName(StandardFqNames.parameterName) ?: return null
            val value = annotation.allValueArguments.values.singleOrNull() as? StringValue ?: return null
            val resolvedValue = value.value as String? ?: return null
            return if (Name.isValidIdentifier(resolvedValue)) {
                Name.identifier(resolvedValue)
            } else null
        }

        fun Array<Annotation>.findAnnotation(fqName: FqName): ReflectJavaAnnotation? {
            // The first annotation whose class id resolves to fqName is wrapped. Later matches are
            // ignored, and no match gives null.
            val annotation = firstOrNull {
                ReflectClassUtil.getClassId(u0_2.n(u0_2.l(it))).asSingleFqName() == fqName
            }
            return if (annotation != null) ReflectJavaAnnotation(annotation) else null
        }

        // A UTF-8 continuation byte lies in 0x80..0xBF, i.e. -128..-65 as a signed byte.
        fun isNotContinuationByte(b: Byte): Boolean = b > -65

        // Wraps each annotation in array order into a list presized to the array length.
        fun Array<Annotation>.toAnnotationList(): ArrayList<ReflectJavaAnnotation> =
            mapTo(ArrayList(size)) { ReflectJavaAnnotation(it) }

        // Last value reached when stepping from start towards end with the given step.
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            // For a positive step the result is end minus ((end mod step) - (start mod step)) mod
            // step, using non-negative remainders. Example: start 0, end 10, step 3 give 10 - 1 =
            // 9, the last of 0, 3, 6, 9. Start 1 gives 10 itself.
            if (step > 0) {
                if (start < end) {
                    val endMod = (end % step).let { if (it < 0) it + step else it }
                    val startMod = (start % step).let { if (it < 0) it + step else it }
                    val difference = ((endMod - startMod) % step).let { if (it < 0) it + step else it }
                    return end - difference
                }
            } else {
                // This branch covers step <= 0, so a step that is not negative here can only be
                // zero, and zero is rejected.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // For a negative step the same arithmetic runs on -step from the other side.
                // Example: start 10, end 0, step -3 give (1 - 0) mod 3 = 1, so the result is 1,
                // the last of 10, 7, 4, 1.
                if (start > end) {
                    val positiveStep = -step
                    val startMod = (start % positiveStep).let { if (it < 0) it + positiveStep else it }
                    val endMod = (end % positiveStep).let { if (it < 0) it + positiveStep else it }
                    val difference = ((startMod - endMod) % positiveStep).let { if (it < 0) it + positiveStep else it }
                    return difference + end
                }
            }
            // If start is not before end for a positive step, or not after it for a negative step,
            // end is returned as given.
            return end
        }

        fun getParameterValue(typeOfParameter: ParameterKind, key: String, bundle: Bundle?, parameterStore: ParameterStore?): Any? {

            // A value in the ParameterStore under this kind wins over the Bundle, which is read as
            // a CharSequence. When neither holds the key, null comes back. Example: if the store
            // maps the key to a and the bundle maps it to b, a is returned.
            val operationalValue = if (parameterStore != null && parameterStore.parameters.containsKey(typeOfParameter)) {
                parameterStore.parameters[typeOfParameter]?.get(key)
            } else {
                null
            }

            val customValue = bundle?.getCharSequence(key)

            return operationalValue ?: customValue
        }

        fun getParameterCategory(typeOfParameter: ParameterKind, parameter: String): ParameterCategory {

            // keySets maps each kind to a pair of key sets. Keys in the first set are
            // OperationalData, and keys in the second are CustomAndOperationalData.
            val ff = ParameterStore.keySets[typeOfParameter]?.first
            val ff1 = ParameterStore.keySets[typeOfParameter]?.second

            // The first set is checked first, so a key in both sets is OperationalData. A key in
            // neither set, or a kind with no entry, falls back to CustomData.
            if (ff != null &&  ff.contains(parameter)) {
                return ParameterCategory.OperationalData
            }
            return if (ff1 != null && ff1.contains(parameter)) {
                ParameterCategory.CustomAndOperationalData
            } else ParameterCategory.CustomData

        }

        fun isParenthesizedEqual(current: String, other: String?): Boolean {
            // Otherwise current must be one pair of parentheses wrapping everything, and its
            // trimmed inside must equal other. Only one layer is removed, so ((a)) matches (a) but
            // not a, and (a)(b) fails because the depth reaches 0 before the end.
            if (current == other) return true
            if (current.isNotEmpty()) {
                var depth = 0
                current.forEachIndexed { index, c ->
                    if (index == 0 && c != '(') return false
                    if (c == '(') depth++ else if (c == ')') {
                        depth -= 1
                        if (depth == 0 && index != current.length - 1) {
                            return false
                        }
                    }
                }
                if (depth == 0) {
                    return current.substring(1, current.length - 1).trim() == other
                }
            }
            return false
        }

        // Sends value to the Bundle, the ParameterStore or both, as getParameterCategory decides,
        // and creates only the containers the category needs. New instances exist only in the
        // returned pair, so the caller must use its values. A null container the category does not
        // need stays null.
        fun distributeParameter(typeOfParameter: ParameterKind, key: String, value: String,  bundle: Bundle?, parameterStore: ParameterStore?): Pair<Bundle?, ParameterStore?> {
            var storeBundle: Bundle? = bundle
            var store: ParameterStore? = parameterStore
             when(getParameterCategory(typeOfParameter, key)) {
                ParameterCategory.CustomData -> {
                    if (storeBundle == null) {
                        storeBundle = Bundle()
                    }
                    storeBundle.putCharSequence(key, value)
                }
                ParameterCategory.OperationalData -> {
                    if (store == null) {
                        store = ParameterStore()
                    }
                    store.addParameter(typeOfParameter, key, value)
                }
                ParameterCategory.CustomAndOperationalData ->{
                    if (store == null) {
                        store = ParameterStore()
                    }
                    if (storeBundle == null) {
                        storeBundle = Bundle()
                    }
                    store.addParameter(typeOfParameter, key, value)
                    storeBundle.putCharSequence(key, value)
                }
            }
            return Pair(storeBundle, store);
        }

        // Uses the same routing as distributeParameter but writes into containers the caller
        // already owns, so nothing is created or returned.
        fun putParameter(typeOfParameter: ParameterKind, key: String, value: String,  bundle: Bundle, parameterStore: ParameterStore) {
           when(getParameterCategory(typeOfParameter, key)){
               ParameterCategory.CustomData->{
                   bundle.putCharSequence(key, value)
               }
               ParameterCategory.OperationalData->{
                   parameterStore.addParameter(typeOfParameter, key, value)
               }
               ParameterCategory.CustomAndOperationalData->{
                   parameterStore.addParameter(typeOfParameter, key, value)
                   bundle.putCharSequence(key, value)
               }
           }
        }

        fun buildInternalMemberName(classDescriptor: ClassDescriptor, memberId: String): String{
            // A Kotlin class with a Java mapping in KotlinJavaClassMap uses the mapped class's JVM
            // internal name. Any other class gets a name from SupportBase.computeInternalName with
            // the default type mapping. The member id is appended after a dot.
            val fqNameUnsafe = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe()
            val classId = KotlinJavaClassMap.mapKotlinToJava(fqNameUnsafe)
            val declarationNameInSource = if (classId != null) {
                JvmClassName.byClassId(classId).internalName
            } else {
                SupportBase.computeInternalName(classDescriptor, TypeMappingDefaults.DEFAULT)
            }
            return "$declarationNameInSource.$memberId"
        }

        fun setOnClickAction(v: View, action: (View) -> Unit) {
            // setOnClickListener replaces any click listener already set on v.
            v.setOnClickListener(LanguageChangeListener(CallbackWrapper(action, 2)))
        }
    }
}
