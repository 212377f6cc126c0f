package util.random;

import java.util.Random;

import p2.NullChecks;

public final class RandomProvider extends RandomBase {
    public final RandomStorage storage = new RandomStorage();

    // Returns the Random held by the storage.
    @Override
    public Random getRandom() {
        // The storage result is checked before the cast, so an empty storage is reported by name
        // instead of surfacing later.
        Object o = storage.get();
        NullChecks.checkNotNull(o, "implStorage.get()");
        // The cast throws ClassCastException if the storage holds anything other than a Random.
        return (Random)o;
    }
}
