/*
 * Parses a UMD e-book. It checks a four-byte signature, then walks tagged records to collect
 * metadata, chapter offsets and titles, the cover location and image locations, and inflates
 * compressed text into a plain-text file. init derives a per-file cache directory from an MD5 of
 * the path, read opens the file and checks the signature, and extract scans '#' records through
 * readBasicInfo, each followed by '$' blocks handled by readAdditionalInfo. The two handlers share
 * mAdditionalCheck and mDecompressLeft. saveCache and loadCache persist the parsed results in one
 * fixed field order, and writeCover and getImageBuffer reread byte ranges from the still-open
 * file.
 */
package vellelor.book.umd;

import vellelor.book.chapter.AbsChapter;
import vellelor.utility.BookMetaData;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class Umd
{
    /**
     * Record markers in the stream: '#' starts a type record read by readBasicInfo, and '$' starts
     * an address block read by readAdditionalInfo.
     */
    public static final byte DOLLAR_SIGN = 0x24;
    public static final byte POUND_SIGN = 0x23;
    
    /**
     * Values of mType, taken from the first payload byte of a UMD_TYPE record.
     */
    public static final byte UNKNOW_UMD_TYPE = 0;
    public static final byte TXT_TYPE = 1;
    public static final byte COMIC_TYPE = 2;
    
    /**
     * Type codes of '#' records, each picking a case in readBasicInfo; UNKNOWN_13_TYPE has no case
     * there and falls to default.
     */
    public static final short UMD_TYPE = 1;
    public static final short TITLE_TYPE = 2;
    public static final short AUTHOR_TYPE = 3;
    public static final short PUBLISH_YEAR_TYPE = 4;
    public static final short PUBLISH_MONTH_TYPE = 5;
    public static final short PUBLISH_DAY_TYPE = 6;
    public static final short BOOK_TYPE = 7;
    public static final short PUBLISHER_TYPE = 8;
    public static final short VENDOR_TYPE = 9;
    public static final short CID_TYPE = 10;
    public static final short CONTENT_LEN_TYPE = 11;
    public static final short UNKNOWN_12_TYPE = 12; // need 4 byte
    public static final short UNKNOWN_13_TYPE = 13;
    public static final short IMAGE_TYPE = 14;
    
    /**
     * These codes also have cases in readAdditionalInfo, which reads the '$' blocks that follow
     * their records.
     */
    public static final short PAGE_COUNT_TYPE = 129;
    public static final short COVER_TYPE = 130;
    public static final short CHAPTER_OFFSET_TYPE  = 131;
    public static final short CHAPTER_TYPE = 132;
    /**
     * Like CID_TYPE, extract rewrites this code to CHAPTER_TYPE or IMAGE_TYPE before reading the
     * '$' blocks after it.
     */
    public static final short BLANK_TYPE = 0xf1;
    
    
    /**
     * Null whenever the book is closed; extract, getImageBuffer, writeStream and writeCover all
     * seek on this one handle.
     */
    RandomAccessFile mRandStream; 
    String mUmdFile; // as key to match
    String mTxtFile;
    String mCacheDir;
    String mBookType;
    String mMD5;
    int mType;  // TXT/Comic
    boolean mOpenState;
    
    /**
     * Declared text length from CONTENT_LEN_TYPE, replaced after extract by the real size of the
     * written text file.
     */
    int mContentLen;
    long mCoverOffset;
    int mCoverLength;
    /**
     * Int from the last CHAPTER, PAGE_COUNT, CHAPTER_OFFSET or COVER record; a CHAPTER '$' block
     * whose first int equals it holds titles instead of compressed text.
     */
    int mAdditionalCheck;
    
    /**
     * Kept apart until extract joins them, and only if all three were found.
     */
    String mPublishYear;
    String mPublishMonth;
    String mPublishDay;
    
    public BookMetaData mMetaData;
  
    ArrayList<AbsChapter> mChapterList;
    ArrayList<ImageItem> mImageList;
    BufferedOutputStream mTxtOutStream;
    Inflater mInflater;
    /**
     * Counter that names extracted images 0, 1, 2 and so on inside the cache directory.
     */
    int mImageNo;
    /**
     * Bytes of text still expected; starts at mContentLen and is handed to and returned by each
     * decompress call.
     */
    int mDecompressLeft;
    
    public Umd(String umdFile, String tmpDir)
    {
        init(umdFile, tmpDir);
    }
    
    /**
     * Leaves mMetaData, the cache directory and the path unset, so init must run before read or
     * extract.
     */
    public Umd()
    {
        mInflater = new Inflater();
        mImageList = new ArrayList<ImageItem>();
        mChapterList = new ArrayList<AbsChapter>(); 
    }
    
    /**
     * Reuses existing lists, inflater and metadata when present, so one instance can be pointed at
     * a new file.
     */
    public void init(String umdFile, String tmpDir)
    {
        if (null == mInflater)
            mInflater = new Inflater();
        else
            mInflater.reset();
        
        if (null == mImageList)
            mImageList = new ArrayList<ImageItem>();
        else  
            mImageList.clear();
        
        if (null == mChapterList)
            mChapterList = new ArrayList<AbsChapter>();
        else 
            mChapterList.clear();

        if (null == mMetaData)
            mMetaData = new BookMetaData();
        else  
            mMetaData.reset();
        
        // A tmpDir of "" becomes "/", and "/tmp" becomes "/tmp/", before the path digest is
        // appended; a null tmpDir throws here.
        mCacheDir = tmpDir;
        int l = mCacheDir.length();
        if (l <= 0)
        {
            mCacheDir = "/";
        }
        else if (mCacheDir.charAt(l - 1) != '/') // append a trailing slash
        {
            mCacheDir += '/';
        }
        
        mUmdFile = umdFile;
        mMD5 = getMD5Dir();
        mCacheDir += mMD5;
        
        mStop = false;
        mOpenState = false;
        mImageNo = 0;
        mDecompressLeft = 0;
        
        mCoverOffset = 0;
        mPublishYear = null;
        mPublishMonth = null;
        mPublishDay = null;
    }
    
    /**
     * Closes any earlier handle first; on a signature mismatch the file is closed again, so
     * mRandStream is null and extract must not be called.
     */
    public boolean read() throws IOException
    {
        boolean state = false;
        
        close();
        
        mRandStream = new RandomAccessFile(mUmdFile, "r");        
        byte[] b = new byte[4];
        // A file shorter than four bytes leaves zeros in b, which fail the check.
        mRandStream.read(b, 0, 4);
        if (b[0] == (byte)0x89 && b[1] == (byte)0x9b 
                && b[2] == (byte)0x9a && b[3] == (byte)0xde)
            state = true;
        else 
            close();
        
        return state;
    }
    
    public boolean extract(String txtFile, boolean bExtractImage) 
            throws IOException, DataFormatException
    {
        // Expects read() to have returned true; the scan continues from just after the signature.
        mChapterList.clear();
        mImageList.clear();
        
        if (txtFile != null && txtFile.length() > 0)
            mTxtFile = txtFile;
        else
            mTxtFile = mCacheDir + "/content.txt";
        
        BufferedOutputStream txtOutputStream = new BufferedOutputStream(
                new FileOutputStream(mTxtFile));

        BufferedRandomAccess in = new BufferedRandomAccess(mRandStream);

        try {
            // Read Type info
            while (!mStop && in.checkByte(POUND_SIGN)) {
                short type = in.readShort();
                int data = in.readByte() & 0xff;

                // The length byte counts the five header bytes, so a value of 9 leaves 4 payload
                // bytes.
                int len = (in.readByte() & 0xff) - 5;
                readBasicInfo(in, type, len, data);

                // Content blocks after CID or BLANK records are handled as text chapters for TXT
                // books and as images for anything else.
                if (type == CID_TYPE || type == BLANK_TYPE) {
                    if (mType == Umd.TXT_TYPE)
                        type = CHAPTER_TYPE;
                    else
                        type = IMAGE_TYPE;
                }

                // Read Address info
                while (!mStop && in.checkByte(DOLLAR_SIGN)) {
                    int posOrLen = in.readInt();
                    // The block length includes its nine header bytes, so 0x109 gives 256 payload
                    // bytes.
                    int len2 = in.readInt() - 9;
                    readAdditionalInfo(in, txtOutputStream, bExtractImage,
                            type, posOrLen, len2);
                }
            }
        } catch (EOFException e) {
        } finally {
            txtOutputStream.close();
        }

        // Rewinds the shared handle so later seeks start from a known state.
        mRandStream.seek(0);
        mOpenState = true;
        
        if (mPublishYear != null && mPublishMonth != null && mPublishDay != null)
            mMetaData.mPublishDate = mPublishYear + "-\0" + mPublishMonth + "-\0" + mPublishDay; // UTF-16LE的'-'

        File f = new File(mTxtFile);
        // The real file size wins, so getContentLength matches the text on disk; the method
        // returns true or throws.
        if (f.length() != mContentLen)
        {
            mContentLen = (int) f.length();
        }
        return true;
    }
    
    public byte[] getImageBuffer(int which) throws IOException
    {
        byte[] buffer = null;
        
        if (which >= 0 && which < mImageList.size()) {
            ImageItem item = mImageList.get(which);
            long offset = item.getOffset();
            int length = item.getLength();
            // Rejects ranges outside the file; in a 1000-byte file, length 100 at offset 950 gives
            // 950 > 900, so null.
            if (offset < 0 || length < 0 || offset > mRandStream.length() - length)
                return null;
            mRandStream.seek(offset);
            buffer = new byte[length];
            mRandStream.read(buffer, 0, length);
        }
        return buffer;
    }
    
    /**
     * Copies length bytes from offset, using buffer as scratch space: with length 2500 and a
     * 1024-byte buffer, the chunks are 1024, 1024 and 452, and length goes 1476, 452, -572. An
     * empty buffer copies nothing.
     */
    public void writeStream(OutputStream out,  byte[] buffer, int offset, int length ) throws IOException
    {
        mRandStream.seek(offset);
        int tmpLen = buffer.length;
        int size;
        
        while (length > 0 && tmpLen > 0) {
            size = length < tmpLen ? length : tmpLen;
            length -= tmpLen;
            mRandStream.read(buffer, 0, size);
            out.write(buffer, 0, size);
        }
    }
    
    /**
     * Consumes the payload of one '#' record by type. Types without a case return false and skip
     * nothing, except 15, which skips one byte; extract ignores the result.
     */
    protected boolean readBasicInfo(BufferedRandomAccess in, short type, int len, int byteVal) throws IOException
    {
        boolean state = true;
        
        switch (type) {
        case UMD_TYPE:
            mType = in.readByte() & 0xff;
            // The type byte is followed by two further bytes that are not kept.
            in.skip(2);
            break;
            
        case CID_TYPE: {
            in.readInt();
            break;
        }
            
        case CONTENT_LEN_TYPE:
            mContentLen = in.readInt();
            mDecompressLeft = mContentLen;
            break;
            
        case TITLE_TYPE:
            // ISO-8859-1 maps each byte to one char, so the raw bytes survive and can be decoded
            // later with the real charset, as getAuthor does.
            mMetaData.mTitle = in.readString(len, "ISO-8859-1"); 
            break;
            
        case AUTHOR_TYPE:
            mMetaData.mAuthor = in.readString(len, "ISO-8859-1"); 
            break;
        case PUBLISH_YEAR_TYPE:
            mPublishYear = in.readString(len, "ISO-8859-1");
            break;
            
        case PUBLISH_MONTH_TYPE:
            mPublishMonth = in.readString(len, "ISO-8859-1");
            break;
            
        case PUBLISH_DAY_TYPE:
            mPublishDay = in.readString(len, "ISO-8859-1");
            break;
            
        case BOOK_TYPE:
            mBookType = in.readString(len, "ISO-8859-1");
            break;
            
        case PUBLISHER_TYPE:
            mMetaData.mPublisher = in.readString(len, "ISO-8859-1"); 
            break;
            
        case VENDOR_TYPE:
            mMetaData.mVendor = in.readString(len, "ISO-8859-1"); 
            break;

        case CHAPTER_TYPE:
        case PAGE_COUNT_TYPE:
        case CHAPTER_OFFSET_TYPE:
            // Stored for readAdditionalInfo to tell a titles block from text blocks.
            mAdditionalCheck = in.readInt();
            break;
            
        case COVER_TYPE:
            in.skip(1);
            mAdditionalCheck = in.readInt();
            break;

        case BLANK_TYPE: 
            in.skip(16);
            break;
            
        case IMAGE_TYPE:
            in.skip(1);
            break;
        case UNKNOWN_12_TYPE:
            in.skip(4);
            break;
        case 15:
            in.skip(1);
            // falls through: still reported as unknown
        default:
            state = false;
        }
        
        return state;
    }
    
    /**
     * type has already been remapped by extract, so CID and BLANK content arrives here as
     * CHAPTER_TYPE or IMAGE_TYPE.
     */
    protected boolean readAdditionalInfo(BufferedRandomAccess in, OutputStream txtOut, boolean bExtract, short type, int posOrLen, int len) throws IOException, DataFormatException
    {
        boolean state = true;
        
        switch (type) {
        case CHAPTER_TYPE: {
            // Non-matching blocks are inflated and appended to txtOut with the shared inflater, so
            // text blocks must be handled in file order.
            if (mAdditionalCheck != posOrLen)
                mDecompressLeft = in.decompress(mInflater, txtOut, len, mDecompressLeft);
            else {
                readChapterTitle(in, len);
            }
            break;
        }
        case 15:
            in.skip(len);
            break;
            
        case CHAPTER_OFFSET_TYPE:
            // Each 4-byte int is one chapter offset: len 12 gives three chapters, and bytes beyond
            // a multiple of 4 are left unread.
            for (int i = 0; i < len / 4; i++) {
                posOrLen = in.readInt();
                mChapterList.add(new UmdChapter(posOrLen));
            }
            break;
            
        case COVER_TYPE:
            // Only the position is kept here; writeCover copies the bytes later from the open
            // file.
            mCoverOffset = in.getPos();
            mCoverLength = len;
            in.skip(len); // skip it
            break;

        case PAGE_COUNT_TYPE:
            in.skip(len);
            break;
        case IMAGE_TYPE:
            // The position is taken before any bytes are consumed, so getImageBuffer can reread
            // the image even when it is not written out.
            mImageList.add(new ImageItem(in.getPos(), len, in.getImageType()));
            if (!bExtract)
                in.skip(len);
            else {
                String imageName = mCacheDir + "/" + mImageNo++ + "." + in.getImageType();
                BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(imageName));
                try {
                    in.write(os, len);
                } finally {
                    os.close();
                }
            } 
            break;
        default:
            state = false;
        }
        
        return state;
    }
    
    /**
     * Each title is one length byte followed by that many bytes, assigned in order to chapters
     * from the offsets table, so that table must come first. With len 9 and titles of 4 and 3
     * bytes, len goes 9, 4, 0. Titles beyond the chapter count are left unread.
     */
    protected void readChapterTitle(BufferedRandomAccess in, int len) throws IOException
    {
        int l, i = 0;
        final int size = mChapterList.size();
        
        while (len > 0 && i < size) {
            l = in.readByte() & 0xff;
            UmdChapter chap = (UmdChapter)mChapterList.get(i++);
            chap.mName = in.readString(l, "ISO-8859-1");
            len -= l + 1;
        }
    }
    
    /**
     * Safe to call repeatedly; it does nothing once the handle is null.
     */
    final public void close() throws IOException
    {
        if (null != mRandStream) {
            mRandStream.close();
            mRandStream = null;
            mOpenState = false;
        }
    }

    public void printChapters()
    {
        for (int i = 0; i < mChapterList.size(); i++) {
            UmdChapter tmp = (UmdChapter)mChapterList.get(i);
            System.out.println("Name:" + tmp.mName + "  offset:" + tmp.mOffset);
        }
    }
    
    public void printImages()
    {
        for (int i = 0; i < mImageList.size(); i++) {
            ImageItem tmp = mImageList.get(i);
            System.out.println("Image offset:" + tmp.mOffset + "  Len:" + tmp.mLength);
        }
    }
    
    
    /**
     * Hashes the path bytes in the platform default charset. "%x" prints bytes below 0x10 as one
     * digit, so the result is 16 to 32 characters long. Returns "" if the path is null or MD5 is
     * unavailable.
     */
    protected String getMD5Dir()
    {
        if (mUmdFile != null) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(mUmdFile.getBytes());
                byte[] b = md.digest();
                StringBuilder buf = new StringBuilder(b.length * 2);
                for (int i = 0; i < b.length; i++) {
                    buf.append(String.format("%x", b[i])); 
                }
                
                return buf.toString();
            } catch (NoSuchAlgorithmException e) {
            }
        }
        
        return ""; 
    }
    
    /**
     * Checked before each record in extract, so setting it ends the scan early; init clears it.
     */
    boolean mStop;
    final public void stop() {
        mStop = true;
    }
    
    final public boolean isStop() {
        return mStop;
    }
    
    final public boolean isOpen() {
        return mOpenState;
    }
    
    /**
     * Needs a non-null argument, since it calls equals on umdFile.
     */
    final public boolean isOpen(String umdFile) {
        return mOpenState && umdFile.equals(mUmdFile);
    }
    
    final public int getUmdType()
    {
        return mType;
    }
    
    final public boolean isTxtType()
    {
        return (Umd.TXT_TYPE == mType);
    }
    
    final public boolean isComicType()
    {
        return (Umd.COMIC_TYPE == mType);
    }
    
    final public ArrayList<ImageItem> getImageList()
    {
        return mImageList;
    }
    
    final public ArrayList<AbsChapter> getChapterList()
    {
        return mChapterList;
    }
    
    final public int getChapterCount()
    {
        return mChapterList.size();
    }
    
    final public int getContentLength()
    {
        return mContentLen;
    }
    
    final public String getMD5()
    {
        return mMD5;
    }
    
    final public AbsChapter getChapter(int index)
    {
        AbsChapter chap = null;
        if (mChapterList != null && index >= 0 && index < mChapterList.size()) 
            chap = mChapterList.get(index);
        return chap;
    }
    
    /**
     * Returns false when the file is closed, name is null or there is no cover. A fixed marker
     * string is written before the cover bytes, which are copied in 1024-byte chunks. On an I/O
     * error the partial file is closed and deleted.
     */
    public boolean writeCover(String name)
    {
        if (null == mRandStream || null == name)
            return false;
        
        int len = mCoverLength;
        BufferedOutputStream os = null;
        
        try {
            if (0 != len) {
                os = new BufferedOutputStream(new FileOutputStream(name));
                mRandStream.seek(mCoverOffset);
                byte[] b = "iReader_Cover".getBytes();
                os.write(b);
                b = new byte[1024];
                int size;
                // len shrinks by the requested size even after a short read or end of file, so the
                // loop always ends.
                for (int read = 0; len > 0; len -= size) {
                    size = b.length > len ? len : b.length;
                    read = mRandStream.read(b, 0, size);
                    if (read > 0)
                        os.write(b, 0, read);
                }
                os.close();
                return true;
            }
        } catch (IOException e) {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e2) {
                }
                new File(name).delete();
            }
        }
        
        return false;
    }
    
    /**
     * getBytes("ISO-8859-1") recovers the stored raw bytes, which are then decoded with encode;
     * returns null when there is no author or the charset name is unknown.
     */
    final public String getAuthor(String encode)
    {
        String author = null;
        try {
            if (mMetaData.mAuthor != null) {
                author = new String(mMetaData.mAuthor.getBytes("ISO-8859-1"), encode);
            }
        } catch (UnsupportedEncodingException e) {
        }
        
        return author;
    }
    
    /**
     * The signed short length means 0 or negative gives null; a larger buffer made here is not
     * passed back to the caller.
     */
    final private String getStrFromCache(DataInput in, byte[] cache )throws IOException {
        int l = in.readShort();
        String s = null;
        if (l > cache.length)
            cache = new byte[l];
        if (l > 0) {
            in.readFully(cache, 0, l);
            s = new String(cache, 0, l, "ISO-8859-1");
        }
            
        return s;
    }
    
    /**
     * Null and empty strings both write length 0, so both load back as null.
     */
    final private void writeStrToCache(DataOutput out, String s) throws IOException {
        int l = 0;
        byte[] b = null;
        if (s != null) {
            b = s.getBytes("ISO-8859-1");
            l = b.length;
        }
        
        out.writeShort(l);
        if (l > 0)
            out.write(b);
    }
    
    /**
     * Must read fields in exactly saveCache's order: six strings, content length, type byte, cover
     * length and offset, then counted chapters and images. Lists are appended to without clearing,
     * so call it after init; an I/O failure returns false and leaves the state partly filled.
     */
    public boolean loadCache(DataInput in)
    {  
        try {
            byte[] cache = new byte[512];
            mMetaData.mTitle = getStrFromCache(in, cache);
            mMetaData.mAuthor = getStrFromCache(in, cache);
            mMetaData.mPublishDate = getStrFromCache(in, cache);
            mBookType = getStrFromCache(in, cache);
            mMetaData.mPublisher = getStrFromCache(in, cache);
            mMetaData.mVendor = getStrFromCache(in, cache);
            
            mContentLen = in.readInt();
            mType = in.readByte();
            mCoverLength = in.readInt();
            mCoverOffset = in.readInt();
            
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                mChapterList.add(newChapterItem(in, cache));
            }
            
            count = in.readInt();
            for (int i = 0; i < count; i++) {
                ImageItem ci = new ImageItem(in);
                mImageList.add(ci);
            }
            
            mOpenState = true;
            return true;
        }
        catch (IOException e) 
        {
            return false;
        }
    }
    
    
    public boolean saveCache(DataOutput out)
    {
        try {   
            writeStrToCache(out, mMetaData.mTitle);
            writeStrToCache(out, mMetaData.mAuthor);
            writeStrToCache(out, mMetaData.mPublishDate);
            writeStrToCache(out, mBookType);
            writeStrToCache(out, mMetaData.mPublisher);
            writeStrToCache(out, mMetaData.mVendor);
            
            out.writeInt(mContentLen);
            out.writeByte(mType);
            out.writeInt(mCoverLength);
            // The cover offset is stored as an int, matching the readInt in loadCache.
            out.writeInt((int)mCoverOffset);
            final int size = mChapterList.size();
            out.writeInt(size);
            for (int i = 0; i < size; i++) {
                UmdChapter chap = (UmdChapter)mChapterList.get(i);
                saveChapterItem(out, chap);
            }
            
            final int n = mImageList.size();
            out.writeInt(n);
            for (int i = 0; i < n; i++) {
                ImageItem ci = mImageList.get(i);
                ci.save(out);
            }
            
            return true;
        }
        catch (IOException e) {
            
            return false;
        }
    }
    
    /**
     * Unlike getStrFromCache, an empty title loads as "" rather than null.
     */
    private UmdChapter newChapterItem(DataInput in, byte[] cache) throws IOException
    {
        int len = in.readShort();
        String title = "";
        if (len > cache.length)
            cache = new byte[len];
        if (len > 0) {
            in.readFully(cache, 0, len);
            title = new String(cache, 0, len, "ISO-8859-1");
        }
        int offset = in.readInt();
        
        return new UmdChapter(title, offset);
    }

    
    /**
     * Layout read back by newChapterItem: short byte length, ISO-8859-1 bytes, then the offset as
     * an int.
     */
    private void saveChapterItem(DataOutput out, UmdChapter chap) throws IOException
    {
        byte[] b = null;
        int len = 0;
        if (null != chap.mName)
        {
            b = chap.mName.getBytes("ISO-8859-1");
            len = b.length;
        }
        
        out.writeShort(len);
        if (len > 0)
            out.write(b);
        out.writeInt((int)chap.mOffset);
    }
    

    
}
