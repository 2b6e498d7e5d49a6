/*
 * Holds one session: an id, a timer object and a verbose flag, and converts it to a SessionProto.
 * create() makes a new session and sets verbose by random sampling against a rate resolved from
 * PerfConfig. toProtoArray turns a list of sessions into an array of protos. The Parcel
 * constructor and writeToParcel must handle the same three fields in the same order.
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;

import app.network.VolleyStack;

import com.google.firebase.perf.util.d_2;
import com.google.firebase.perf.util.h_2;

import config.PerfConfig;
import config.SamplingRateFlag;

import parcel.IndexedCreator;

import java.util.List;
import java.util.UUID;

import proto.SessionProto;
import proto.SessionVerbosity;

public final class PerfSession implements Parcelable {
    public final String sessionId;
    public final h_2 timer;
    public boolean verbose;
    public static final Parcelable.Creator<PerfSession> CREATOR = new IndexedCreator(25);

    public PerfSession(Parcel parcel) {
        this.verbose = false;
        // Reads in the order writeToParcel writes: id, then verbose as one byte (any non-zero byte
        // is true), then the timer. Changing one side alone misreads the fields that follow.
        this.sessionId = parcel.readString();
        this.verbose = parcel.readByte() != 0;
        this.timer = (h_2) parcel.readParcelable(h_2.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sessionId);
        parcel.writeByte(this.verbose ? (byte) 1 : 0);
        parcel.writeParcelable(this.timer, 0);
    }

    public PerfSession(String sessionId, VolleyStack volleyStack) {
        this.verbose = false;
        this.sessionId = sessionId;
        this.timer = new h_2();
    }

    // The first verbose session after index 0 is swapped to the front.
    public static SessionProto[] toProtoArray(List<PerfSession> list) {
        // An empty list yields null, not an empty array.
        if (list.isEmpty()) {
            return null;
        }
        SessionProto first = null;
        SessionProto[] protos = new SessionProto[list.size()];
        boolean swapped = false;
        // Example: sessions A (not verbose), B (verbose) and C (verbose) give [B, A, C]. If none
        // after index 0 is verbose, the order is unchanged.
        for (int i = 0; i < list.size(); i++) {
            SessionProto proto = list.get(i).toProto();
            if (i == 0) {
                first = proto;
            } else if (swapped || !list.get(i).verbose) {
                protos[i] = proto;
            } else {
                protos[0] = proto;
                protos[i] = first;
                swapped = true;
            }
        }
        if (!swapped) {
            protos[0] = first;
        }
        return protos;
    }

    public final SessionProto toProto() {
        com.google.protobuf.r_2 builder = SessionProto.newBuilder();
        builder.i();
        SessionProto.setSessionId((SessionProto) builder.b, this.sessionId);
        // Only verbose sessions get a verbosity entry, so a non-verbose proto carries just the id.
        if (this.verbose) {
            SessionVerbosity verbosity = SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
            builder.i();
            SessionProto.addVerbosity((SessionProto) builder.b, verbosity);
        }
        return (SessionProto) builder.g();
    }

    public static PerfSession create() {
        PerfSession perfSession;
        // A random UUID with its hyphens removed, giving 32 hexadecimal characters.
        String id = UUID.randomUUID().toString().replace("-", "");
        perfSession = new PerfSession(id, new VolleyStack(24));
        PerfConfig config = PerfConfig.getInstance();
        boolean sampled;
        // When PerfConfig is disabled, no session is sampled and verbose stays false.
        if (config.isEnabled()) {
            double random = Math.random();
            SamplingRateFlag flag;
            // Creates the shared flag lazily under the class lock, so concurrent callers get a
            // single instance.
            synchronized (SamplingRateFlag.class) {
                if (SamplingRateFlag.instance == null) {
                    SamplingRateFlag.instance = new SamplingRateFlag();
                }
                flag = SamplingRateFlag.instance;
            }
            // Percent value first, then the remote value (cached when valid), then the cache, else 1%.
            d_2 percentRate = config.getMetadataFloat(flag);
            float rate;
            // A metadata value of 5 becomes a rate of 0.05. If the value is missing or that rate
            // fails isValidRate, the remote value is tried next.
            if (!percentRate.b() || !PerfConfig.isValidRate(rate = (Float) percentRate.a() / 100.0F)) {
                d_2 remoteRate = config.remoteValues.getFloat("fpr_vc_session_sampling_rate");
                if (remoteRate.b() && PerfConfig.isValidRate((Float) remoteRate.a())) {
                    // Saves the valid remote rate in the device cache, so a later call can fall
                    // back to it when the remote value is unavailable.
                    config.deviceCache.setValue("com.google.firebase.perf.SessionSamplingRate", (Float) remoteRate.a());
                    rate = (Float) remoteRate.a();
                } else {
                    d_2 cachedRate = config.getCachedFloat(flag);
                    if (cachedRate.b() && PerfConfig.isValidRate((Float) cachedRate.a())) {
                        rate = (Float) cachedRate.a();
                    } else {
                        rate = 0.01F;
                    }
                }
            }
            // Math.random() returns a value in [0, 1), so a rate of 0.01 makes about one session
            // in a hundred verbose.
            if (random < rate) {
                sampled = true;
            } else {
                sampled = false;
            }
        } else {
            sampled = false;
        }
        perfSession.verbose = sampled;
        return perfSession;
    }
}
