/*
 * Records one comic image's file offset, length and type, and round-trips through DataOutput and
 * DataInput as offset, length, type; the DataInput constructor relies on left-to-right argument
 * evaluation for that order.
 */
package vellelor.book.umd;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * 漫画中一张图片在文件中的位置、长度和类型
 */
public class ImageItem
{
    long mOffset;
    int mLength;
    String mType;
    
    public ImageItem(long offset, int length, String type)
    {
        mOffset = offset;
        mLength = length;
        mType = type;
    }
    
    public ImageItem(DataInput in) throws IOException
    {
        this(in.readLong(), in.readInt(), in.readUTF());
    }
    
    public void save(DataOutput out) throws IOException
    {
        out.writeLong(mOffset);
        out.writeInt(mLength);
        out.writeUTF(mType);
    }
    
    public long getOffset()
    {
        return mOffset;
    }
    
    public int getLength()
    {
        return mLength;
    }
}
