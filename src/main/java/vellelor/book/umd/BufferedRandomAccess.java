/*
 * Wraps a RandomAccessFile with an 8K window for little-endian reads, keeping the absolute
 * position as mBufferPos plus mIndex. Every byte comes through fill, which seeks to the window end
 * before reading, so the file pointer may be moved by others between calls. skip moves within the
 * window when it can and otherwise empties it; getImageType reads straight from the file and
 * leaves the window alone.
 */
package vellelor.book.umd;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * 从文件的当前位置起带缓冲地读取小端数据，读到文件尾时抛出EOFException
 */
public class BufferedRandomAccess
{
    RandomAccessFile mFile;
    byte[] mBuffer = new byte[8192];
    long mBufferPos; // 缓冲区第一个字节在文件中的位置
    /**
     * mIndex is the next unread byte in mBuffer and mCount the number of valid bytes.
     */
    int mIndex;
    int mCount;
    
    public BufferedRandomAccess(RandomAccessFile file) throws IOException
    {
        mFile = file;
        // Starts empty at the file's current pointer, so the first read fills from there.
        mBufferPos = file.getFilePointer();
    }
    
    // 缓冲区读完时读入下一段，保证至少有一个字节
    private void fill() throws IOException
    {
        if (mIndex < mCount)
            return;
        // Moving by mCount starts the new window where the old one ended; after skip emptied it,
        // mCount is 0 and the window starts at the skip target.
        mBufferPos += mCount;
        mIndex = 0;
        mFile.seek(mBufferPos);
        // read gives -1 at the end of the file, clamped to 0 so the check below throws
        // EOFException.
        mCount = Math.max(mFile.read(mBuffer), 0);
        if (mCount == 0)
            throw new EOFException();
    }
    
    public boolean checkByte(byte b) throws IOException
    {
        fill();
        // A mismatch leaves the position unchanged, so the byte can still be read.
        if (mBuffer[mIndex] != b)
            return false;
        mIndex++;
        return true;
    }
    
    public byte readByte() throws IOException
    {
        fill();
        return mBuffer[mIndex++];
    }
    
    public short readShort() throws IOException
    {
        // Low byte first, since the two reads run left to right: 0x34 then 0x12 gives 0x1234.
        return (short) ((readByte() & 0xff) | (readByte() & 0xff) << 8);
    }
    
    public int readInt() throws IOException
    {
        // The low half is masked so its sign cannot spill into the high half, e.g. 0xFFFF then
        // 0x0001 gives 0x0001FFFF.
        return (readShort() & 0xffff) | readShort() << 16;
    }
    
    public String readString(int len, String charset) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(len);
        write(bytes, len);
        return bytes.toString(charset);
    }
    
    public void skip(int n)
    {
        // A negative n moves backwards; a target inside the window, including its very end, only
        // moves mIndex.
        long pos = getPos() + n;
        if (pos >= mBufferPos && pos <= mBufferPos + mCount) {
            mIndex = (int) (pos - mBufferPos);
        } else {
            mBufferPos = pos;
            mIndex = 0;
            mCount = 0;
        }
    }
    
    public long getPos()
    {
        return mBufferPos + mIndex;
    }
    
    /**
     * 根据开头的字节判断从这里开始的图片类型，不移动位置
     */
    public String getImageType() throws IOException
    {
        byte[] b = new byte[4];
        // Seeks the file directly, and since fill always seeks before reading, the next buffered
        // read is unaffected.
        mFile.seek(getPos());
        mFile.read(b, 0, b.length);
        if (b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G')
            return "png";
        if (b[0] == 'G' && b[1] == 'I' && b[2] == 'F')
            return "gif";
        if (b[0] == 'B' && b[1] == 'M')
            return "bmp";
        // Anything not recognised as PNG, GIF or BMP is reported as jpg.
        return "jpg";
    }
    
    /**
     * 把接下来的len个字节复制到out
     */
    public void write(OutputStream out, int len) throws IOException
    {
        while (len > 0) {
            fill();
            int n = Math.min(len, mCount - mIndex);
            out.write(mBuffer, mIndex, n);
            mIndex += n;
            len -= n;
        }
    }
    
    /**
     * 解压接下来len个字节的一个zlib数据块，最多写出left个字节，返回剩余的字节数
     */
    public int decompress(Inflater inflater, OutputStream out, int len, int left) 
            throws IOException, DataFormatException
    {
        // The whole compressed block is copied first, so the position ends past it even if
        // inflation stops early.
        ByteArrayOutputStream block = new ByteArrayOutputStream(len);
        write(block, len);
        // reset lets one Inflater be reused for each block.
        inflater.reset();
        inflater.setInput(block.toByteArray());
        byte[] buf = new byte[8192];
        while (left > 0 && !inflater.finished()) {
            // Never asks for more than left bytes, so the output is capped even when the block
            // holds more.
            int n = inflater.inflate(buf, 0, Math.min(buf.length, left));
            // No output while the inflater needs input or a dictionary means a truncated block,
            // which ends the loop instead of spinning.
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
                break;
            out.write(buf, 0, n);
            left -= n;
        }
        return left;
    }
}
