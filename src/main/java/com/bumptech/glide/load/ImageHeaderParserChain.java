/*
 * Runs a list of image header parsers in order against one image source and returns the first
 * definite answer, either an orientation or an image type. Each public entry point turns its
 * source (a file descriptor rewinder, an InputStream or a ByteBuffer) into an OrientationReader or
 * TypeReader callback. getOrientationInternal or getTypeInternal then loops over the parsers and
 * calls that callback for each one. Stream readers reset to a shared mark after every parser, and
 * descriptor readers open a fresh stream for each parser, so every parser starts from the same
 * position. The loops do not catch a parser's exception, so one failure ends the whole chain.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holds only static helpers; the nested interfaces let one loop serve several kinds of input.
 */
public abstract class ImageHeaderParserChain {

    /**
     * Callback that applies one parser to the caller's source; a result of -1 tells
     * getOrientationInternal to try the next parser.
     */
    public interface OrientationReader {
        int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Same role for types: a result of UNKNOWN moves getTypeInternal on to the next parser.
     */
    public interface TypeReader {
        ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Each parser gets a new stream on the descriptor. rewindAndGet() is called on the rewinder
     * before opening and again after the parse, whether the parse returned or threw.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool byteArrayPool) throws IOException {
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                // is stays null if opening the descriptor throws, and the catch block checks for
                // that before closing.
                InputStream is = null;
                int parse;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    parse = imageHeaderParser.getOrientation(is, byteArrayPool);
                } catch (Throwable th) {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e2) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                // Reached only after a successful parse, so is was assigned; a failing close is
                // ignored and the parsed value is still returned.
                try {
                    is.close();
                } catch (IOException e) {
                }
                parcelFileDescriptorRewinder.rewindAndGet();
                return parse;
            }
        });
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        // A null stream gives -1 without consulting any parser.
        if (is == null) {
            return -1;
        }
        // Wrapping adds mark/reset support when the source lacks it, because every parser after
        // the first has to rewind.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Read limit of 5242880 bytes (5 MiB); under the InputStream contract, a parser that reads
        // past it may make reset fail.
        is.mark(5242880);
        final InputStream finalIs = is;
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(finalIs, byteArrayPool);
                } finally {
                    // Runs whether the parser returned or threw, so the next parser starts at the
                    // marked position.
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * Parsers are tried in list order and the first result other than -1 wins; an empty list, or
     * every parser giving -1, yields -1. For parsers A, B and C, where A gives -1 and B gives 3, C
     * is never called.
     */
    public static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader parser) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int result = parser.getOrientation(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool byteArrayPool) throws IOException {
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                ImageHeaderParser.ImageType parse;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    // Type detection gets only the stream; the pool is used only by the buffering
                    // wrapper.
                    parse = parser.getType(is);
                } catch (Throwable th) {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e2) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                try {
                    is.close();
                } catch (IOException e) {
                }
                parcelFileDescriptorRewinder.rewindAndGet();
                return parse;
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        // A null stream gives UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Same mark limit as the orientation read from a stream, so both paths give parsers the
        // same amount of lookahead.
        is.mark(5242880);
        final InputStream finalIs = is;
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalIs);
                } finally {
                    // Resets after each parser, whether it succeeded or failed, as in the
                    // orientation stream path.
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * The same buffer object goes to every parser, and this method does not restore its position
     * between them.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    /**
     * Mirrors getOrientationInternal with UNKNOWN as the no-answer value: the first type other
     * than UNKNOWN wins in list order, and an empty list returns UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> parsers, TypeReader parser) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType result = parser.getType(parsers.get(i));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
