/*
 * Tests a Palm database reader by building zTxt book files byte by byte in a JUnit temporary
 * folder. `writePdb` lays out the database header, the record list and the records. `writeZtxt`
 * compresses text into one zlib stream, splits it across four records and puts a header record
 * before them. `open` binds a `Pdb` to a file and the folder root. The tests check that reading
 * and extraction give back the exact text, that other files read false, and that a cache round
 * trip keeps the length and chapters.
 */
package vellelor.book.pdb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import vellelor.book.chapter.LChapterItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.Deflater;

import static org.junit.Assert.*;

public class PdbTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds 3000 numbered lines; the `i * 7919 % 1000` tail makes line endings vary, so the text
     * is not one repeated line but still compresses well.
     */
    static byte[] text() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 3000; i++) {
            sb.append("Line ").append(i).append(" of the zTxt test book, ").append(i * 7919 % 1000).append('\n');
        }
        return sb.toString().getBytes();
    }

    /** A Palm database: the header with type and creator, the record list, then the records. */
    File writePdb(String typeCreator, byte[]... records) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write("test book".getBytes());
        // Fills the rest of the 32-byte name after the 9 name bytes, then 2 + 2 bytes and six
        // 4-byte fields, so type and creator start at byte 60.
        out.write(new byte[32 - 9 + 2 + 2 + 4 * 6]);
        out.write(typeCreator.getBytes());
        // Eight zero bytes bring the record count to byte 76, so the record list begins at byte
        // 78.
        out.write(new byte[8]);
        out.writeShort(records.length);
        // Each list entry is 8 bytes and a 2-byte gap follows the list; for the five zTxt records
        // the first offset is 78 + 40 + 2 = 120.
        int offset = 78 + 8 * records.length + 2;
        for (int i = 0; i < records.length; i++) {
            out.writeInt(offset);
            // The second int of each entry is just the record index.
            out.writeInt(i);
            offset += records[i].length;
        }
        out.writeShort(0);
        for (byte[] record : records) {
            out.write(record);
        }
        File file = tmp.newFile();
        Files.write(file.toPath(), bytes.toByteArray());
        return file;
    }

    /** A zTxt book: its own header in record 0, then one zlib stream cut into several records. */
    File writeZtxt(byte[] text) throws Exception {
        Deflater deflater = new Deflater();
        deflater.setInput(text);
        deflater.finish();
        // The buffer is only as long as the input, and one `deflate` call must emit the whole
        // stream; this relies on the test text compressing well.
        byte[] zip = new byte[text.length];
        int len = deflater.deflate(zip);
        int n = 4;
        byte[][] records = new byte[n + 1][];
        records[0] = new byte[32];
        // Only the second byte of the 32-byte header record is set; all other header bytes stay
        // zero.
        records[0][1] = 0x64;
        for (int i = 0; i < n; i++) {
            // Integer cut points tile `[0, len)` with no gap or overlap; for len 1000 the pieces
            // are 0–250, 250–500, 500–750 and 750–1000.
            int from = len * i / n;
            records[i + 1] = Arrays.copyOfRange(zip, from, len * (i + 1) / n);
        }
        return writePdb("zTXTGPlm", records);
    }

    Pdb open(File file) throws Exception {
        Pdb pdb = new Pdb();
        pdb.init(file.getPath(), tmp.getRoot().getPath());
        return pdb;
    }

    @Test
    public void zTxtBookGivesItsText() throws Exception {
        Pdb pdb = open(writeZtxt(text()));
        assertTrue(pdb.read());
        assertFalse(pdb.isNotSupport());
        File txt = new File(tmp.getRoot(), "book.txt");
        // The reader must inflate the four records as one continuous stream, because the cuts fall
        // mid-stream.
        assertTrue(pdb.extractText(txt.getPath()));
        assertArrayEquals(text(), Files.readAllBytes(txt.toPath()));
        assertEquals(text().length, pdb.getContentLength());
        txt.delete();
        // `extract` with a null first argument must write the same bytes as `extractText`.
        assertTrue(pdb.extract(null, txt.getPath()));
        assertArrayEquals(text(), Files.readAllBytes(txt.toPath()));
    }

    @Test
    public void otherFilesReadFalse() throws Exception {
        File shortFile = tmp.newFile();
        // Forty bytes is shorter than the 78-byte header, so reading must fail.
        Files.write(shortFile.toPath(), new byte[40]);
        assertFalse(open(shortFile).read());
        byte[] palmDocHeader = {0, 1, 0, 0, 0, 0, 0, 4, 0, 1, 0x10, 0, 0, 0, 0, 0};
        // A PalmDoc type/creator with a valid-looking header record is still expected to read
        // false.
        assertFalse(open(writePdb("TEXtREAd", palmDocHeader, "text".getBytes())).read());
        // A zTxt file with no records at all must read false.
        assertFalse(open(writePdb("zTXTGPlm")).read());
    }

    @Test
    public void cacheKeepsLengthAndChapters() throws Exception {
        File book = writeZtxt(text());
        Pdb pdb = open(book);
        assertTrue(pdb.read());
        // Extraction runs before saving, so the content length is known when the cache is written.
        pdb.extractText(new File(tmp.getRoot(), "book.txt").getPath());
        pdb.mContent.mHtmlChapters.add(new LChapterItem("one", 0, 1000));
        pdb.mContent.mHtmlChapters.add(new LChapterItem("two", 1000, 2000));
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        assertTrue(pdb.saveCache(new DataOutputStream(saved)));

        Pdb cached = open(book);
        // The fresh `Pdb` is never read; length and chapters must come from the cache alone.
        assertTrue(cached.loadCache(new DataInputStream(new ByteArrayInputStream(saved.toByteArray()))));
        assertEquals(text().length, cached.getContentLength());
        assertEquals(2, cached.getHtmlChapterCount());
        assertEquals("two", cached.getHtmlChapter(1).mName);
        // Chapter starts are inclusive: offset 999 falls in chapter 0 and offset 1000 in chapter
        // 1, while 3000 lies past the last end, 2000, and gives -1.
        assertEquals(0, cached.getHtmlChapterIndex(999));
        assertEquals(1, cached.getHtmlChapterIndex(1000));
        assertEquals(-1, cached.getHtmlChapterIndex(3000));
        // The float overload is expected to map 2500 divided by the content length to chapter 1,
        // and 1.0 to -1.
        assertEquals(1, cached.getHtmlChapterIndex(2500f / text().length));
        assertEquals(-1, cached.getHtmlChapterIndex(1f));
    }
}
