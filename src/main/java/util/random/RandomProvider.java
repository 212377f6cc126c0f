package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends RandomBase {
    public final RandomStorage storage = new RandomStorage();

    // Returns the Random held by the storage.
    @Override
    public Random getRandom() {
        // The storage result is checked, so an empty storage is reported by name instead of
        // surfacing later.
        Random random = storage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
