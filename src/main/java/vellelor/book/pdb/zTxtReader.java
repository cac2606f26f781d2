/*
 * Decodes zTxt books by feeding the data of records 1 onward, in order, into a single Inflater as
 * one continuous zlib stream and writing the output as plain text. Only text extraction does work;
 * the HTML, image, cover and DRM methods return false, 0 or null. It reads its Pdb's open stream
 * and record list, so Pdb.read() must have run first. It rewrites the Pdb's mContentLen and stops
 * early when mStop is set.
 */
package vellelor.book.pdb;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class zTxtReader extends Reader {
    /**
     * Separate from the Pdb's own Inflater; extractText resets it so each run starts a fresh
     * stream.
     */
    Inflater mInflater;

    public zTxtReader(Pdb pdb) {
        super(pdb);

        mInflater = new Inflater();
    }

    @Override
    public String getBookTypeDesc() {
        return "zTxt";
    }

    @Override
    public boolean extractText(BufferedOutputStream ttStream)
            throws IOException, DataFormatException {
        // The file length is used to skip records whose end lies beyond the file.
        long len = mPdb.mRandomStream.length();
        byte[] oldBuf = null;

        int count, inflated;
        byte[] outBuf = new byte[2 * 1024];

        // Cleared so mContentLen counts only this run's decompressed bytes.
        mPdb.mContentLen = 0;
        mInflater.reset();

        // record 0 is the header, text records start at 1
        for (int i = 1; i < mPdb.mRecordList.mRecordEntryList.size() && !mPdb.mStop; i++) {
            RecordEntry recordEntry = mPdb.mRecordList.mRecordEntryList.get(i);
            if (recordEntry.mChunkID + recordEntry.mLength > len) {
                continue; // 文件已损坏!
            }

            // The buffer only grows: a 4096-byte record followed by a 2000-byte one reuses the
            // larger array, and mLength bounds what is used.
            if (oldBuf == null || recordEntry.mLength > oldBuf.length) {
                oldBuf = new byte[recordEntry.mLength];
            }

            mPdb.mRandomStream.seek(recordEntry.mChunkID);
            count = mPdb.mRandomStream.read(oldBuf, 0, recordEntry.mLength);

            // A short read aborts with false; anything already written to ttStream stays there.
            if (count != recordEntry.mLength) {
                return false; // 文件已损坏!
            }

            mInflater.setInput(oldBuf, 0, recordEntry.mLength);
            // Inflates into the 2 KB buffer until this record's input is used up or the stream
            // ends. Once finished() is true, later records are skipped by this loop and add
            // nothing.
            while (!mInflater.finished() && !mInflater.needsInput()) {
                inflated = mInflater.inflate(outBuf);

                if (inflated > 0) {
                    mPdb.mContentLen += inflated;
                    ttStream.write(outBuf, 0, inflated);
                }
            }
        }

        return true;
    }

    /**
     * This format produces no HTML, so both extractHtml overloads report false.
     */
    @Override
    public boolean extractHtml(BufferedOutputStream htmlStream) throws IOException {
        return false;
    }

    @Override
    public boolean extractHtml(String htmlFile) throws IOException, DataFormatException {
        return false;
    }

    @Override
    public boolean extract(String html, String txt) throws IOException, DataFormatException {
        // Only the text file is written and html is ignored; a null or empty txt path returns
        // false without creating output.
        boolean ret = true;

        if (txt != null && txt.length() > 0) {
            BufferedOutputStream txtStream = new BufferedOutputStream(new FileOutputStream(txt));
            try {
                ret = extractText(txtStream);
            } finally {
                txtStream.close();
            }
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    public boolean extractImage(int index, OutputStream ttStream) throws IOException {
        return false;
    }

    @Override
    public boolean hasImage() {
        return false;
    }

    @Override
    public int getImageSize(int index) {
        return 0;
    }

    @Override
    public boolean extractImage(OutputStream ttStream, String link, boolean resize)
            throws IOException {
        return false;
    }

    @Override
    public int extractImages(String htmlFile, String txtFile) throws IOException {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getAuthor() {
        return "Unknown";
    }

    @Override
    public boolean hasCover() {
        return false;
    }

    @Override
    public boolean writeCover(String fileName) {
        return false;
    }

    @Override
    public boolean hasDRM() {
        return false;
    }

    @Override
    public boolean initDRM(String did) {
        return false;
    }

    @Override
    public boolean stripDRM(String did, String pdbName) {
        return false;
    }

    @Override
    public boolean isEncryptionSupport() {
        return false;
    }

    @Override
    public int getDRMVersion() {
        return 0;
    }
}
