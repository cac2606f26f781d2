/*
 * Mutable metadata holder; reset sets all five fields to null so it can be reused for another
 * book.
 */
package vellelor.utility;

/**
 * 书籍的元数据
 */
public class BookMetaData {
    public String mTitle;
    public String mAuthor;
    public String mPublishDate;
    public String mPublisher;
    public String mVendor;

    public void reset() {
        mTitle = null;
        mAuthor = null;
        mPublishDate = null;
        mPublisher = null;
        mVendor = null;
    }
}
