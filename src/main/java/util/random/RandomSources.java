package util.random;

// Chooses the random source that IntSource shares.
public class RandomSources {
    public static final RandomSources implementations = new RandomSources();

    public IntSource defaultRandom() {
        return new RandomProvider();
    }
}
