/*
 * Reads and writes a SparseArray of Parcelables directly in the Bundle held by a bundle-specific
 * encoder or decoder, under that codec's current key. Both directions first require that the codec
 * is the bundle type and fail with an argument error built from the descriptor's serial name
 * otherwise. Decoding hands the case of no stored array to SavedStateErrors.missingSavedState.
 */
package app.serial

import android.os.Parcelable
import android.util.SparseArray
import androidx.core.os.BundleCompat
import bundlecodec.BundleDecoder
import bundlecodec.BundleEncoder
import codecerrors.CodecErrors
import descriptor.SparseArrayDescriptor
import descriptorbuilder.DescriptorBuilders
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import savedstateerrors.SavedStateErrors

object BundleSparseArraySerializer :
    KSerializer<SparseArray<Parcelable>> {
    override val descriptor: SparseArrayDescriptor =
        DescriptorBuilders.buildDescriptor("android.util.SparseArray<android.os.Parcelable>")

    override fun deserialize(decoder: Decoder): SparseArray<Parcelable> {
        require(decoder is BundleDecoder) {
            CodecErrors.decoderMismatch(descriptor.serialName, decoder)
        }
        val bundle = decoder.bundle
        val key = decoder.key
        // The Parcelable class filters the stored array's elements; a null result, such as when
        // nothing is stored under the key, falls through to the elvis branch.
        return BundleCompat.getSparseParcelableArray(bundle, key, Parcelable::class.java)
            ?: SavedStateErrors.missingSavedState(key)
    }

    override fun serialize(encoder: Encoder, value: SparseArray<Parcelable>) {
        require(encoder is BundleEncoder) {
            CodecErrors.encoderMismatch(descriptor.serialName, encoder)
        }
        encoder.bundle.putSparseParcelableArray(encoder.key, value)
    }
}
