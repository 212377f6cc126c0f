package util.random;

import java.util.Random;

// Holds one Random for each thread; get() gives the calling thread's.
public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
