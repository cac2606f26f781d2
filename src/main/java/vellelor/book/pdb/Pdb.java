/*
 * Opens a PDB ebook, parses its header and record list, and lets the header pick a format-specific
 * Reader to which all extraction is delegated. The expected order is init (or the two-argument
 * constructor), then read(), then the extract methods or chapter getters. Readers work directly on
 * the package-private fields, such as the open stream, record list, mContentLen and mStop. Parsed
 * chapters live in Content and can be saved to and restored from a versioned cache. The cache is
 * kept in a per-book directory named from an MD5 of the file path.
 */
package vellelor.book.pdb;

import vellelor.book.chapter.AbsChapter;
import vellelor.book.chapter.ChapterItem;
import vellelor.book.chapter.LChapterItem;
import vellelor.utility.BookMetaData;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class Pdb {
    String mPdbFile;
    String mCacheDir;
    RandomAccessFile mRandomStream;
    String mMD5;
    /**
     * Decoded length written by the reader during extraction (zTxtReader adds every inflated byte)
     * and restored by loadCache; getHtmlChapterIndex(float) scales it by a fraction.
     */
    long mContentLen;
    Inflater mInflater;
    public Reader mReader;
    /**
     * Set by stop() and checked by readers between records so a running extraction can end early.
     */
    boolean mStop;
    boolean mOpenState;
    public BookMetaData mMetaData;
    public Content mContent;
    /**
     * Path used by the last extractText or extractHtml call.
     */
    String mTmpFile;

    PdbHeader mPdbHeader;
    RecordHeader mRecordHeader;
    RecordList mRecordList;

    public Pdb() {}

    public Pdb(String fileName, String cacheDir) {
        init(fileName, cacheDir);
    }

    /**
     * Can be reused for another file: helper objects are created once and kept, metadata and
     * content are reset, and the open flag, stop flag, length and reader are cleared. It does not
     * close a stream left open by an earlier read().
     */
    public void init(String fileName, String cacheDir) {
        if (mInflater == null) {
            mInflater = new Inflater();
        }

        if (mPdbHeader == null) {
            mPdbHeader = new PdbHeader();
        }

        if (mRecordHeader == null) {
            mRecordHeader = new RecordHeader();
        }

        if (mRecordList == null) {
            mRecordList = new RecordList();
        }

        if (mMetaData == null) {
            mMetaData = new BookMetaData();
        } else {
            mMetaData.reset();
        }

        if (mContent == null) {
            mContent = new Content();
        } else {
            mContent.reset();
        }

        // Makes the cache root end in '/' and then appends the MD5 name, so a root of "/c" becomes
        // "/c/" followed by the hex digest.
        mCacheDir = cacheDir;
        int len = mCacheDir.length();
        // An empty root becomes "/", which puts the digest directory at the filesystem root.
        if (len <= 0) {
            mCacheDir = "/";
        } else if (mCacheDir.charAt(len - 1) != '/') {
            mCacheDir += '/';
        }

        mPdbFile = fileName;
        mMD5 = getMD5Dir();
        mCacheDir += mMD5;

        mStop = false;
        mOpenState = false;
        mContentLen = 0;
        mReader = null;
    }

    /**
     * Closes any earlier stream first, then parses in a fixed order: header, record list, seek to
     * the first record's offset (mChunkID is used as a file offset), optional record header,
     * reader choice. The first failing step returns false, leaving the stream open and isOpen()
     * false.
     */
    public boolean read() throws IOException, PdbException {
        close();
        mRandomStream = new RandomAccessFile(mPdbFile, "r");

        if (!mPdbHeader.read(mRandomStream)) {
            return false;
        }

        if (!mRecordList.read(mRandomStream)) {
            return false;
        }

        RecordEntry recordEntry = mRecordList.getRecordEntry(0);
        if (recordEntry == null) {
            return false;
        }

        mRandomStream.seek(recordEntry.mChunkID);
        // Only creators 1, 5 and 6 have a record header read at the first record; its encryption
        // type is passed to the reader choice below.
        if (mPdbHeader.mCreator == 1
                || mPdbHeader.mCreator == 5
                || mPdbHeader.mCreator == 6) {
            if (!mRecordHeader.read(mRandomStream)) {
                return false;
            }
        }

        mReader = mPdbHeader.getReader(this, mRecordHeader.mEncryptType);

        if (mReader == null) {
            return false;
        }

        mOpenState = true;

        return true;
    }

    // 从pdb格式提取文本和图片，生成html文档，返回值为true,说明操作成功
    public boolean extract(String html, String txt) throws IOException, DataFormatException {
        // A null or empty path falls back to a hidden file in the book's cache directory. Without
        // a reader from read(), the result is false.
        if (html == null || html.length() <= 0) {
            html = mCacheDir + "/.tmphtml";
        }

        if (txt == null || txt.length() <= 0) {
            txt = mCacheDir + "/.tmptxt";
        }

        boolean ret = false;
        if (mReader != null) {
            ret = mReader.extract(html, txt);
        }

        return ret;
    }

    /**
     * Returns true whether or not a reader exists and regardless of what the reader returns. With
     * no reader it only creates an empty file at the chosen path.
     */
    public boolean extractText(String extractFile) throws IOException, DataFormatException {
        if (extractFile != null && extractFile.length() > 0) {
            mTmpFile = extractFile;
        } else {
            mTmpFile = mCacheDir + "/content.txt";
        }

        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(mTmpFile));
        try {
            if (mReader != null) {
                mReader.extractText(out);
            }
        } finally {
            // Closing in finally releases the file even when decoding throws DataFormatException.
            out.close();
        }

        return true;
    }

    /**
     * Defaults to index.html in the cache directory and reports true even when no reader ran.
     */
    public boolean extractHtml(String html) throws IOException, DataFormatException {
        if (html != null && html.length() > 0) {
            mTmpFile = html;
        } else {
            mTmpFile = mCacheDir + "/index.html";
        }

        if (mReader != null) {
            mReader.extractHtml(mTmpFile);
        }

        return true;
    }

    // 输出指定的图片，成功返回true
    public final boolean extractImage(int imgNo, OutputStream out) throws IOException {
        return mReader != null && mReader.extractImage(imgNo, out);
    }

    public final boolean extractImage(OutputStream out, String link, boolean resize)
            throws IOException {
        return mReader != null && mReader.extractImage(out, link, resize);
    }

    /**
     * Repeated calls find a null stream and only clear the open flag; the reader and parsed data
     * are kept.
     */
    public void close() throws IOException {
        if (mRandomStream != null) {
            mRandomStream.close();
        }

        mRandomStream = null;
        mOpenState = false;
    }

    public final long getContentLen() {
        return mContentLen;
    }

    public final void stop() {
        mStop = true;
    }

    public final boolean isStop() {
        return mStop;
    }

    public final boolean isOpen() {
        return mOpenState;
    }

    /**
     * fileName must be non-null, since equals is called on it.
     */
    public final boolean isOpen(String fileName) {
        return mOpenState && fileName.equals(mPdbFile);
    }

    public final long getContentLength() {
        return mContentLen;
    }

    public final String getCacheDir() {
        return mCacheDir;
    }

    public final int getCacheDirLen() {
        return mCacheDir.length();
    }

    /**
     * Inserts '/' only when the name lacks one, so "img/1.png" becomes the cache dir plus
     * "/img/1.png" and "/x" becomes the cache dir plus "/x". subName must not be empty because
     * charAt(0) is read first.
     */
    public final String getFileCachePath(String subName) {
        if (subName != null && subName.charAt(0) != '/') {
            subName = mCacheDir + '/' + subName;
        } else {
            subName = mCacheDir + subName;
        }
        return subName;
    }

    /**
     * Dumps each record's index, offset and length to standard output.
     */
    public void printRecord() {
        for (int i = 0; i < mRecordList.mRecordEntryList.size(); i++) {
            RecordEntry recordEntry = mRecordList.mRecordEntryList.get(i);
            System.out.println("[" + i + "] offset:" + recordEntry.mChunkID + " len:" + recordEntry.mLength);
        }
    }

    /**
     * Hashes the path's bytes in the platform charset and formats each byte with %x. Negative
     * bytes print as their unsigned value, so 0xF0 gives "f0", while 0x0A gives "a" with no
     * padding. Returns "" when there is no path or MD5 is unavailable, and init then uses the bare
     * cache root.
     */
    protected String getMD5Dir() {
        String path = null;
        if (mPdbFile != null) {
            try {
                MessageDigest dig = MessageDigest.getInstance("MD5");
                dig.update(mPdbFile.getBytes());
                byte[] digest = dig.digest();
                StringBuilder td = new StringBuilder(digest.length * 2);
                for (int i = 0; i < digest.length; i++) {
                    td.append(String.format("%x", digest[i]));
                }
                path = td.toString();
            } catch (NoSuchAlgorithmException e) {
                // 不可能啊！机子上自带的md5算法
            }
        }

        if (path == null) {
            path = "";
        }

        return path;
    }

    public final String getMD5() {
        return mMD5;
    }

    public final ArrayList<AbsChapter> getHtmlChapters() {
        return mContent.mHtmlChapters;
    }

    public final ArrayList<AbsChapter> getTxtChapters() {
        return mContent.mTxtChapters;
    }

    public final boolean isChapterContent() {
        return mContent.mIsChapter;
    }

    public final int getHtmlChapterCount() {
        return mContent.mHtmlChapters.size();
    }

    public final int getTxtChapterCount() {
        return mContent.mTxtChapters.size();
    }

    /**
     * An out-of-range index returns null; text chapters are cast to ChapterItem.
     */
    public final ChapterItem getTxtChapter(int index) {
        if (index >= 0 && index < mContent.mTxtChapters.size()) {
            return (ChapterItem) mContent.mTxtChapters.get(index);
        } else {
            return null;
        }
    }

    public final LChapterItem getHtmlChapter(int index) {
        if (index >= 0 && index < mContent.mHtmlChapters.size()) {
            return (LChapterItem) mContent.mHtmlChapters.get(index);
        } else {
            return null;
        }
    }

    /**
     * Linear scan for the chapter whose half-open range [offset, offset + length) holds the
     * position, or -1. For example, a chapter at 100 of length 50 matches 100 through 149.
     */
    public final int getHtmlChapterIndex(int offset) {
        for (int i = 0; i < mContent.mHtmlChapters.size(); i++) {
            LChapterItem t = (LChapterItem) mContent.mHtmlChapters.get(i);
            long off = t.offset();
            if (offset >= off && offset < (off + t.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * p is a fraction of mContentLen, so 0.5 of 2000 gives offset 1000 before the same scan.
     * Before any extraction mContentLen is 0, so every p maps to 0.
     */
    public final int getHtmlChapterIndex(float p) {
        int offset = (int) (mContentLen * p);
        for (int i = 0; i < mContent.mHtmlChapters.size(); i++) {
            LChapterItem t = (LChapterItem) mContent.mHtmlChapters.get(i);
            long off = t.offset();
            if (offset >= off && offset < (off + t.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps creator 1 to 0, 6 to 1, 5 to 2 and 4 to 3; any other creator also yields 0.
     */
    public int getPDBType() {
        int t;

        if (mPdbHeader.mCreator == 1) {
            t = 0;
        } else if (mPdbHeader.mCreator == 6) {
            t = 1;
        } else if (mPdbHeader.mCreator == 5) {
            t = 2;
        } else if (mPdbHeader.mCreator == 4) {
            t = 3;
        } else {
            t = 0;
        }

        return t;
    }

    // 加载缓存，该方法可读取上次保存的目录数据。
    public boolean loadCache(DataInput cacheFile) {
        boolean ret = true;
        try {
            byte[] ver = new byte[5];// V0001
            cacheFile.readFully(ver);
            // The layout must match saveCache: the five bytes "V0001", an int length, one type
            // byte, then chapters. A different version returns false before any state changes.
            if (ver[0] != 'V' || ver[1] != '0' || ver[2] != '0' || ver[3] != '0' || ver[4] != '1') {
                ret = false;
            } else {
                mContentLen = cacheFile.readInt();
                int type = cacheFile.readByte();
                // The type byte is always consumed to keep the stream aligned, but it is applied
                // only if a reader already exists.
                if (mReader != null) {
                    mReader.mDataType = type;
                }
                mContent.reset();
                mContent.loadChapters(cacheFile);
                // Marks the book open without read(), so chapter getters work from cache data
                // alone, with no stream or header loaded.
                mOpenState = true;
            }
        } catch (IOException e) {
            ret = false;
        }

        return ret;
    }

    // 保存缓存，该方法可保存当前解析的数据，已加快下次打开速度
    // 返回值：成功保存返回true,失败返回false.
    public boolean saveCache(DataOutput cacheFile) {
        boolean ret = true;
        try {
            cacheFile.write("V0001".getBytes());
            // The long length is narrowed to int because loadCache reads it back with readInt.
            cacheFile.writeInt((int) mContentLen);

            // Without a reader, type 0 is written.
            int type = 0;
            if (mReader != null) {
                type = mReader.mDataType;
            }

            cacheFile.writeByte(type);
            mContent.saveChapters(cacheFile);
        } catch (IOException e) {
            ret = false;
        }

        return ret;
    }

    // 判断书籍是否是支持的类型
    public boolean isNotSupport() {
        // True for creators 4 and 6, which getPDBType maps to 3 and 1.
        return (mPdbHeader.mCreator == 4)
                || (mPdbHeader.mCreator == 6);
    }
}
