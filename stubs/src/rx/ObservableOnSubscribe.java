// Adapter: a source's subscribe step, handed RxJava's emitter through emitter.Emitter.
package rx;

import emitter.Emitter;

public interface ObservableOnSubscribe {
    void subscribe(Emitter emitter);
}
