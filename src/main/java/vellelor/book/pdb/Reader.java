/*
 * Abstract contract each kind of PDB book fills in: extracting text, HTML and images, title,
 * author and cover, and DRM handling, all for the Pdb given at construction. PdbHeader picks the
 * subclass from the header's type and creator, and ExtractBook reads the book type description
 * through Pdb's mReader.
 */
package vellelor.book.pdb;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.DataFormatException;

/**
 * The base of the readers for each kind of PDB book.
 */
public abstract class Reader {
    /**
     * The Pdb this reader was created with, kept for subclasses.
     */
    protected Pdb mPdb;
    // Saved and restored by Pdb's cache.
    public int mDataType;

    public Reader(Pdb pdb) {
        mPdb = pdb;
    }

    /**
     * Short description of the book kind, which ExtractBook prints after extracting text.
     */
    public abstract String getBookTypeDesc();

    public abstract boolean extractText(BufferedOutputStream ttStream)
            throws IOException, DataFormatException;

    public abstract boolean extractHtml(BufferedOutputStream htmlStream) throws IOException;

    public abstract boolean extractHtml(String htmlFile) throws IOException, DataFormatException;

    public abstract boolean extract(String html, String txt) throws IOException, DataFormatException;

    /**
     * Two image overloads: one picks an image by index, the other by a link, with a resize flag.
     */
    public abstract boolean extractImage(int index, OutputStream ttStream) throws IOException;

    public abstract boolean hasImage();

    public abstract int getImageSize(int index);

    public abstract boolean extractImage(OutputStream ttStream, String link, boolean resize)
            throws IOException;

    /**
     * Returns a count rather than the boolean the other extractors give.
     */
    public abstract int extractImages(String htmlFile, String txtFile) throws IOException;

    public abstract String getTitle();

    public abstract String getAuthor();

    public abstract boolean hasCover();

    public abstract boolean writeCover(String fileName);

    public abstract boolean hasDRM();

    public abstract boolean initDRM(String did);

    public abstract boolean stripDRM(String did, String pdbName);

    public abstract boolean isEncryptionSupport();

    public abstract int getDRMVersion();
}
