package util.random;

import java.util.Random;

// An IntSource that draws from the Random that getRandom() gives.
public abstract class RandomBase extends IntSource {
    public abstract Random getRandom();

    @Override
    public int nextInt(int boundExclusive) {
        return getRandom().nextInt(boundExclusive);
    }
}
