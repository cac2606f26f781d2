/*
 * Opens a CHM archive with a RandomAccessFile and reads its ITSF header, its ITSP directory header
 * and each PMGL listing chunk, sorting the entries into html and other lists. It then loads the
 * LZXC reset table and control data so that entries can be extracted. Callers must run init, then
 * read, before any lookup, write, enumerate or listing call, and read sets mOpenState only when
 * every stage succeeds. Compressed entries are decoded block by block through one shared LZXBlock,
 * whose last block number lets back-to-back reads skip re-decoding. Extracted files go under a
 * per-archive cache directory named from an MD5 digest of the archive path.
 */
package vellelor.book.chm;

import vellelor.book.chapter.AbsChapter;
import vellelor.utility.BytesConvert;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public final class Chm
{
	/**
	 * 停止解压缩
	 */
	public void stop()
	{
		// Read by the chunk and entry loops in read and by both getHtmlList loops, which end early
		// once it is set; init clears it.
		mStop = true;
	}
	
	/**
	 * 解压缩是否被停止
	 */
	public boolean isStop()
	{
		return mStop;
	}
	
	public boolean isOpen(String chmFile)
	{
		// this.chmFile is set by init, so init must run before this overload is called.
		return mOpenState && this.chmFile.equals(chmFile);
	}
	
	public boolean isOpen()
	{
		return mOpenState;
	}
	
	/**
	 * 根据chm文件的绝对路径，初始化内存
	 * 
	 * @param chmFile
	 *            chm文件的绝对路径
	 * @return void
	 */
	public void init(String chmFile, String cacheDir)
	{
		//初始化文件路径
		assert(chmFile != null && cacheDir != null);
		this.chmFile = chmFile;
		this.cacheDir = cacheDir;
		//初始化集合
		if (htmlEntries == null)
			htmlEntries = new ArrayList<Entry>();
		else
			htmlEntries.clear();
		if (otherEntries == null)
			otherEntries = new ArrayList<Entry>();
		else
			otherEntries.clear();
		//初始化chm内部结构
		if (itsf == null)
			itsf = new ITSF();
		if (itsp == null)
			itsp = new ITSP();
		if (lzxcControl == null)
			lzxcControl = new LZXCControl();
		if (lzxcResetTable == null)
			lzxcResetTable = new LZXCResetTable();
		if (lzxBlock == null)
			lzxBlock = new LZXBlock();
		// Makes cacheDir end in '/': an empty value becomes "/" and "/sdcard/cache" becomes
		// "/sdcard/cache/", so the digest directory appended below forms a proper child path.
		int lc = this.cacheDir.length();
		if (lc <= 0) {
			this.cacheDir = "/";
		} else if (this.cacheDir.charAt(lc - 1) != '/') {
			this.cacheDir += '/';
		}
		//初始化cache目录
		hhcEntry = null;
		// If chmFile is null or MD5 is unavailable, getMD5Dir returns "", and the cache directory
		// is then cacheDir itself.
		chmCacheDir = this.cacheDir + getMD5Dir();
		mStop = false;
		// Stays false until read completes every stage.
		mOpenState = false;
	}

	/**
	 * 读取chm的文件的内容，读取相关的目录信息，但不读取压缩数据 @return boolean
	 * 
	 * @throws UnsupportedEncodingException
	 */
	public boolean read(boolean bCreateDir) throws FileNotFoundException, IOException,
			UnsupportedEncodingException
	{
		boolean	result = false;
		// Closes any stream from an earlier read; close also clears mOpenState.
		close();
		rdStream = new RandomAccessFile(chmFile, "r");

		// 读取ITSF头
		if (!itsf.read(rdStream))
		{
			result = false;
		}
		else
		{
			// 读取索引
			rdStream.seek(itsf.dirOffset);
			// The ITSP header read after seeking to dirOffset supplies blockLen, the chunk size,
			// and numBlocks, which drive the chunk loop.
			if(!itsp.read(rdStream)) {
				result = false;
			} else {
				PMGL pmgl = new PMGL();
				byte[] buf0 = new byte[4];
				// Holds the chunk body that follows the header consumed by pmgl.read, so each
				// chunk is read as 4 signature bytes, the header, then these bytes.
				byte[] buf = new byte[itsp.blockLen - PMGL.LENGTH];
				//loop through the index block and read all meta data
				for(int i = 0; i < itsp.numBlocks && !mStop; i++) {
					rdStream.read(buf0, 0, 4); 
					// Only chunks with the "PMGL" signature are parsed; any other chunk is skipped
					// whole at the else branch, keeping the stream aligned on chunk boundaries.
					if(buf0[0] == 'P' && 
							buf0[1] == 'M' &&
							buf0[2] == 'G' && buf0[3] == 'L') {
						// Returns at once, leaving the stream open and mOpenState false.
						if(!pmgl.read(rdStream))
							return false;
						int f = 0;
						rdStream.read(buf, 0, buf.length);
						// entry.read returns the offset of the next entry, and parsing stops at
						// the used part of the chunk. For example, blockLen 4096, freeSpace 100
						// and PMGL.LENGTH 20 stop it at f = 3976.
						while(!mStop && f < itsp.blockLen - pmgl.freeSpace - PMGL.LENGTH) {
							Entry entry = new Entry();
							f = entry.read(buf, f, itsf.charSet);
							// Four internal paths are kept for decompression setup and are not
							// listed. An HHC entry is also added to otherEntries, and if several
							// exist the last one wins.
							if(entry.path.equals(CHMU_SPANINFO)) {
								eSpanInfo = entry;
							} else if(entry.path.equals(CHMU_RESET_TABLE)) {
								eResetTable = entry;
							} else if(entry.path.equals(CHMU_CONTENT)) {
								eLzxContent = entry;
							} else if(entry.path.equals(CHMU_LZXC_CONTROLDATA)) {
								eLzxcControlData = entry;
							} else if(entry.isHtmlFile()) {
								htmlEntries.add(entry);
							} else {
								if(entry.isHHCFile())
									hhcEntry = entry;
								otherEntries.add(entry);
							}
				          // With bCreateDir set, directory entries are created on disk, but only
				          // when they resolve inside chmCacheDir.
				          if(bCreateDir && entry.isDir() && isInCacheDir(getFileCachePath(entry.path))) {
				  			  File file = new File(getFileCachePath(entry.path));
				  			  if(!file.exists()) {
				  				  file.mkdirs();
				  			  }
				          }
						}
					} else {
						// The 4 signature bytes were already consumed, so blockLen - 4 lands on
						// the next chunk.
						rdStream.skipBytes(itsp.blockLen - 4);
					}
				}
				//读取LZXC数据
				rdStream.seek(itsf.dataOffset + eResetTable.start);
				if(!lzxcResetTable.read(rdStream, eResetTable.length)) {
					result = false;
				} else {
					rdStream.seek(itsf.dataOffset + eLzxcControlData.start);
					if(!lzxcControl.read(rdStream)) {
						result = false;
					} else {
						// The decoder window comes from the control data, and only this path marks
						// the archive as open.
						lzxBlock.init(lzxcControl.getWindowSize());
						mOpenState = true;
						result = true;
					}
				}
			}
		}
		return result;
	}

	/**
	 * 关闭数据流 @throws
	 */
	public void close() throws IOException
	{
		// The null check makes close harmless before the first read.
		if (null != rdStream) {
			rdStream.close();
		}
		mOpenState = false;
	}

	/**
	 * 根据Entry,返回相关的文件流 @param e @return byte[][]
	 */
	public byte[][] getFile(Entry e)
	{
		// Returns the entry's bytes as one array per touched block; see getObject.
		return getObject(e);
	}
	
	/**
	 * 根据路径,返回相关的文件流 @param path @return byte[][]
	 */
	public byte[][] getFile(String path)
	{
		// 判断Entry索引，得到其所属的路径
		int i = 0;
		// Exact path match on file entries, searching otherEntries before htmlEntries, where the
		// first hit wins; on no match it logs the path and returns null.
		for (i = 0; i < otherEntries.size(); i++)
		{
			Entry e = otherEntries.get(i);
			if (path.equals(e.path) && e.isFile()) { //判断文件路径
				return getObject(e);
			}
		}
		for (i = 0; i < htmlEntries.size(); i++)
		{
			Entry e = htmlEntries.get(i);
			if (path.equals(e.path) && e.isFile()) { //判断文件路径
				return getObject(e);
			}
		}
		Logger lg = Logger.getInstance();
		lg.set(1, "Chm", "getFile", "Not found file path:" + path);
		return null;
	}

	/**
	 * 根据路径,返回相关的Entry @param path @return Entry
	 */
	public Entry getEntry(String path)
	{
		// Uses the same search order as getFile, but matches through e.isMe; returns null if
		// nothing matches.
		for (int i = 0; i < otherEntries.size(); i++)
		{
			Entry e = otherEntries.get(i);
			if (e.isFile() && e.isMe(path)) { //判断文件路径
				return e;
			}
		}
		for (int i = 0; i < htmlEntries.size(); i++)
		{
			Entry e = htmlEntries.get(i);
			if (e.isFile() && e.isMe(path)) { //判断文件路径
				return e;
			}
		}
		return null;
	}

	/**
	 * 需要并且文件已经被打开的了
	 * 写入文件, 文件已经是以读的方式打开了 @param res @param e
	 * 
	 * @return boolean
	 * @throws IOException
	 */
	public boolean writeFile(OutputStream res, Entry e) throws IOException
	{
		return writeObject(res, e);
	}

	/**
	 * 需要并且文件已经被打开的了
	 * 写入文件, 文件已经是以读的方式打开了 @param res @param path
	 * 
	 * @return boolean
	 * @throws IOException
	 */
	public boolean writeFile(OutputStream res, String path) throws IOException
	{
		// 判断Entry索引，得到其所属的路径
		int i = 0;
		for (i = 0; i < otherEntries.size(); i++)
		{
			Entry e = otherEntries.get(i);
			// Matches when the entry path occurs anywhere inside path, so a full cache path ending
			// in the entry path selects that entry; the first containing entry in list order wins.
			if (e.isFile() && -1 != path.indexOf(e.path)) {//path : //E:/*.hhc path=E:///test/mm.hcc
				return writeObject(res, e);
			}
		}
		for (i = 0; i < htmlEntries.size(); i++)
		{
			Entry e = htmlEntries.get(i);
			if (-1 != path.indexOf(e.path)) {//path : //E:/*.hhc path=E:///test/mm.hcc
				return writeObject(res, e);
			}
		}
		// Logs the path and reports false when no entry is contained in it.
		Logger lg = Logger.getInstance();
		lg.set(1, "Chm", "getFile", "Not found file path:" + path);
		return false;
	}

	/**
	 * 写Html文件 @param path @param destPath
	 * 
	 * @return boolean @throws IOException
	 */
	public boolean writeHtmlFile(String path, long length, String destPath) throws IOException
	{
		boolean ret = false;
		// An entry matches when its path starts with path, or holds it right after a leading '/'.
		// For example, path "a/b.htm" matches both "a/b.htm" (v 0) and "/a/b.htm" (v 1).
		for (int i = 0; i < htmlEntries.size(); i++)
		{
			Entry e = htmlEntries.get(i);
			int v = e.path.indexOf(path);
			if (v == 0 || (v == 1 && e.path.charAt(0) == '/')) {
				// A caller-supplied length equal to the entry length counts as already extracted,
				// so it returns true without writing.
				if(length == e.length) { //同一个文件了
					ret = true;
				} else {
					if(destPath == null) {
						// With no destination given, it uses the cache path, and gives up with
						// false if that path would fall outside the cache directory.
						destPath = getFileCachePath(e.path);
						if (!isInCacheDir(destPath))
							break;
					}
					File file = new File(BytesConvert.getDirFromPath(destPath));
					if (!file.exists())
					{
						file.mkdirs();
					}
					// writeObject flushes the buffered stream before the finally block closes f,
					// so the data reaches the file.
					FileOutputStream f = new FileOutputStream(destPath);
					BufferedOutputStream out = new BufferedOutputStream(f);
					try {
						ret = writeObject(out, e);
					} finally {
						f.close();
					}
				}
				// Only the first matching entry is handled.
				break;
			}
		}
		return ret;
	}
	
	/**
	 * Same matching, skip-by-length and destination rules as writeHtmlFile, applied to
	 * otherEntries.
	 */
	public boolean writeOtherFile(String path, long length, String destPath) throws IOException
	{
		boolean ret = false;
		for (int i = 0; i < otherEntries.size(); i++)
		{
			Entry e = otherEntries.get(i);
			int v = e.path.indexOf(path);
			if (v == 0 || (v == 1 && e.path.charAt(0) == '/')) {
				if(length == e.length) { //同一个文件了
					ret = true;
				} else {
					if(destPath == null) {
						destPath = getFileCachePath(e.path);
						if (!isInCacheDir(destPath))
							break;
					}
					File file = new File(BytesConvert.getDirFromPath(destPath));
					if (!file.exists())
					{
						file.mkdirs();
					}
					FileOutputStream f = new FileOutputStream(destPath);
					BufferedOutputStream out = new BufferedOutputStream(f);
					try {
						ret = writeObject(out, e);
					} finally {
						f.close();
					}
				}
				break;
			}
		}
		return ret;
	}

	/**
	 * 枚举Content文件 @param destPath
	 * 
	 * @return boolean @throws IOException
	 */
	public boolean enumerateHHCFile(String destPath) throws IOException
	{
		// Returns false when the listing had no HHC entry.
		if (hhcEntry == null)
		{
			return false;
		}
		else
		{
			if (destPath == null) {
				destPath = getFileCachePath(hhcEntry.path);
				if (!isInCacheDir(destPath))
					return false;
			}
			File file = new File(BytesConvert.getDirFromPath(destPath));
			if (!file.exists())
			{
				file.mkdirs();
			}
			FileOutputStream f = new FileOutputStream(destPath);
			BufferedOutputStream out = new BufferedOutputStream(f);
			try {
				// Goes through writeHHC, which adds line breaks after tags, instead of through
				// writeObject.
				return writeHHC(out, hhcEntry);
			} finally {
				f.close();
			}
		}
	}

	/**
	 * 枚举 @return boolean
	 * 
	 * @throws IOException
	 * 
	 */
	public boolean enumerateOtherFiles() throws IOException
	{
		// Writes each file entry to its cache path without creating parent directories, so those
		// must already exist, for example from read(true). Returns true whenever no exception
		// escapes, even if a writeObject call returns false.
		for (int i = 0; i < otherEntries.size(); i++)
		{
			Entry e = otherEntries.get(i);
			if (e.isFile() && isInCacheDir(getFileCachePath(e.path)))
			{
				FileOutputStream f = new FileOutputStream(getFileCachePath(e.path));
				BufferedOutputStream out = new BufferedOutputStream(f);
				try {
					writeObject(out, e);
				} finally {
					f.close();
				}
			}
		}
		return true;
	}

	/**
	 * 枚举 @return boolean
	 * 
	 * @throws IOException
	 * 
	 */
	public boolean enumerateHtmlFiles() throws IOException
	{
		// Same as enumerateOtherFiles, over htmlEntries.
		for (int i = 0; i < htmlEntries.size(); i++)
		{
			Entry e = htmlEntries.get(i);
			if (e.isFile() && isInCacheDir(getFileCachePath(e.path)))
			{
				FileOutputStream f = new FileOutputStream(getFileCachePath(e.path));
				BufferedOutputStream out = new BufferedOutputStream(f);
				try {
					writeObject(out, e);
				} finally {
					f.close();
				}
			}
		}
		return true;
	}

	/**
	 * 写入一个对象 @param res @param e
	 * 
	 * @return boolean
	 * @throws IOException
	 */
	public boolean writeObject(OutputStream res, Entry e) throws IOException
	{
		//根据e特性的不同，来处理数据的方式
		if (e.space != 0) /* 使用LZXC方式解码数据并写入到对应的路径中 */
		{
			/* set up locals to point before the beginning of contextPath */
			int blockSize = (int) lzxcResetTable.blockLen;
			// e.start and e.length address the uncompressed stream. With blockSize 32768, start
			// 70000 and length 1000: startBlock 2, startOffset 4464, endBlock 2, endOffset 5464,
			// so 1000 bytes come from block 2.
			int startBlock = (int) (e.start / blockSize);
			// If the entry ends exactly on a block boundary, endOffset is 0 and endBlock is the
			// next block, which is still decoded but adds no bytes; for example, start 0 and
			// length 32768 give endBlock 1.
			final int endBlock = (int) ((e.start + e.length) / blockSize);
			int startOffset = (int) (e.start % blockSize);
			final int endOffset = (int) ((e.start + e.length) % blockSize);
			//定位到需要重置的地方
			/* the previous reset point of startBlock */
			int resetBlock = startBlock - (startBlock % lzxcControl.blockReset);
			/* third, decode any extra blocks to satisfy the current contextPath
			 */
			int f = 0;//这个f的作用就是如果在缓存器中,那么就不需要在进行读解就能读出文件内容,从而跳过了读解的过程
			// If the decoder still holds startBlock, its cached content is written directly, and f
			// = 1 makes the decode loop start at the next block.
			if (startBlock == lzxBlock.getBlockNo()) //identical blocks
			{
				//同一个块中
				int len = 0;
				if (startBlock == endBlock) //same blocks
				{
					len = endOffset - startOffset;
				}
				else
				{
					len = blockSize - startOffset;
				}
				res.write(lzxBlock.getContent(), startOffset, len);
				f++;
			}
			else if (startBlock != lzxBlock.getBlockNo() + 1) /* 在缓存中没有找到正确的块 */
			{
				/* 从上一个重置点开始解压缩 */
				lzxBlock.reset(resetBlock);

				// LZX state can only be rebuilt from a reset point. With blockReset 2 and
				// startBlock 5, blocks 4 to 4 are decoded here to prime the decoder, and block 5
				// is then decoded in the loop below. When startBlock follows the cached block, the
				// decoder simply continues with no priming.
				for (int i = resetBlock; i < startBlock; i++)
				{
					if (!getSrcBlock(i) || !lzxBlock.decompress(i, srcBuffer, blockSize))
						return false;
				}
			}
			/* 第四步,解码需要用户写入的数据 */
			for (int i = (startBlock + f); i <= endBlock; i++)
			{
				// At each reset interval the decoder state is reset before that block is
				// decompressed.
				if (0 == i % lzxcControl.blockReset)
					lzxBlock.reset(i);
				// On failure it returns false, and any bytes already written stay in res.
				if (!getSrcBlock(i) || !lzxBlock.decompress(i, srcBuffer, blockSize))
					return false;
				if (i == startBlock) /* 如果是第一块数据 */
				{
					if (startBlock == endBlock) /* 如果是同一块 */
					{
						res.write(lzxBlock.getContent(), startOffset,
								endOffset - startOffset);
					}
					else
					{
						res.write(lzxBlock.getContent(), startOffset,
								blockSize - startOffset);
					}
				}
				else if (i == endBlock) /* 如果是最后结束的数据块 */
				{
					// The last block contributes only its first endOffset bytes; blocks in between
					// are written whole.
					res.write(lzxBlock.getContent(), 0, endOffset);
				}
				else
				{
					res.write(lzxBlock.getContent(), 0, lzxBlock.getContent().length);
				}
				f++;
			}
			res.flush();
			return true;
		}
		// An entry with space 0 is stored uncompressed and is copied straight from the data
		// section.
		byte[] data = new byte[e.length];
		rdStream.seek(itsf.dataOffset + e.start);
		rdStream.read(data, 0, e.length);
		res.write(data);
		res.flush();
		return true;
	}
	//在引号之外遇到'>'时进行换行的处理
	boolean mCanBreak;
	/**
	 * Copies data[start..start+length-1], adding '\n' after every '>' that lies outside double
	 * quotes and is not already followed by CR or LF; length must be at least 1. The quote state
	 * mCanBreak carries across calls. It returns true when the chunk ends in '>', so the next
	 * chunk starts with '\n' unless its first byte is CR or LF. For example, <li><a> becomes <li>,
	 * a newline, then <a>.
	 */
	protected boolean writeWithNewLine(OutputStream res, byte[] data, int start, int length, boolean bContinue) throws IOException {
		if (bContinue && mCanBreak && 
				data[start] != '\r' && data[start] != '\n') {
			res.write('\n');
		}
		int end = start + length - 1;
		// Stops before the last byte so that data[i + 1] stays in range; the last byte is handled
		// after the loop.
		for (int i = start; i < end; i++) {
			if (data[i] == '\"') {
				mCanBreak = !mCanBreak;
			} else if (mCanBreak && data[i] == '>' &&
					data[i + 1] != '\r' && data[i + 1] != '\n') {
				//保存处理
				res.write(data, start, i - start + 1);
				res.write('\n');
				start = i + 1;
			}
		}
		if (start <= end) {
			res.write(data, start, end - start + 1);
		}
		// The final byte was excluded from the loop, so a quote there toggles the state here.
		if (data[end] == '\"')
			mCanBreak = !mCanBreak;
		return data[end] == '>'; //if ">" is the last char, that meaning we should write a '\n' at the head of the next data
	}
	/**
	 * Extracts the same way as writeObject, but passes every piece through writeWithNewLine and
	 * threads bContinue from block to block; a stored, uncompressed entry is copied with no line
	 * breaks.
	 */
	public boolean writeHHC(OutputStream res, Entry e) throws IOException
	{
		boolean bContinue = false;
		// Each extraction begins outside quotes.
		mCanBreak = true;
		//根据e特性的不同，来处理数据的方式
		if (e.space != 0) /* 使用LZXC方式解码数据并写入到对应的路径中 */
		{
			/* set up locals to point before the beginning of contextPath */

			int blockSize = (int) lzxcResetTable.blockLen;
			int startBlock = (int) (e.start / blockSize);
			final int endBlock = (int) ((e.start + e.length) / blockSize);
			int startOffset = (int) (e.start % blockSize);
			final int endOffset = (int) ((e.start + e.length) % blockSize);
			//定位到需要重置的地方
			/* the previous reset point of startBlock */
			int resetBlock = startBlock - (startBlock % lzxcControl.blockReset);
			/* third, decode any extra blocks to satisfy the current contextPath
			 */
			int f = 0;//这个f的作用就是如果在缓存器中,那么就不需要在进行读解就能读出文件内容,从而跳过了读解的过程
			if (startBlock == lzxBlock.getBlockNo()) //identical blocks
			{
				//同一个块中
				int len = 0;
				if (startBlock == endBlock) //same blocks
				{
					len = endOffset - startOffset;
				}
				else
				{
					len = blockSize - startOffset;
				}
				bContinue = writeWithNewLine(res, lzxBlock.getContent(), startOffset, len, bContinue);
				f++;
			}
			else if (startBlock != lzxBlock.getBlockNo() + 1) /* 在缓存中没有找到正确的块 */
			{
				/* 从上一个重置点开始解压缩 */
				lzxBlock.reset(resetBlock);

				for (int i = resetBlock; i < startBlock; i++)
				{
					if (!getSrcBlock(i) || !lzxBlock.decompress(i, srcBuffer, blockSize))
						return false;
				}
			}
			/* 第四步,解码需要用户写入的数据 */
			for (int i = (startBlock + f); i <= endBlock; i++)
			{
				if (0 == i % lzxcControl.blockReset)
					lzxBlock.reset(i);
				if (!getSrcBlock(i) || !lzxBlock.decompress(i, srcBuffer, blockSize))
					return false;
				if (i == startBlock) /* 如果是第一块数据 */
				{
					if (startBlock == endBlock) /* 如果是同一块 */
					{
						bContinue = writeWithNewLine(res, lzxBlock.getContent(), startOffset,
								endOffset - startOffset, bContinue);
					}
					else
					{
						bContinue = writeWithNewLine(res, lzxBlock.getContent(), startOffset,
								blockSize - startOffset, bContinue);
					}
				}
				else if (i == endBlock) /* 如果是最后结束的数据块 */
				{
					bContinue = writeWithNewLine(res, lzxBlock.getContent(), 0, endOffset, bContinue);
				}
				else
				{
					bContinue = writeWithNewLine(res, lzxBlock.getContent(), 0, lzxBlock.getContent().length, bContinue);
				}
				f++;
			}
			res.flush();
			return true;
		}
		byte[] data = new byte[e.length];
		rdStream.seek(itsf.dataOffset + e.start);
		rdStream.read(data, 0, e.length);
		res.write(data);
		res.flush();
		return true;
	}

	/**
	 * 读取一个对象 @param e
	 * 
	 * @return byte[][]
	 */
	protected byte[][] getObject(Entry e)
	{
		//根据e特性的不同，来处理数据的方式
		if (e.space != 0) /* 使用LZXC方式解码数据并写入到对应的路径中 */
		{
			// Uses the same block arithmetic, cache check and reset-point priming as writeObject,
			// but collects the pieces instead of writing them.
			int blockSize = (int) lzxcResetTable.blockLen;
			/* set up locals to point before the beginning of contextPath */
			int startBlock = (int) (e.start / blockSize);
			final int endBlock = (int) ((e.start + e.length) / blockSize);
			int startOffset = (int) (e.start % blockSize);
			final int endOffset = (int) ((e.start + e.length) % blockSize);
			/* the previous reset point of startBlock */
			int resetBlock = startBlock - (startBlock % lzxcControl.blockReset);

			/* third, decode any extra blocks to satisfy the current contextPath
			 */
			int f = 0;//这个f的作用就是如果在缓存器中,那么就不需要在进行读解就能读出文件内容,从而跳过了读解的过程
			// Holds one array per touched block, so the example of start 70000 and length 1000
			// yields a single element; when endOffset is 0, the last element is empty.
			byte[][] ds = new byte[endBlock - startBlock + 1][];
			if (startBlock == lzxBlock.getBlockNo()) //identical blocks
			{
				//同一个块中
				int len = 0;
				if (startBlock == endBlock) //same blocks
				{
					len = endOffset - startOffset;
				}
				else
				{
					len = blockSize - startOffset;
				}
				ds[f] = new byte[len];
				System.arraycopy(lzxBlock.content, startOffset, ds[f], 0, len);
				f++;
			}
			else if (startBlock != lzxBlock.getBlockNo() + 1) /* 在缓存中没有找到正确的块 */
			{
				/* 从上一个重置点开始解压缩 */
				lzxBlock.reset(resetBlock);

				for (int i = resetBlock; i < startBlock; i++)
				{
					if (!getSrcBlock(i) || !lzxBlock.decompress(i, srcBuffer, blockSize))
					{
						return null;
					}
				}
			}
			/* 第四步,解码需要用户写入的数据 */
			for (int i = (startBlock + f); i <= endBlock; i++,f++)
			{
				if (0 == i % lzxcControl.blockReset){
					lzxBlock.reset(i);
				}
				if (!getSrcBlock(i) || !lzxBlock.decompress(i, srcBuffer, blockSize))
					return null;
				if (i == startBlock) /* 如果是第一块数据 */
				{
					if (startBlock == endBlock) /* 如果是同一块 */
					{
						ds[f] = new byte[endOffset - startOffset];
						System.arraycopy(lzxBlock.content, startOffset, ds[f], 0,
								endOffset - startOffset);
					}
					else
					{
						ds[f] = new byte[blockSize - startOffset];
						System.arraycopy(lzxBlock.content, startOffset, ds[f], 0,
								blockSize - startOffset);
					}
				}
				else if (i == endBlock) /* 如果是最后结束的数据块 */
				{
					ds[f] = new byte[endOffset];
					System.arraycopy(lzxBlock.content, 0, ds[f], 0, endOffset);
				}
				else
				{
					ds[f] = lzxBlock.content;
				}
			}
			return ds;
		}
		// Stored entries return a one-element array; an IOException is logged and yields null.
		byte[][] ds = new byte[1][];
		byte[] data = new byte[e.length];
		ds[0] = data;
		try {
			rdStream.seek(itsf.dataOffset + e.start);
			rdStream.read(data, 0, e.length);
			System.out.println(ds.toString());
		} catch (IOException e2) {
			Logger lg = Logger.getInstance();
			lg.set(1, "Chm", "getObject", e2.getLocalizedMessage());
			ds = null;
		}
		return ds;
	}

	protected boolean getSrcBlock(int index)
	{
		// A block's compressed size is the gap to the next reset-table address, and the last block
		// runs to the end of the content entry. For example, addresses [0, 5000, 9800] with
		// content length 12000 give block 1 4800 bytes and block 2 2200 bytes.
		long len = 0;
		if (index < this.lzxcResetTable.blockAddress.length - 1)
			len = this.lzxcResetTable.blockAddress[index + 1]
					- this.lzxcResetTable.blockAddress[index];
		else
			// last block
			len = this.eLzxContent.length
					- this.lzxcResetTable.blockAddress[index];
		// The buffer only grows and is reused, so it can be longer than the current block.
		if (srcBuffer == null || srcBuffer.length < len)
		{
			srcBuffer = new byte[(int) len];
		}
		try
		{
			rdStream.seek(itsf.dataOffset + eLzxContent.start
					+ this.lzxcResetTable.blockAddress[index]);
			int l = rdStream.read(srcBuffer, 0, (int) len);
			// Zeroes everything after the bytes read. For example, a 4800-byte buffer holding a
			// 2200-byte block is cleared from index 2200, removing bytes left from an earlier
			// block.
			if (l > 0 && l < srcBuffer.length)
			{
				Arrays.fill(srcBuffer, l, srcBuffer.length, (byte) 0);
			}
		}
		catch (IOException e)
		{
			// Read failures become false, which the callers turn into false or null.
			return false;
		}
		return true;
	}
	/**
	 * 获取所有的html文件 @param hhcItems @return int
	 */
	public int getHtmlList(ArrayList<AbsChapter> hhcItems)
	{
		// Adds one non-directory chapter per html entry with a non-empty file name, in listing
		// order, and returns the count.
		hhcItems.clear();
		for (int i = 0; i < htmlEntries.size() && !mStop; i++)
		{
			Entry e = htmlEntries.get(i);
			if (null == e || null == e.path)
			{
				continue;
			}
			String text = e.getFileName();
			if(text == null || text.length() <= 0)
				continue;
			
			AbsChapter t = new ChmChapter(text, e.path, false);
			hhcItems.add(t);
		}
		return hhcItems.size();
	}

	/**
	 * 根据路径获取其下的所有的项 @param hhcItems @param path @return int
	 */
	public int getHtmlList(ArrayList<AbsChapter> hhcItems, String path)
	{
		hhcItems.clear();
		if (null == path)
		{
			return 0;
		}
		int pathLength = path.length();
		// Normalises the directory: "Common" becomes "Common/" and then "/Common/", while
		// pathLength tracks the new length for the substring below.
		if (pathLength > 0 && path.charAt(pathLength - 1) != '/')
		{
			path += "/";
			pathLength += 1;
		}
		if (!path.equals("/"))
		{
			// A Back item is added for every path except "/", checked after the trailing slash but
			// before the leading one is added.
			hhcItems.add(ChmChapter.Back);
		}
		if (path.length() > 0)
		{
			if (path.charAt(0) != '/')
			{
				path = "/" + path;
				pathLength += 1;
			}

		}
		for (int i = 0; i < otherEntries.size() && !mStop; i++)
		{
			Entry e = otherEntries.get(i);
			if (null == e || null == e.path)
			{
				continue;
			}
			int index = e.path.indexOf(path);
			// Accepts entry paths that start with path, or that hold it at index 1; the second
			// case counts only when the entry path itself begins with '/'.
			if (index >= 0 && index <= 1)
			{
				if (index == 1 //path : /Common/../.   --- > .htm/Common/../. == "/" 
						&& e.path.charAt(0) != '/')
					continue;
				/* 
				 * 拷贝后面所有的项 @path,    path= /Common/
				 * 找到后面的第一个/,如果有两个以后,就可以退出了,需要找到最后一个/,然后处理
				 */
				String subPath = e.path.substring(index + pathLength);
				subPath.trim();
				// An empty remainder means the entry is the directory itself.
				if (subPath.length() < 1)
					continue;
				if (!e.isDir() && e.isSpecial())//跳过所有特殊文件
					continue;
				//路径的第一个/和非第一个/
				int firstSlash = subPath.indexOf('/');
				int lastSlash = subPath.lastIndexOf('/');
				// Keeps direct children only. "x.gif" has no slash and "sub/" has one, so first
				// and last match; "sub/x.gif/" has two and is skipped.
				if (firstSlash == lastSlash) //如果分隔符是同一个了
				{
					String fpath = subPath;
					if (-1 != lastSlash)
					{
						// A trailing slash is dropped, so "sub/" becomes "sub"; a middle slash
						// keeps the tail, so "a/b" becomes "/b".
						if (lastSlash < subPath.length() - 1)
							fpath = subPath.substring(lastSlash);
						else
							fpath = subPath.substring(0, lastSlash);
					}
					if (fpath.length() <= 0)
						continue;
					/* 前面已经追加了'/'*/
					//前面追加了"/",后面增加'/'的目录过滤不掉,而且chm和index的目录也过滤不掉,只过滤掉本级的目录
					AbsChapter item = new ChmChapter(fpath, e.path, e.isDir());
					hhcItems.add(item);
				}
			}
		}
		// Html entries anywhere below path are added, without the depth filter used for other
		// entries.
		for (int i = 0; i < htmlEntries.size() && !mStop; i++)
		{
			Entry e = htmlEntries.get(i);
			if (null == e || null == e.path)
			{
				continue;
			}
			int index = e.path.indexOf(path);
			if (index >= 0 && index <= 1)
			{
				if (index == 1	&& e.path.charAt(0) != '/')
					continue;
				if(!e.isHtmlFile())
					continue;
				AbsChapter t = new ChmChapter(e.getFileName(), e.path, false);
				hhcItems.add(t);
			}
		}
		return hhcItems.size();
	}

	/**
	 * Hex-encodes an MD5 of the path bytes in the platform charset. %x gives one or two lowercase
	 * digits per byte, so the name is 16 to 32 characters long. Returns "" when chmFile is null or
	 * MD5 is unavailable.
	 */
	protected String getMD5Dir()
	{
		if (chmFile != null)
		{
			try
			{
				MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(chmFile.getBytes());
				byte[] b = md.digest();
				StringBuilder md5Dir = new StringBuilder(b.length * 2);
				for (int i = 0; i < b.length; i++)
					md5Dir.append(String.format("%x", b[i]));
				return md5Dir.toString();
			}
			catch (NoSuchAlgorithmException nsae)
			{
			}
		}
		return "";
	}

	public String getChmCacheDir()
	{
		return chmCacheDir;
	}

	private boolean isInCacheDir(String path)
	{
		try
		{
			// Canonical paths resolve ".." and links before the prefix test.
			String base = new File(chmCacheDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			// The separator suffix stops "/cache/abc" from accepting "/cache/abcd/x".
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.equals(base) || target.startsWith(prefix);
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public String getFileCachePath(String path)
	{
		// Joins with a single '/': "a.htm" and "/a.htm" both become chmCacheDir + "/a.htm". path
		// must be non-empty.
		return path != null && path.charAt(0) != '/' ? chmCacheDir + '/' + path : chmCacheDir + path;
	}

	public int getChmCacheDirLen()
	{
		return chmCacheDir.length();
	}

	public boolean hasHHCFile()
	{
		return hhcEntry != null;
	}

	public Entry getHHCEntry()
	{
		return hhcEntry;
	}

	public String getHHCFilePath()
	{
		// Needs a non-null hhcEntry, so check hasHHCFile first.
		return chmCacheDir + "/" + hhcEntry.path;
	}

	public String getChmFile()
	{
		return chmFile;
	}

	public String getCharset()
	{
		// The charset from the ITSF header, which read also uses to decode entry paths.
		return itsf.charSet;
	}

	public String getIndexHtml()
	{
		// Returns the first html entry whose trimmed path is neither empty nor "/", in listing
		// order.
		for (int i = 0; i < htmlEntries.size(); i++)
		{
			String path = htmlEntries.get(i).path;
			if(path == null || path.length() <= 0)
				continue;
			String t = path.trim();
			if(t.length() <= 0 || t.equals("/"))
				continue;
			return t;
		}
		return null;
	}

	boolean mStop;
	boolean mOpenState;
	/**
	 * Scratch buffer for one compressed block, filled by getSrcBlock and read by
	 * lzxBlock.decompress.
	 */
	protected byte[] srcBuffer;
	protected RandomAccessFile rdStream;
	protected String chmFile; //文件路径
	protected String cacheDir; //文件缓存路径
	protected String chmCacheDir; //chm的cache路径
	// 该文件的结构
	protected ArrayList<Entry> htmlEntries;

	protected ArrayList<Entry> otherEntries;

	protected ITSF itsf;

	protected ITSP itsp;

	/**
	 * Set by read when the listing holds an HHC file; if there are several, the last one is kept.
	 */
	public Entry hhcEntry;

	protected Entry eSpanInfo; //没有使用？

	protected Entry eResetTable; //LZXC Reset table

	protected Entry eLzxContent; //LZXC Content

	protected Entry eLzxcControlData; //LZXC Control Data

	// 得到解码相关的东西
	protected LZXCControl lzxcControl; //for Control Data;

	/**
	 * Supplies blockLen, the uncompressed block size, and blockAddress, the compressed start of
	 * each block within the content entry.
	 */
	protected LZXCResetTable lzxcResetTable; //for ResetTable

	/**
	 * The single decoder shared by every extraction; its block number lets a following read reuse
	 * the last decoded block.
	 */
	protected LZXBlock lzxBlock; //for blocks.

	/**
	 * These paths are compared for exact equality with entry paths in read.
	 */
	protected static final String CHMU_SPANINFO = "::DataSpace/Storage/MSCompressed/SpanInfo";
	protected static final String CHMU_RESET_TABLE = "::DataSpace/Storage/MSCompressed/Transform/{7FC28940-9D31-11D0-9B27-00A0C91E9C7C}/InstanceData/ResetTable";
	protected static final String CHMU_LZXC_CONTROLDATA = "::DataSpace/Storage/MSCompressed/ControlData";
	protected static final String CHMU_CONTENT = "::DataSpace/Storage/MSCompressed/Content";
}
