/*
 * Runs Chm against a bundled book resource whose expected bytes are rebuilt in code: the index
 * page, the TOC and a generated long page. Each test opens a fresh Chm into its own temporary
 * folder, which JUnit removes afterwards. The tests cover the directory listing, failure on a
 * non-CHM file, byte-exact retrieval out of order, writing into the cache and reformatting the
 * HHC, and an optional comparison with an external extractor.
 */
package vellelor.book.chm;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import vellelor.book.chapter.AbsChapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.*;

/**
 * book.chm was compiled by chmcmd (fp-utils) from a project with Language=0x804, Contents file=toc.hhc
 * and the files index.html, sub/long.html: INDEX, longPage() and TOC below. The long page spans six
 * 32K frames and three LZX resets, and its fixed-length lines give repeated-offset matches across frames.
 */
public class ChmTest {
    /**
     * These strings must match the bytes stored in book.chm exactly; changing one means rebuilding
     * the resource.
     */
    static final String INDEX = "<html><head><title>Index</title></head><body><h1>Test Book</h1>"
            + "<a href=\"sub/long.html\">Long page</a></body></html>\n";
    static final String TOC = "<html><body><ul><li><object type=\"text/sitemap\"><param name=\"Name\" value=\"Index\">"
            + "<param name=\"Local\" value=\"index.html\"></object><li><object type=\"text/sitemap\">"
            + "<param name=\"Name\" value=\"Long > page\"><param name=\"Local\" value=\"sub/long.html\"></object>"
            + "</ul></body></html>\n";

    /**
     * Deterministic: a fixed generator seeded with 1 picks three five-letter words per line, so
     * every run builds the same page.
     */
    static String longPage() {
        String[] words = {"alpha", "kappa", "gamma", "delta", "omega", "sigma"};
        StringBuilder sb = new StringBuilder("<html><body>\n");
        long x = 1;
        for (int i = 0; i < 6000; i++) {
            // Every line is 31 characters ("<p>", five digits, three times space plus word,
            // "</p>\n"), so the page is 13 + 6000 × 31 + 15 = 186028 bytes, which needs six 32K
            // frames.
            sb.append(String.format("<p>%05d", i));
            for (int k = 0; k < 3; k++) {
                // The mask keeps x to 31 bits, so it stays non-negative and the long product
                // cannot overflow.
                x = (x * 1103515245 + 12345) & 0x7fffffff;
                // (int)(x >> 16) is below 32768 and non-negative, so the index is always 0 to 5.
                sb.append(' ').append(words[(int) (x >> 16) % words.length]);
            }
            sb.append("</p>\n");
        }
        return sb.append("</body></html>\n").toString();
    }

    /**
     * A new folder per test, so cache files from one test never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Chm chm;
    String book;

    @Before
    public void open() throws Exception {
        // Turning the resource URI into a File needs the resource unpacked on disk, not inside a
        // jar.
        book = new File(getClass().getResource("book.chm").toURI()).getPath();
        chm = new Chm();
        chm.init(book, tmp.getRoot().getPath());
        assertTrue(chm.read(true));
    }

    /**
     * getFile gives the file as byte chunks; ISO-8859-1 maps each byte to one char, so the joined
     * string compares byte for byte.
     */
    static String join(byte[][] parts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toString("ISO-8859-1");
    }

    static ArrayList<String> names(ArrayList<AbsChapter> list) {
        ArrayList<String> names = new ArrayList<String>();
        for (AbsChapter chapter : list) {
            names.add(chapter.mName);
        }
        return names;
    }

    @Test
    public void readsDirectoryAndListsPages() {
        assertEquals("gbk", chm.getCharset());
        assertTrue(chm.hasHHCFile());
        ArrayList<AbsChapter> list = new ArrayList<AbsChapter>();
        // Without a folder both pages are listed, including the one under sub, and the count is
        // returned.
        assertEquals(2, chm.getHtmlList(list));
        assertEquals("[index.html, long.html]", names(list).toString());
        // The same list is passed again; afterwards it holds only the /sub/ listing, with Back
        // first.
        chm.getHtmlList(list, "/sub/");
        assertSame(ChmChapter.Back, list.get(0));
        assertEquals("[.., long.html]", names(list).toString());
        assertEquals("/sub/long.html", ((ChmChapter) list.get(1)).path);
    }

    @Test
    public void notAChmReadsFalse() throws Exception {
        File junk = tmp.newFile("junk.chm");
        Files.write(junk.toPath(), "This is not a CHM book.".getBytes());
        Chm other = new Chm();
        other.init(junk.getPath(), tmp.getRoot().getPath());
        assertFalse(other.read(false));
        // last holds the most recent message, so this checks that the failure was logged by
        // ITSF.read.
        assertTrue(Logger.getInstance().last.startsWith("ITSF.read"));
    }

    @Test
    public void givesEveryPageByteForByteInAnyOrder() throws Exception {
        String page = longPage();
        // reverse order: each file needs decoding from an earlier reset point
        assertEquals(TOC, join(chm.getFile("/toc.hhc")));
        assertEquals(page, join(chm.getFile("/sub/long.html")));
        assertEquals(INDEX, join(chm.getFile("/index.html")));
        // getEntry finds the entry without the leading '/', and the Entry overload returns the
        // same bytes.
        assertEquals(page, join(chm.getFile(chm.getEntry("sub/long.html"))));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(chm.writeFile(out, "/toc.hhc"));
        assertEquals(TOC, out.toString("ISO-8859-1"));
        // A path with no entry gives null rather than an empty result.
        assertNull(chm.getFile("/missing.html"));
    }

    @Test
    public void writesFilesIntoCache() throws Exception {
        String cache = chm.getChmCacheDir();
        // The sub folder exists before any file is written, so opening the book already built the
        // cache tree.
        assertTrue(new File(cache + "/sub").isDirectory());
        assertTrue(chm.writeHtmlFile("/sub/long.html", 0, null));
        assertEquals(longPage(), new String(Files.readAllBytes(new File(cache + "/sub/long.html").toPath()), "ISO-8859-1"));
        // Deleted so that enumerateHtmlFiles has to write it again, which the length check below
        // confirms.
        new File(cache + "/sub/long.html").delete();
        assertTrue(chm.enumerateHtmlFiles());
        assertTrue(chm.enumerateOtherFiles());
        assertEquals(INDEX, new String(Files.readAllBytes(new File(cache + "/index.html").toPath()), "ISO-8859-1"));
        assertEquals(longPage().length(), new File(cache + "/sub/long.html").length());
        assertEquals(TOC.length(), new File(cache + "/toc.hhc").length());
        assertTrue(chm.enumerateHHCFile(null));
        String toc = new String(Files.readAllBytes(new File(chm.getHHCFilePath()).toPath()), "ISO-8859-1");
        // a line break after each '>' outside quotes
        assertEquals(TOC.replace(">", ">\n").replace("Long >\n page", "Long > page").replace(">\n\n", ">\n"), toc);
    }

    @Test
    public void agreesWithExtractChmLib() throws Exception {
        // The test is skipped, not failed, when the external extractor is not installed at that
        // path.
        Assume.assumeTrue(new File("/usr/bin/extract_chmLib").canExecute());
        File out = tmp.newFolder("ref");
        Process p = new ProcessBuilder("extract_chmLib", book, out.getPath()).redirectErrorStream(true).start();
        // The merged output is drained so the child cannot block on a full pipe before waitFor.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        // System files #SYSTEM and $OBJINST are compared as well as the content files.
        for (String path : new String[] {"/index.html", "/sub/long.html", "/toc.hhc", "/#SYSTEM", "/$OBJINST"}) {
            assertArrayEquals(path, Files.readAllBytes(new File(out, path).toPath()),
                    join(chm.getFile(path)).getBytes("ISO-8859-1"));
        }
    }
}
