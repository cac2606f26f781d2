/*
 * Command-line example that picks a reader from the book's lower-cased extension, has it unpack
 * into a cache directory under the output directory, prints what that reader reports, then lists
 * every file under the cache. Each of chm, pdb and umd follows the same order: init with book and
 * output directory, read, extract, close, and return the cache path. A false read, an unknown
 * extension or any exception becomes a null cache and exit status 1; a wrong argument count exits
 * with status 2.
 */
import vellelor.book.chapter.AbsChapter;
import vellelor.book.chm.Chm;
import vellelor.book.pdb.Pdb;
import vellelor.book.umd.Umd;

import java.io.File;
import java.util.ArrayList;

/**
 * Extracts a CHM, PDB (zTxt) or UMD book into OUTDIR and prints what it got.
 * java -cp target/classes examples/ExtractBook.java BOOK OUTDIR
 */
public class ExtractBook {
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java -cp target/classes examples/ExtractBook.java BOOK OUTDIR");
            System.exit(2);
        }
        String book = args[0];
        // Lower-cased only for the extension test, so BOOK.CHM matches too; the original path is
        // what gets opened.
        String name = book.toLowerCase();
        // mkdirs also creates missing parents; its result is ignored, so an existing directory is
        // fine.
        new File(args[1]).mkdirs();
        String cache;
        try {
            if (name.endsWith(".chm")) {
                cache = chm(book, args[1]);
            } else if (name.endsWith(".pdb")) {
                cache = pdb(book, args[1]);
            } else if (name.endsWith(".umd")) {
                cache = umd(book, args[1]);
            } else {
                cache = null;
            }
        } catch (Exception e) {
            cache = null;
        }
        if (cache == null) {
            System.out.println("cannot open " + book);
            System.exit(1);
        }
        printFiles(new File(cache));
    }

    static String chm(String book, String outDir) throws Exception {
        Chm chm = new Chm();
        chm.init(book, outDir);
        if (!chm.read(true)) {
            return null;
        }
        ArrayList<AbsChapter> pages = new ArrayList<AbsChapter>();
        chm.getHtmlList(pages);
        for (AbsChapter page : pages) {
            System.out.println("page: " + page.mName);
        }
        chm.enumerateHtmlFiles();
        chm.enumerateHHCFile(null);
        chm.close();
        return chm.getChmCacheDir();
    }

    static String pdb(String book, String outDir) throws Exception {
        Pdb pdb = new Pdb();
        pdb.init(book, outDir);
        if (!pdb.read()) {
            return null;
        }
        // Created before extraction so the cache exists for extractText and for printFiles
        // afterwards.
        new File(pdb.getCacheDir()).mkdirs();
        pdb.extractText(null);
        System.out.println("type: " + pdb.mReader.getBookTypeDesc() + ", " + pdb.getContentLength() + " bytes of text");
        pdb.close();
        return pdb.getCacheDir();
    }

    static String umd(String book, String outDir) throws Exception {
        Umd umd = new Umd();
        umd.init(book, outDir);
        if (!umd.read()) {
            return null;
        }
        // The cache is outDir plus the book's MD5, and it is made before extract and writeCover
        // use it.
        String cache = outDir + "/" + umd.getMD5();
        new File(cache).mkdirs();
        umd.extract(null, true);
        // UMD keeps its strings as UTF-16LE bytes
        System.out.println("title: " + utf16(umd.mMetaData.mTitle));
        System.out.println("author: " + umd.getAuthor("UTF-16LE"));
        for (AbsChapter chapter : umd.getChapterList()) {
            System.out.println("chapter: " + utf16(chapter.mName));
        }
        umd.writeCover(cache + "/cover");
        umd.close();
        return cache;
    }

    static String utf16(String s) throws Exception {
        // ISO-8859-1 turns each char 0-255 back into the same byte, and those bytes are decoded as
        // UTF-16LE, so chars 0x41, 0x00 become "A"; null passes through.
        return s == null ? null : new String(s.getBytes("ISO-8859-1"), "UTF-16LE");
    }

    static void printFiles(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing or non-directory path, which the loop condition turns
        // into no output; subdirectories are walked depth first.
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                printFiles(files[i]);
            } else {
                System.out.println("wrote: " + files[i].getPath() + " (" + files[i].length() + " bytes)");
            }
        }
    }
}
