/*
 * Tests a UMD book reader against text and comic books built in memory by a small record writer.
 * `UmdWriter` starts with a four-byte magic. It appends '#' info records and '$' data blocks, with
 * little-endian numbers and UTF-16LE strings. Several info records carry the id of the block that
 * follows, tying offsets, titles, a 12-byte block and the cover to their data. The tests read,
 * extract and compare text, chapters, metadata, images and the cover. They also save a cache and
 * load it into a fresh `Umd`, which must match the original.
 */
package vellelor.book.umd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import vellelor.book.chapter.AbsChapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.Deflater;

import static org.junit.Assert.*;

public class UmdTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static final byte[] COVER = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3};
    static final byte[][] IMAGES = {
            {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 9, 9},
            {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10},
            {'G', 'I', 'F', '8', '9', 'a', 0}};

    /** Writes UMD records: '#' type, flag, length, data; '$' id, length, data. */
    static class UmdWriter {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        UmdWriter() {
            bytes.write(new byte[] {(byte) 0x89, (byte) 0x9b, (byte) 0x9a, (byte) 0xde}, 0, 4);
        }

        /**
         * Writes the low `size` bytes of `value`, lowest first; `ByteArrayOutputStream.write(int)`
         * keeps only the low 8 bits of each shifted value.
         */
        void le(int value, int size) {
            for (int i = 0; i < size; i++) {
                bytes.write(value >> (8 * i));
            }
        }

        /**
         * The length byte counts the whole record: '#', two type bytes, the zero flag and the
         * length byte itself give the +5. Because it is a single byte, data longer than 250 bytes
         * would not fit.
         */
        UmdWriter info(int type, byte... data) {
            bytes.write('#');
            le(type, 2);
            le(0, 1);
            le(data.length + 5, 1);
            bytes.write(data, 0, data.length);
            return this;
        }

        UmdWriter info(int type, String text) throws Exception {
            return info(type, text.getBytes("UTF-16LE"));
        }

        /**
         * The block length likewise counts its own 9-byte head: '$', a 4-byte id and a 4-byte
         * length.
         */
        UmdWriter block(int id, byte[] data) {
            bytes.write('$');
            le(id, 4);
            le(data.length + 9, 4);
            bytes.write(data, 0, data.length);
            return this;
        }
    }

    /**
     * Little-endian 32-bit encoding, matching how `le` writes record fields.
     */
    static byte[] intBytes(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    static byte[] zlib(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        // Sixty-four spare bytes leave room for zlib overhead on small or poorly compressible
        // input. `copyOf` trims the array to the bytes actually produced.
        byte[] out = new byte[data.length + 64];
        return Arrays.copyOf(out, deflater.deflate(out));
    }

    static byte[] text() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 2000; i++) {
            sb.append("第").append(i).append("行 umd text\r\n");
        }
        // Encoded as UTF-16LE so the extracted file can be compared byte for byte; each line ends
        // in CRLF.
        return sb.toString().getBytes("UTF-16LE");
    }

    File writeTextBook() throws Exception {
        byte[] text = text();
        // `& ~1` rounds down to an even byte count so no split cuts a UTF-16 code unit in half.
        // For 9003 bytes this gives 3000 rather than 3001.
        int third = text.length / 3 & ~1;
        ByteArrayOutputStream titles = new ByteArrayOutputStream();
        for (String title : new String[] {"Opening", "Middle"}) {
            byte[] b = title.getBytes("UTF-16LE");
            // Each title is one length byte followed by its UTF-16LE bytes.
            titles.write(b.length);
            titles.write(b);
        }
        byte[] offsets = new byte[8];
        // Two little-endian ints: chapter 0 starts at 0 and chapter 1 at `third`.
        System.arraycopy(intBytes(third), 0, offsets, 4, 4);
        // Type byte 1 marks a text book. Info 131 and 132 each name the next block, 0x3001 with
        // the offsets and 0x3002 with the titles. The three zlib blocks 0x4001–0x4003 hold the
        // text in order, with info 0xf1 and 10 placed between them, so the reader must keep
        // concatenating across those records.
        UmdWriter w = new UmdWriter().info(1, (byte) 1, (byte) 0x12, (byte) 0x34)
                .info(2, "Title").info(3, "Author").info(4, "2010").info(5, "1").info(6, "2")
                .info(8, "Publisher").info(9, "Vendor").info(11, intBytes(text.length))
                .info(131, intBytes(0x3001)).block(0x3001, offsets)
                .info(132, intBytes(0x3002)).block(0x3002, titles.toByteArray())
                .block(0x4001, zlib(Arrays.copyOfRange(text, 0, third)))
                .info(0xf1, new byte[16]).block(0x4002, zlib(Arrays.copyOfRange(text, third, 2 * third)))
                .info(10, intBytes(7)).block(0x4003, zlib(Arrays.copyOfRange(text, 2 * third, text.length)))
                .info(129, intBytes(0x3003)).block(0x3003, new byte[12]);
        // Info 12 with a zero int closes the record sequence.
        return write(w.info(12, intBytes(0)));
    }

    File writeComicBook() throws Exception {
        // Type byte 2 marks a comic. The images go in blocks 0x5001–0x5003, again split by other
        // info records. Info 130 holds a zero byte and then 0x3004 in little-endian, the id of the
        // cover block that follows.
        UmdWriter w = new UmdWriter().info(1, (byte) 2, (byte) 0, (byte) 0).info(2, "Comic")
                .info(14, (byte) 0).block(0x5001, IMAGES[0])
                .info(10, intBytes(7)).block(0x5002, IMAGES[1])
                .info(0xf1, new byte[16]).block(0x5003, IMAGES[2])
                .info(130, new byte[] {0, 4, 0x30, 0, 0}).block(0x3004, COVER);
        return write(w.info(12, intBytes(0)));
    }

    File write(UmdWriter w) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), w.bytes.toByteArray());
        return file;
    }

    Umd open(File file) throws Exception {
        Umd umd = new Umd();
        umd.init(file.getPath(), tmp.getRoot().getPath());
        return umd;
    }

    static String utf16(String s) throws Exception {
        // The reader keeps raw text bytes one per char, so encoding as ISO-8859-1 recovers those
        // bytes and UTF-16LE decodes them.
        return new String(s.getBytes("ISO-8859-1"), "UTF-16LE");
    }

    @Test
    public void textBookGivesTextAndChapters() throws Exception {
        Umd umd = open(writeTextBook());
        assertTrue(umd.read());
        File txt = new File(tmp.getRoot(), "book.txt");
        // The three inflated blocks must join into exactly the original text.
        assertTrue(umd.extract(txt.getPath(), false));
        assertArrayEquals(text(), Files.readAllBytes(txt.toPath()));
        assertEquals(text().length, umd.getContentLength());
        assertTrue(umd.isTxtType());
        assertEquals("Author", umd.getAuthor("UTF-16LE"));
        assertEquals("Title", utf16(umd.mMetaData.mTitle));
        assertEquals("Vendor", utf16(umd.mMetaData.mVendor));
        assertEquals(2, umd.getChapterCount());
        UmdChapter second = (UmdChapter) umd.getChapter(1);
        assertEquals("Middle", utf16(second.mName));
        // The second chapter's offset comes straight from the offsets block, so it equals the
        // even-rounded third.
        assertEquals(text().length / 3 & ~1, second.mOffset);
        // A text book has no cover block, so writing the cover must fail.
        assertFalse(umd.writeCover(new File(tmp.getRoot(), "cover").getPath()));
    }

    @Test
    public void otherFileReadsFalse() throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), "not a umd book".getBytes());
        assertFalse(open(file).read());
    }

    @Test
    public void comicGivesImagesAndCover() throws Exception {
        Umd umd = open(writeComicBook());
        // Images are extracted into a folder named by `getMD5()` under the root. It is created
        // before reading.
        File cache = new File(tmp.getRoot(), umd.getMD5());
        cache.mkdirs();
        assertTrue(umd.read());
        assertTrue(umd.extract(new File(tmp.getRoot(), "comic.txt").getPath(), true));
        assertTrue(umd.isComicType());
        String[] names = {"0.jpg", "1.png", "2.gif"};
        for (int i = 0; i < IMAGES.length; i++) {
            // File extensions follow each image's leading bytes: the JPEG, PNG and GIF signatures
            // give .jpg, .png and .gif.
            assertArrayEquals(IMAGES[i], Files.readAllBytes(new File(cache, names[i]).toPath()));
            assertArrayEquals(IMAGES[i], umd.getImageBuffer(i));
        }
        // An index one past the last image gives null rather than throwing.
        assertNull(umd.getImageBuffer(IMAGES.length));
        File cover = new File(tmp.getRoot(), "cover");
        assertTrue(umd.writeCover(cover.getPath()));
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // The cover file is a fixed marker string followed by the raw cover bytes.
        expected.write("iReader_Cover".getBytes());
        expected.write(COVER);
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(cover.toPath()));
    }

    @Test
    public void cacheKeepsMetadataChaptersAndImages() throws Exception {
        // Runs the same round trip for both book types, so the cache must handle text chapters and
        // comic images.
        for (File book : new File[] {writeTextBook(), writeComicBook()}) {
            Umd umd = open(book);
            assertTrue(umd.read());
            // Extraction runs before saving, so chapters and images exist when the cache is
            // written.
            umd.extract(new File(tmp.getRoot(), "out.txt").getPath(), false);
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            assertTrue(umd.saveCache(new DataOutputStream(saved)));

            Umd cached = open(book);
            assertTrue(cached.loadCache(new DataInputStream(new ByteArrayInputStream(saved.toByteArray()))));
            assertEquals(umd.mMetaData.mTitle, cached.mMetaData.mTitle);
            assertEquals(umd.getAuthor("UTF-16LE"), cached.getAuthor("UTF-16LE"));
            assertEquals(umd.getContentLength(), cached.getContentLength());
            assertEquals(umd.getUmdType(), cached.getUmdType());
            assertEquals(umd.getChapterCount(), cached.getChapterCount());
            for (int i = 0; i < umd.getChapterCount(); i++) {
                AbsChapter chapter = cached.getChapter(i);
                assertEquals(umd.getChapter(i).mName, chapter.mName);
                assertEquals(((UmdChapter) umd.getChapter(i)).mOffset, ((UmdChapter) chapter).mOffset);
            }
            // `loadCache` alone restores the image count; the image bytes are compared only after
            // `read()` on the cached instance.
            assertEquals(umd.getImageList().size(), cached.getImageList().size());
            cached.read();
            for (int i = 0; i < umd.getImageList().size(); i++) {
                assertArrayEquals(umd.getImageBuffer(i), cached.getImageBuffer(i));
            }
        }
    }
}
