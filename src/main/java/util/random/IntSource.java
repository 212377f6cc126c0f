/*
 * Defines a bounded random int source with a shared instance from
 * RandomSources.implementations.defaultRandom() and a DefaultSource that forwards each nextInt
 * call to it through getShared().
 */
package util.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntSource {
    /**
     * This is built before shared is set, but it reads shared only inside nextInt, so the
     * initialization order does not matter here.
     */
    public static final DefaultSource defaultSource = new DefaultSource(null);
    public static final IntSource shared = RandomSources.implementations.defaultRandom();

    public abstract int nextInt(int boundExclusive);

    // Delegates every call to the shared source.
    public static final class DefaultSource extends IntSource implements Serializable {
        public DefaultSource() {}

        @Override
        public int nextInt(int boundExclusive) {
            return getShared().nextInt(boundExclusive);
        }

        /**
         * The marker argument is ignored; this constructor only runs the no-argument constructor.
         */
        public DefaultSource(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final IntSource getShared() {
        return shared;
    }
}
