/*
 * Robolectric tests for the interpolation helpers and curves, the per-thread Random behind
 * IntSource, and Glide's ImageHeaderParserChain. The parser tests put a local parser that reads
 * bytes before answering ahead of DefaultImageHeaderParser. This shows that the chain tries
 * parsers in list order, rewinds the input between them, and hands a parser's IOException to the
 * caller. The only shared state is the two header arrays and the calling thread's Random, which
 * one test reseeds.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.TimeInterpolator;

import animation.curves.Interpolators;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserChain;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import util.random.IntSource;
import util.random.RandomProvider;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void lerpsFollowTheirComments() {
        // lerp works out to 10 + 0.25*10 = 12.5, and t = 1.5 gives 25, so t is not clamped.
        assertEquals(12.5f, Interpolators.lerp(10, 20, 0.25f), 0f);
        assertEquals(25f, Interpolators.lerp(10, 20, 1.5f), 0f);
        // lerpClamped maps 15 in 10..20 onto 0..100 as 50; inputs below or above that range pin to
        // 0 or 100, even for the empty range 5..5.
        assertEquals(50f, Interpolators.lerpClamped(0, 100, 10, 20, 15), 0f);
        assertEquals(0f, Interpolators.lerpClamped(0, 100, 10, 20, 3), 0f);
        assertEquals(100f, Interpolators.lerpClamped(0, 100, 10, 20, 30), 0f);
        assertEquals(100f, Interpolators.lerpClamped(0, 100, 5, 5, 6), 0f);
        // 10 + 0.5*3 = 11.5 comes back as 12, so the int result is rounded, not truncated.
        assertEquals(12, Interpolators.lerpInt(10, 13, 0.5f));
    }

    @Test
    public void curvesRunFromZeroToOneOnTheirSideOfTheLine() {
        // These curves must pass the midpoint above the diagonal; accelerate is checked below it
        // and linear on it.
        TimeInterpolator[] above = {Interpolators.standard, Interpolators.decelerateAccelerate, Interpolators.decelerate};
        for (TimeInterpolator curve : Arrays.asList(Interpolators.linear, Interpolators.standard,
                Interpolators.accelerate, Interpolators.decelerateAccelerate, Interpolators.decelerate)) {
            assertEquals(0f, curve.getInterpolation(0f), 0.001f);
            assertEquals(1f, curve.getInterpolation(1f), 0.001f);
        }
        assertEquals(0.5f, Interpolators.linear.getInterpolation(0.5f), 0.001f);
        assertTrue(Interpolators.accelerate.getInterpolation(0.5f) < 0.45f);
        for (TimeInterpolator curve : above) {
            assertTrue(curve.getInterpolation(0.5f) > 0.55f);
        }
    }

    @Test
    public void theDefaultSourceDrawsFromTheThreadsSharedRandom() throws Exception {
        // The cast fails unless the shared source is a RandomProvider, whose getRandom gives the
        // calling thread the same Random on each call.
        RandomProvider shared = (RandomProvider) IntSource.getShared();
        Random mine = shared.getRandom();
        assertSame(mine, shared.getRandom());
        // Reseeding that Random makes defaultSource repeat the first draw of a fresh Random(42),
        // which shows that defaultSource draws from it.
        mine.setSeed(42);
        assertEquals(new Random(42).nextInt(1000), IntSource.defaultSource.nextInt(1000));
        for (int i = 0; i < 200; i++) {
            int value = IntSource.defaultSource.nextInt(3);
            assertTrue(value >= 0 && value < 3);
        }
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(shared.getRandom()));
        thread.start();
        thread.join();
        // join() has already made the other thread's Random visible here, and it must be a
        // different object.
        assertNotSame(mine, other.get());

        RandomProvider empty = new RandomProvider();
        // With the storage cleared, getRandom throws a NullPointerException whose message names
        // implStorage.get().
        empty.storage.set(null);
        NullPointerException e = assertThrows(NullPointerException.class, empty::getRandom);
        assertTrue(e.getMessage().contains("implStorage.get()"));
    }

    /**
     * DefaultImageHeaderParser reads this header as PNG; the tests read back each array's first
     * byte to see where a stream was left.
     */
    private static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);
    // A JPEG start with an EXIF segment whose one entry sets orientation 6.
    private static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);

    /**
     * Takes ints so that values above 127 can be written; the cast keeps the low 8 bits, turning
     * 0xFF into -1.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    // Reads a few bytes and answers nothing, or throws.
    private static ImageHeaderParser skimming(final boolean fail) {
        return new ImageHeaderParser() {
            // Consumes up to four bytes before answering, so a later parser sees the right input
            // only if the chain rewinds the stream.
            private ImageType skim(InputStream is) throws IOException {
                is.read(new byte[4]);
                if (fail) {
                    throw new IOException("bad header");
                }
                return ImageType.UNKNOWN;
            }

            public ImageType getType(InputStream is) throws IOException {
                return skim(is);
            }

            public ImageType getType(ByteBuffer buffer) throws IOException {
                // Reads its own zeroed array, so the given buffer's position is never moved.
                return skim(new ByteArrayInputStream(new byte[4]));
            }

            public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
                skim(is);
                return -1;
            }

            public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
                return -1;
            }
        };
    }

    @Test
    public void headerTypesAndOrientationComeBackFromTheParsers() throws IOException {
        ArrayPool pool = new LruArrayPool();
        List<ImageHeaderParser> parsers = Arrays.asList(skimming(false), new DefaultImageHeaderParser());
        ByteArrayInputStream png = new ByteArrayInputStream(PNG);
        // skimming answers UNKNOWN after reading, so the PNG answer comes from the default parser,
        // and the next read gets 0x89 because the stream was left at its start.
        assertEquals(ImageType.PNG, ImageHeaderParserChain.getType(parsers, png, pool));
        assertEquals(0x89, png.read());
        // Even a stream that refuses mark and reset has to come back as JPEG after skimming has
        // read from it.
        InputStream unmarked = new FilterInputStream(new ByteArrayInputStream(JPEG)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(ImageType.JPEG, ImageHeaderParserChain.getType(parsers, unmarked, pool));
        assertEquals(ImageType.PNG, ImageHeaderParserChain.getType(parsers, ByteBuffer.wrap(PNG)));
        // skimming's -1 counts as no answer, so the chain goes on to the default parser's 6.
        assertEquals(6, ImageHeaderParserChain.getOrientation(parsers, new ByteArrayInputStream(JPEG), pool));
    }

    @Test
    public void nothingToReadOrNoParserGivesNoAnswerAndFailuresReachTheCaller() throws IOException {
        ArrayPool pool = new LruArrayPool();
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        List<ImageHeaderParser> none = Collections.emptyList();
        // A null stream or buffer gives -1 or UNKNOWN instead of throwing, and so does an empty
        // parser list.
        assertEquals(-1, ImageHeaderParserChain.getOrientation(parsers, (InputStream) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserChain.getType(parsers, (InputStream) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserChain.getType(parsers, null));
        assertEquals(-1, ImageHeaderParserChain.getOrientation(none, new ByteArrayInputStream(JPEG), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserChain.getType(none, new ByteArrayInputStream(PNG), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserChain.getType(none, ByteBuffer.wrap(PNG)));
        List<ImageHeaderParser> failing = Arrays.asList(skimming(true), new DefaultImageHeaderParser());
        ByteArrayInputStream jpeg = new ByteArrayInputStream(JPEG);
        // The first parser's IOException ends the chain rather than passing to the next parser,
        // and its message reaches the caller unchanged.
        IOException e = assertThrows(IOException.class, () -> ImageHeaderParserChain.getOrientation(failing, jpeg, pool));
        assertEquals("bad header", e.getMessage());
        // Even after the failure, the stream is back at its first byte.
        assertEquals(0xFF, jpeg.read());
        // The ByteBuffer path fails the same way, since skimming throws after reading its private
        // array.
        assertThrows(IOException.class, () -> ImageHeaderParserChain.getType(failing, ByteBuffer.wrap(PNG)));
    }
}
