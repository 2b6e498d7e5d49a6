/*
 * Gathers many unrelated callback implementations in one final class, and the int type given at
 * construction is its only state. onError and onSuccess switch on type to pick a logging,
 * user-refresh, integration-storage or login-tracking branch, while every other method ignores it.
 * The other pieces each stand alone: a QR renderer that scales an encoded module matrix into a
 * BitMatrix of at least 200 by 200 pixels, a decoder that reads characters from 32 to 94 and packs
 * them four at a time into three bytes through encodeGroup, a binder transaction to an SMS
 * retriever service, a package-version comparison and a profile parser. Checked exceptions from
 * the binder call leave through rethrow without being declared.
 */
package app.auth;

import location.LocationSettingsCallback;

import availability.LocationSettingsAvailability;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.UserSession;

import app.ipc.IpcListener;
import app.ipc.PackageChecker;
import app.ipc.PackageResult;

import app.sms.SmsConstants;
import app.sms.SmsRetrieverClient;
import app.sms.SmsRetrieverProxy;

import app.menu2.ResultCallback;

import app.solo.util.ResponseCallback;

import app.analytics2.ApiClient;

import app.analytics.util.NumberFormatter;

import codec.DecodeState;
import codec.DecodeUtil;
import codec.TextDecoder;

import app.qr.code.ErrorCorrectionLevel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import barcode.QrWriter;

import qrcode.ByteMatrix;
import qrcode.QrEncoder;

import com.google.zxing.common.BitMatrix;

import facebook.ApiException;
import facebook.ApiListener;
import facebook.Sdk;
import facebook.UserProfile;

import lifecycle.LifecycleListener;
import lifecycle.LifecycleSource;

import graph.GraphRequest;

import stub.SmsCallbackStub;

import client.TaskClient;

import tasks.CompletionLatch;

import core.AlertDialogFragment;
import core.BindingFactory;

import progress.ProgressListener;

import async.Cancellable;

import logs.Logger2;

import reporting.ErrorLogger;

import json.GsonProvider;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import androidx.databinding.v_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.x_2;

import com.ixravel.solosdk.api.models.objects.Integration;

import java.lang.ref.ReferenceQueue;
import java.util.EnumMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchCallback implements IpcListener, androidx.databinding.d_2, LifecycleListener, BindingFactory, GraphRequest, ApiListener, ProgressListener, TextDecoder, ResponseCallback, QrWriter, LocationSettingsCallback, AlertDialogFragment, Cancellable {
    /**
     * Chooses the branch taken in onError and onSuccess; 6, 10, 11, 14, 16 and 17 have cases, and
     * 10 or any value without a case makes both methods do nothing.
     */
    public final int type;

    public DispatchCallback(int type) {
        this.type = type;
    }

    /**
     * The obj argument is dropped; only type is kept.
     */
    public DispatchCallback(Object obj, int type) {
        this(type);
    }

    private final void consumeL(Object obj) {
    }

    private final void consumeM(Object obj) {
    }

    private final void consumeN(Object obj) {
    }

    private final void consumeO(Object obj) {
    }

    // Packs up to four 6-bit values into up to three bytes.
    public static String encodeGroup(StringBuilder stringBuilder) {
        int length = stringBuilder.length();
        // An empty builder is rejected because the first value is read unconditionally; missing
        // second to fourth values count as zero.
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // Each char must be below 64, or its bits spill into the neighbouring field; chars after
        // the fourth are ignored. Example: values 1, 2, 3, 4 give 262144 + 8192 + 192 + 4 =
        // 270532.
        int value = (stringBuilder.charAt(0) << 18) + ((length >= 2 ? stringBuilder.charAt(1) : '\0') << 12)
                + ((length >= 3 ? stringBuilder.charAt(2) : '\0') << 6) + (length >= 4 ? stringBuilder.charAt(3) : '\0');
        // The 24-bit sum is split into bytes from the top, so 270532 yields 4, 32 and 196.
        char first = (char) (value >> 16 & 0xff);
        char second = (char) (value >> 8 & 0xff);
        char third = (char) (value & 0xff);
        StringBuilder encoded = new StringBuilder(3);
        encoded.append(first);
        // Output length follows input length: one value gives one byte, two give two, and three or
        // four give three, so bytes that hold only zero padding are not emitted.
        if (length >= 2) {
            encoded.append(second);
        }
        if (length >= 3) {
            encoded.append(third);
        }
        return encoded.toString();
    }

    @Override
    public x_2 k(ViewDataBinding binding, int fieldId, ReferenceQueue queue) {
        return new v_2(binding, fieldId, queue).a;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, EnumMap enumMap) {
        // Contents must be non-empty and the format QR_CODE; enumMap must be non-null because it
        // is queried directly.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (barcodeFormat != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + barcodeFormat);
        }
        ErrorCorrectionLevel defaultLevel = ErrorCorrectionLevel.L;
        EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
        // The ERROR_CORRECTION hint is matched by its toString text against ErrorCorrectionLevel
        // names, and text that matches none makes valueOf throw IllegalArgumentException; without
        // the hint, level L is used.
        ErrorCorrectionLevel errorCorrectionLevel = enumMap.containsKey(errorCorrectionHint)
                ? ErrorCorrectionLevel.valueOf(enumMap.get(errorCorrectionHint).toString()) : defaultLevel;
        EncodeHintType marginHint = EncodeHintType.MARGIN;
        // MARGIN is the quiet zone in modules on each side, 4 when absent; its text must parse as
        // an int, or NumberFormatException is thrown.
        int quietZone = enumMap.containsKey(marginHint) ? Integer.parseInt(enumMap.get(marginHint).toString()) : 4;
        ByteMatrix input = (ByteMatrix) QrEncoder.encode(contents, errorCorrectionLevel, enumMap).matrix;
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.width;
        int inputHeight = input.height;
        // The quiet zone counts on both sides of each axis, so a 21-module code with margin 4
        // needs 29 modules across.
        int quietZoneSize = quietZone * 2;
        int qrWidth = inputWidth + quietZoneSize;
        int qrHeight = quietZoneSize + inputHeight;
        // Each side is at least 200 pixels, or the module count when that is larger, which then
        // makes the scale 1.
        int outputWidth = Math.max(200, qrWidth);
        int outputHeight = Math.max(200, qrHeight);
        // One whole-pixel scale serves both axes: 200 / 29 = 6 in the example, so each module
        // becomes a 6 by 6 block.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Centres the code itself, so the quiet zone comes from the leftover space and can exceed
        // the margin: (200 - 21 * 6) / 2 = 37 pixels in the example.
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int outputY = (outputHeight - inputHeight * multiple) / 2;
        BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < inputWidth) {
                // Only modules equal to 1 are painted; any other value leaves its block unset.
                if (input.get(inputX, inputY) == 1) {
                    bitMatrix.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return bitMatrix;
    }

    @Override
    public void onAttach(LifecycleSource lifecycleSource) {
    }

    @Override
    public void accept(Object object, Object object2) {
        try {
            // object must be an SmsRetrieverClient and object2 a CompletionLatch, or a
            // ClassCastException is thrown.
            TaskClient client = (SmsRetrieverClient) object;
            CompletionLatch latch = (CompletionLatch) object2;
            SmsRetrieverProxy proxy = (SmsRetrieverProxy) client.getService();
            // The latch goes into the callback stub, which is sent to the service as a binder
            // below.
            SmsCallbackStub callback = new SmsCallbackStub(1, latch);
            Parcel parcel = Parcel.obtain();
            // The request parcel holds the interface token, a null string, then the callback
            // binder, in that order, sent with transaction code 2.
            parcel.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            parcel.writeString(null);
            int level = SmsConstants.LEVEL;
            parcel.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Synchronous call with flags 0; readException rethrows any exception the remote
                // side wrote into the reply.
                proxy.remote.transact(2, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled whether or not the transaction throws.
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions such as RemoteException leave a method that declares
            // none.
            throw DispatchCallback.rethrow(throwable);
        }
    }

    @Override
    public void decode(DecodeState decodeState) {
        String input = decodeState.input;
        StringBuilder result = decodeState.result;
        StringBuilder buffer = new StringBuilder();
        // Reads characters while input remains, reduces each to a 6-bit value and flushes every
        // full group of four as three bytes.
        while (true) {
            if (!decodeState.hasNext()) {
                break;
            }
            int current = decodeState.next();
            // 32 to 63 are kept as they are, and 64 to 94 are shifted down by 64, so 64 becomes 0
            // and 94 becomes 30; anything else goes to DecodeUtil.fail.
            if (current >= 32 && current <= 63) {
                buffer.append((char) current);
            } else {
                if (current < 64 || current > 94) {
                    DecodeUtil.fail((char) current);
                    throw null;
                }
                current -= 64;
                buffer.append((char) current);
            }
            // position advances only after a character is accepted, so a failing character leaves
            // position on it.
            decodeState.position++;
            if (buffer.length() < 4) {
                continue;
            }
            // Four buffered values become three bytes, and the buffer is emptied for the next
            // group.
            result.append(DispatchCallback.encodeGroup(buffer));
            buffer.delete(0, 4);
            // When lookAhead from the current position does not report 4, the loop ends and the
            // tail handling below takes over.
            if (DecodeUtil.lookAhead(input, decodeState.position, 4) != 4) {
                decodeState.checkpoint = 0;
                break;
            }
        }
        // The value 31 is appended after the pending values, so the tail group holds count real
        // values plus this one.
        buffer.append('\u001f');
        boolean restInAscii = true;
        try {
            int length = buffer.length();
            if (length == 0) {
                return;
            }
            // Only the appended value is buffered, so no real value is pending: the limit is set
            // to the bytes already written, widened by one if the remaining input does not fit,
            // and nothing is written when the rest fits in at most two free slots.
            if (length == 1) {
                decodeState.updateLimit(result.length());
                int available = decodeState.limit.size - result.length();
                int remaining = input.length() - decodeState.offset - decodeState.position;
                if (remaining > available) {
                    decodeState.updateLimit(result.length() + 1);
                    available = decodeState.limit.size - result.length();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            // count is the number of real values in the tail, 0 to 3; two values plus 31 form
            // three values, and encodeGroup turns them into three bytes.
            int count = length - 1;
            String encoded = DispatchCallback.encodeGroup(buffer);
            // The encoded tail must be written when input remains or three values are pending.
            if (decodeState.hasNext() || count > 2) {
                restInAscii = false;
            }
            // With at most two pending values, room for them is reserved first; if at least three
            // slots are then free, the encoded length is reserved and the group is written
            // instead.
            if (count <= 2) {
                decodeState.updateLimit(result.length() + count);
                if (decodeState.limit.size - result.length() >= 3) {
                    decodeState.updateLimit(result.length() + encoded.length());
                    restInAscii = false;
                }
            }
            // The limit is cleared and position moves back by count, which leaves those characters
            // unconsumed.
            if (restInAscii) {
                decodeState.limit = null;
                decodeState.position -= count;
            } else {
                result.append(encoded);
            }
        } finally {
            // checkpoint is reset on every exit, including the early returns and any exception.
            decodeState.checkpoint = 0;
        }
    }

    @Override
    public void onError(Object object) {
        // Only types 6, 11, 14, 16 and 17 log; 17 also clears NumberFormatter and tracks "login",
        // which onSuccess does for that type too.
        switch (this.type) {
            case 6:
                ErrorLogger.logError(object);
                return;
            case 10:
                break;
            case 11:
                ErrorLogger.logError(object);
                break;
            case 14:
                ErrorLogger.logError(object.toString());
                return;
            case 16:
                ErrorLogger.logError(object);
                return;
            case 17:
                ErrorLogger.logError(object);
                NumberFormatter.clear();
                NumberFormatter.track("login");
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object object) {
        switch (this.type) {
            case 6:
                Logger2.log(object.toString());
                return;
            case 10:
                break;
            case 11:
                Logger2.log(object.toString());
                // The user is refreshed only when the session is logged in and the token is
                // non-empty; the ResultCallback carries the same type, 11.
                if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().getToken().isEmpty()) {
                    ApiClient.getInstance().updateUser(UserSession.getInstance().getToken(),
                            LocaleManager.getInstance().getLanguage(), new ResultCallback(11));
                }
                break;
            case 14:
                try {
                    JSONObject response = new JSONObject(object.toString());
                    // A missing or JSON-null data field leaves the stored integration unchanged;
                    // malformed JSON is printed and otherwise ignored.
                    if (response.has("data") && !response.isNull("data")) {
                        Integration integration = GsonProvider.getGson()
                                .fromJson(response.getJSONObject("data").toString(), Integration.class);
                        AppPrefs.getInstance().setIntegration(integration);
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                return;
            case 16:
                Logger2.log(object.toString());
                if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().getToken().isEmpty()) {
                    ApiClient.getInstance().updateUser(UserSession.getInstance().getToken(),
                            LocaleManager.getInstance().getLanguage(), new ResultCallback(16));
                }
                return;
            case 17:
                // Only a JSONObject result is stored, and any other object skips both storage and
                // tracking; tracking still runs when storing throws.
                if (object instanceof JSONObject) {
                    try {
                        AppPrefs.getInstance().setUserData(object.toString());
                        NumberFormatter.clear();
                        NumberFormatter.track("login");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        NumberFormatter.clear();
                        NumberFormatter.track("login");
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(ApiException apiException) {
        Log.e("P", "Got unexpected exception: " + apiException);
    }

    @Override
    public PackageResult checkPackage(Context context, String packageName, PackageChecker packageChecker) {
        PackageResult packageResult = new PackageResult();
        packageResult.installedVersion = packageChecker.getInstalledVersion(context, packageName);
        int status = 1;
        int latestVersion = packageChecker.getLatestVersion(context, packageName, true);
        packageResult.latestVersion = latestVersion;
        int installedVersion = packageResult.installedVersion;
        // Status is 0 when both versions are 0, -1 when the installed version is at least the
        // latest, and 1 otherwise; installed 3 with latest 5 gives 1, and 5 with 5 gives -1.
        if (installedVersion == 0 && latestVersion == 0) {
            packageResult.status = 0;
            return packageResult;
        }
        if (installedVersion >= latestVersion) {
            status = -1;
        }
        packageResult.status = status;
        return packageResult;
    }

    @Override
    public void onLocationSettingsChange(LocationSettingsAvailability locationSettingsAvailability) {
        // getClass only makes a null argument throw NullPointerException; nothing else happens.
        locationSettingsAvailability.getClass();
    }

    @Override
    public void onMeResponse(JSONObject object) {
        // A null response, or one without an id, ends here with a warning and nothing saved.
        String id = object != null ? object.optString("id", null) : null;
        if (id == null) {
            Log.w("P", "No user ID returned on Me request");
            return;
        }
        String link = object.optString("link");
        // A missing picture stays null instead of becoming a Uri.
        String picture = object.optString("profile_picture", null);
        UserProfile userProfile = new UserProfile(id, object.optString("first_name"), object.optString("middle_name"),
                object.optString("last_name"), object.optString("name"), link != null ? Uri.parse(link) : null,
                picture != null ? Uri.parse(picture) : null);
        Sdk.Companion.getProfileStore().save(userProfile, true);
    }

    @Override
    public void onStartRequested(LifecycleSource lifecycleSource) {
        lifecycleSource.onStart();
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) object;
        // The start offset and length restrict reading to the asset's range within the file
        // descriptor.
        mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    @Override
    public String getAction() {
        return "fb_extend_sso_token";
    }

    @Override
    public String getEndpoint() {
        return "oauth/access_token";
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown with no
     * throws clause needed at the call site; the RuntimeException return type lets callers write
     * throw rethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
