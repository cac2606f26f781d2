/*
 * Decodes LZX-compressed data into a sliding window, keeping all state in public fields so callers
 * can drive it step by step. init sizes the window and allocates the Huffman length and lookup
 * arrays and must run first; reset later restores the start state without reallocating. readLength
 * rebuilds a tree's code lengths as deltas from the lengths already present, makeDecodeTable turns
 * lengths into a lookup table, and the verbatim and aligned decoders use those tables to append
 * literals and matches to window from content_len up to a requested length, reaching into the
 * previous block's bytes for matches that start before window[0]. bitsbuf is null after
 * construction and must be assigned before any method reads bits; intelE8Decoding then rewrites
 * call operands in the decoded bytes.
 */
package vellelor.book.chm;

import java.math.BigInteger;

/**
 * LZX压缩算法解码
 */
public final class LZX {
    /**
     * A decoded match length is the 3-bit header plus any length-tree footer plus this minimum, so
     * the shortest match is 2 bytes.
     */
    public final static short LZX_MIN_MATCH = 2;
    public final static short LZX_MAX_MATCH = 257;
    public final static short LZX_NUM_CHARS = 256;
    public final static short LZX_BLOCKTYPE_INVALID = 0;
    public final static short LZX_BLOCKTYPE_VERBATIM = 1;
    public final static short LZX_BLOCKTYPE_ALIGNED = 2;
    public final static short LZX_BLOCKTYPE_UNCOMPRESSED = 3;
    public final static short LZX_PRETREE_NUM_ELEMENTS = 20;
    public final static short LZX_ALIGNED_NUM_ELEMENTS = 8;
    /**
     * Length headers 0 to 6 are final; header 7 means a length-tree footer is added.
     */
    public final static short LZX_NUM_PRIMARY_LENGTHS = 7;
    public final static short LZX_NUM_SECONDARY_LENGTHS = 249;
    public final static short LZX_PRETREE_MAXSYMBOLS = LZX_PRETREE_NUM_ELEMENTS;
    public final static short LZX_PRETREE_TABLEBITS = 6;
    /**
     * 256 literals plus 8 length headers for each of up to 50 position slots, 656 symbols in all.
     */
    public final static short LZX_MAINTREE_MAXSYMBOLS = LZX_NUM_CHARS + 50 * 8;
    public final static short LZX_MAINTREE_TABLEBITS = 12;
    public final static short LZX_LENGTH_MAXSYMBOLS = LZX_NUM_SECONDARY_LENGTHS + 1;
    public final static short LZX_LENGTH_TABLEBITS = 12;
    public final static short LZX_ALIGNED_MAXSYMBOLS = LZX_ALIGNED_NUM_ELEMENTS;
    public final static short LZX_ALIGNED_TABLEBITS = 7;
    public final static short LZX_LENTABLE_SAFETY = 64;        // we allow length to be a few bytes over, to reduce checking.
    // The position slot table
    public final static byte[] EXTRA_BITS =
            {
                    0, 0, 0, 0,
                    1, 1,
                    2, 2,
                    3, 3,
                    4, 4,
                    5, 5,
                    6, 6,
                    7, 7,
                    8, 8,
                    9, 9,
                    10, 10,
                    11, 11,
                    12, 12,
                    13, 13,
                    14, 14,
                    15, 15,
                    16, 16,
                    17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17,
            };
    /**
     * Both tables are indexed by position slot: each base is the previous base plus 1 shifted left
     * by the previous slot's extra-bit count, so slot 10 (base 32, 4 extra bits) covers 32 to 47
     * before the decoders subtract 2.
     */
    public final static long[] POSITION_BASE =
            {
                    0L,
                    1L,
                    2L,
                    3L,
                    4L,
                    6L,
                    8L,
                    12L,
                    16L,
                    24L,
                    32L,
                    48L,
                    64L,
                    96L,
                    128L,
                    192L,
                    256L,
                    384L,
                    512L,
                    768L,
                    1024L,
                    1536L,
                    2048L,
                    3072L,
                    4096L,
                    6144L,
                    8192L,
                    12288L,
                    16384L,
                    24576L,
                    32768L,
                    49152L,
                    65536L,
                    98304L,
                    131072L,
                    196608L,
                    262144L,
                    393216L,
                    524288L,
                    655360L,
                    786432L,
                    917504L,
                    1048576L,
                    1179648L,
                    1310720L,
                    1441792L,
                    1572864L,
                    1703936L,
                    1835008L,
                    1966080L,
                    2097152L,
            };
    /**
     * Both sizes equal the window length chosen in init.
     */
    public long actual_size;
    public long window_size;
    public byte[] window;
    /**
     * init and reset set it to 0; the decoders here index window through content_len instead.
     */
    public long window_posn;//data
    /**
     * Last three match offsets, most recent first; slot 0 reuses R0, slots 1 and 2 swap R1 or R2
     * to the front, any other slot pushes the new offset in.
     */
    public long R0, R1, R2;
    /**
     * Main-tree symbol count for the chosen window: 8 per position slot plus 256 literals.
     */
    public int main_elements;
    public int header_read;
    public int block_type;
    public long block_length;
    public long block_remaining;
    /**
     * Window index where the next decompress call resumes; each call sets it to its len argument
     * when the loop ends, whether by break or not.
     */
    public int content_len;
    public long frames_read;
    public long intel_filesize;
    public long intel_curpos;
    public int intel_started;
    /**
     * Each table holds 1 << TABLEBITS direct entries followed by room for two entries per symbol
     * for the tree nodes of longer codes; each length array has LZX_LENTABLE_SAFETY spare slots.
     */
    public int[] pretree_table;//temp
    public short[] pretree_len;//temp
    public int[] maintree_table;//temp
    public short[] maintree_len;//temp
    public int[] length_table;//temp
    public short[] length_len;//temp
    public int[] aligned_table;//temp
    public short[] aligned_len;//temp        
    protected BitsBuf bitsbuf;

    /**
     * Constructor
     */
    public LZX() {
        bitsbuf = null;
    }

    /**
     * LZX初始化
     *
     * @param wsize 正数，1<<wsize=窗口尺寸
     * @return 成功或失败标志
     */
    public boolean init(int wsize) {
        // Accepts window exponents 15 to 21 only and returns false otherwise; the window is 1 <<
        // wsize bytes, e.g. 65536 for 16.
        int posn_slots, wndsize = 1 << wsize;
        if (wsize < 15 || wsize > 21) return false;
        window = new byte[wndsize];
        actual_size = wndsize;
        window_size = wndsize;
        // Slots are 2 * wsize up to 19, then 42 for 20 and 50 for 21; wsize 16 gives 32 slots and
        // 32 * 8 + 256 = 512 main elements.
        if (wsize == 20) posn_slots = 42;
        else if (wsize == 21) posn_slots = 50;
        else posn_slots = wsize << 1;
        R0 = R1 = R2 = 1;

        main_elements = (posn_slots << 3) + LZX_NUM_CHARS;

        header_read = 0;
        frames_read = 0;
        block_remaining = 0;
        block_type = LZX_BLOCKTYPE_INVALID;
        intel_curpos = 0;
        intel_started = 0;
        window_posn = 0;

        // Every init allocates fresh arrays, so a second init discards the old window and tables.
        pretree_table = new int[(1 << LZX_PRETREE_TABLEBITS) + (LZX_PRETREE_MAXSYMBOLS << 1)];
        pretree_len = new short[LZX_PRETREE_MAXSYMBOLS + LZX_LENTABLE_SAFETY];
        maintree_table = new int[(1 << LZX_MAINTREE_TABLEBITS) + (LZX_MAINTREE_MAXSYMBOLS << 1)];
        maintree_len = new short[LZX_MAINTREE_MAXSYMBOLS + LZX_LENTABLE_SAFETY];
        length_table = new int[(1 << LZX_LENGTH_TABLEBITS) + (LZX_LENGTH_MAXSYMBOLS << 1)];
        length_len = new short[LZX_LENGTH_MAXSYMBOLS + LZX_LENTABLE_SAFETY];
        aligned_table = new int[65536];
        aligned_len = new short[LZX_ALIGNED_MAXSYMBOLS + LZX_LENTABLE_SAFETY];

        // initialise tables to 0 (because deltas will be applied to them)
        for (int i = 0; i < LZX_MAINTREE_MAXSYMBOLS; i++) maintree_len[i] = 0;
        for (int i = 0; i < LZX_LENGTH_MAXSYMBOLS; i++) length_len[i] = 0;

        return true;
    }

    /**
     * 重新设定基本参数
     */
    public void reset() {
        // Restores the decoding state init sets while keeping the allocated arrays; only main and
        // length code lengths are zeroed for the delta coding, and content_len is left as it is.
        R0 = R1 = R2 = 1;

        header_read = 0;

        frames_read = 0;
        block_remaining = 0;
        block_type = LZX_BLOCKTYPE_INVALID;
        intel_curpos = 0;
        intel_started = 0;
        window_posn = 0;
        for (int i = 0; i < LZX_MAINTREE_MAXSYMBOLS; i++) maintree_len[i] = 0;
        for (int i = 0; i < LZX_LENGTH_MAXSYMBOLS; i++) length_len[i] = 0;
    }

    /**
     * 根据code长度信息生成描述哈夫曼编码树结构的表
     *
     * @param nsyms  code长度信息表的长度（也就是叶子节点数）
     * @param nbits  一次处理位数
     * @param length 包含每个叶子节点编码长度的表
     * @param table  生成表的头部
     * @return 成功或失败
     */
    protected boolean makeDecodeTable(int nsyms, int nbits, short[] length, int[] table) {
        // Builds a canonical Huffman lookup: a code no longer than nbits fills a run of 1 <<
        // (nbits - length) direct entries, in order of length then symbol, while a longer code
        // gets one direct entry that roots a binary tree whose node pairs sit from index 1 <<
        // nbits on. With nbits 2 and lengths {1, 2, 2}, symbol 0 fills entries 0 and 1, symbol 1
        // entry 2, symbol 2 entry 3, and pos reaches 4, a full table.
        byte bit_num = 1;
        short symbol;
        int pos = 0;        // 每个符号第1次出现时填充表位置偏移出现
        long table_mask = 1 << nbits;
        long bit_mask = table_mask >> 1;
        long next_symbol = bit_mask;
        // fill entries for codes short enough for a direct mapping
        while (bit_num <= nbits) {
            for (symbol = 0; symbol < nsyms; symbol++) {
                if (length[symbol] == bit_num) {
                    int leaf = pos;
                    // Passing 1 << nbits means the lengths describe more code space than exists,
                    // so the table is rejected.
                    if ((pos += bit_mask) > table_mask || pos > table.length) return false; // table overrun
                    // fill all possible lookups of this symbol with the symbol itself
                    long fill = bit_mask;
                    while ((fill--) != 0) table[leaf++] = symbol;
                }
            }
            bit_mask >>= 1;
            bit_num += 1;
        }
        // if there are any remaining codes, prepare for bridging be fill in with illegal lengths 
        if (pos != table_mask) {
            // Zeroing the unused direct entries lets the tree phase tell an untaken slot from one
            // already pointing at a node.
            for (symbol = (short) pos; symbol < table_mask && symbol < table.length; symbol++) table[symbol] = 0;         // clear rest of table to illegal lengths
            // pos and table_mask become 16-bit fixed point: a code of length nbits + 1 covers half
            // a direct entry (1 << 15), and each longer length half as much.
            pos <<= 16;
            table_mask <<= 16;
            bit_mask = 1 << 15;

            while (bit_num <= 16) {     // we'll figure out the code for each filled dir table entry
                for (symbol = 0; symbol < nsyms; symbol++) {
                    if (length[symbol] == bit_num) {
                        int leaf = pos >> 16;
                        // Each bit beyond nbits descends one tree level, using the bit of pos just
                        // below the direct-entry part to pick left or right, and creates a node
                        // pair when the slot is still 0.
                        for (int fill = 0; fill < bit_num - nbits; fill++) {
                            // if this path hasn't been taken yet, fill in the tree
                            if (leaf < 0 || leaf >= table.length) return false;
                            if (table[leaf] == 0) {
                                if ((next_symbol << 1) + 1 >= table.length) return false;
                                table[(int) (next_symbol << 1)] = 0;
                                table[(int) (next_symbol << 1) + 1] = 0;
                                table[leaf] = (int) (next_symbol++);
                            }
                            leaf = table[leaf] << 1; // follow the path and select the left or right branch
                            if (((pos >> (15 - fill)) & 1) != 0) leaf++;
                        }
                        if (leaf < 0 || leaf >= table.length) return false;
                        table[leaf] = symbol;
                        if ((pos += bit_mask) > table_mask) return false;  // we will need more than 'nbits' bits, return an error
                    }
                }//for symbol
                bit_mask >>= 1;
                bit_num += 1;
            }//for bit_num
        }//if pos != table_mask
        // full. We have a valid table even if some lengths were missing.
        if (pos == table_mask) return true;
        // either erronous table, or all zero normal
        for (symbol = 0; symbol < nsyms; symbol++) {
            if (length[symbol] != 0) return false;  // set return error if not all zero lengths
        }
        return true;
    }

    /**
     * 读取huff表数据产生哈夫曼表
     *
     * @param lenTbl 存放描述哈夫曼树每个叶子节点长度值的数组
     * @param first  lenTbl数据起始下标
     * @param last   lenTbl数据终止下标
     */
    protected void readLength(short[] lenTbl, int first, int last) {
        // unpack the "temp encoded length set" pre-tree lengths 
        int i, y;
        // All 20 pretree lengths are read anew on every call, so the pretree is rebuilt before any
        // length is decoded.
        for (i = 0; i < LZX_PRETREE_NUM_ELEMENTS; i++) {		//每树4bit长，0-19
            y = bitsbuf.readBits(4);
            pretree_len[i] = (short) y;
        }
        makeDecodeTable(LZX_PRETREE_MAXSYMBOLS, LZX_PRETREE_TABLEBITS, pretree_len, pretree_table);
        // Decodes entries from first up to last; a run of zeros or repeats may write past last,
        // stopping only at the end of lenTbl.
        i = first;
        while (i < last) {
            int symbol = bitsbuf.readHuffSymTbl(pretree_table, pretree_len, LZX_PRETREE_TABLEBITS, LZX_PRETREE_MAXSYMBOLS);
            int count;
            if (17 == symbol) {				//连续4-19个0
                count = bitsbuf.readBits(4);
                count += 4;
                while ((count--) > 0 && i < lenTbl.length) {
                    lenTbl[i++] = 0;
                }
            } else if (18 == symbol) {		//连续20-51个0
                count = bitsbuf.readBits(5);
                count += 20;
                while ((count--) > 0 && i < lenTbl.length) {
                    lenTbl[i++] = 0;
                }
            } else if (19 == symbol) {		//连续4-5个相同的值
                count = bitsbuf.readBits(1);
                count += 4;
                // Symbol 19 repeats one value, derived from the current entry and a further
                // pretree symbol exactly like a single delta.
                symbol = lenTbl[i] - bitsbuf.readHuffSymTbl(pretree_table, pretree_len, LZX_PRETREE_TABLEBITS, LZX_PRETREE_MAXSYMBOLS);
                if (symbol < 0) symbol += 17;
                while ((count--) > 0 && i < lenTbl.length) {
                    lenTbl[i++] = (short) symbol;
                }
            } else {						//0-16，与前值的差
                // New length is the old one minus the symbol, modulo 17: old 3 with symbol 5 gives
                // -2 + 17 = 15, and old 0 with symbol 13 gives 4.
                symbol = lenTbl[i] - symbol;
                if (symbol < 0) symbol += 17;
                lenTbl[i++] = (short) symbol;
            }
        }
    }

    /**
     * verbatim块LZX解码
     *
     * @param len        解码长度
     * @param preContent pre是前一块解码数据，通过调用链预解码传递入函数
     */
    protected void decompressVerbatim(int len, byte[] preContent) {
        // Decodes main-tree symbols until window holds len bytes; preContent must hold the bytes
        // that precede window[0] for matches that reach back before it.
        int i = content_len;  //i是结果下标，从已经读取的内容下标起始
        // Offsets are copied locally and written back only after the loop, so an exception midway
        // leaves R0 to R2 unchanged.
        long r0 = R0, r1 = R1, r2 = R2;
        for (; i < len; i++) {
            int main_element = bitsbuf.readHuffSymTbl(maintree_table, maintree_len, LZX_MAINTREE_TABLEBITS, LZX_MAINTREE_MAXSYMBOLS);
            if (main_element >= LZX_NUM_CHARS) {
                main_element -= LZX_NUM_CHARS;
                // Low 3 bits are the length header and the rest the position slot: symbol 339
                // gives element 83, header 3 and slot 10, so the length is 5 and the offset 30
                // plus 4 verbatim bits.
                int match_length = main_element & LZX_NUM_PRIMARY_LENGTHS;
                if (LZX_NUM_PRIMARY_LENGTHS == match_length) {
                    int length_footer = bitsbuf.readHuffSymTbl(length_table, length_len, LZX_LENGTH_TABLEBITS, LZX_LENGTH_MAXSYMBOLS);
                    match_length += length_footer;
                }
                match_length += LZX_MIN_MATCH;

                int match_offset = (main_element >>> 3);
                // Slots above 2 carry an explicit offset, base minus 2 plus verbatim bits; slot 3
                // has no extra bits and always means offset 1.
                if (match_offset > 2) {
                    if (match_offset != 3) {
                        int extra = EXTRA_BITS[match_offset];
                        int verbatim_bits = bitsbuf.readBits(extra);
                        match_offset = (int) (POSITION_BASE[match_offset] - 2 + verbatim_bits);
                    } else {
                        match_offset = 1;
                    }
                    r2 = r1;
                    r1 = r0;
                    r0 = match_offset;

                } else if (0 == match_offset) {
                    match_offset = (int) r0;
                } else if (1 == match_offset) {
                    match_offset = (int) r1;
                    r1 = r0;
                    r0 = match_offset;
                } else {// 2 == match_offset
                    match_offset = (int) r2;
                    r2 = r0;
                    r0 = match_offset;
                }

                // Copying goes byte by byte, so an offset shorter than the length repeats recent
                // output: offset 1 with length 4 writes one byte four times.
                int dest = i;
                int src = i - match_offset;
                // i jumps to the match's last byte so the loop's i++ lands just after it; if that
                // index exceeds len or reaches the window length, the loop stops.
                i += match_length - 1;               
                if (i > len || i >= window.length) break;
                //src ptrs before window start? then read from previous block
                if (src < 0) {
                    // A negative source is counted back from the end of preContent; if preContent
                    // is absent or too short, the loop stops.
                    if (preContent == null || src + preContent.length < 0) break;
                    if (match_length + src <= 0) {
                        //read all from previous block
                        src += preContent.length;
                        while ((match_length--) > 0) window[dest++] = preContent[src++];  // usual operation, but src ptr is in previous block
                        continue;
                    }
                    // overlap: read the before-window part first
                    match_length += src;                 //-src个字节来自前一块
                    src += preContent.length;
                    while (src < preContent.length) window[dest++] = preContent[src++];  //copy all from before-window part
                    src = 0;
                }
                //match within current window
                while ((match_length--) > 0) window[dest++] = window[src++];
            } else {
                window[i] = (byte) main_element;
            }
        }
        content_len = len;
        R0 = r0;
        R1 = r1;
        R2 = r2;
    }

    /**
     * aligned块LZX解码
     *
     * @param len        解码长度
     * @param preContent pre是前一块解码数据，通过调用链预解码传递入函数
     */
    protected void decompressAlignedBlk(int len, byte[] preContent) {
        // Same loop as decompressVerbatim except for explicit offsets of slots above 2, where the
        // low 3 bits can come from the aligned tree instead of verbatim bits.
        int i = content_len;
        long r0 = R0;
        long r1 = R1;
        long r2 = R2;
        for (; i < len; i++) {
            int main_element = bitsbuf.readHuffSymTbl(maintree_table, maintree_len, LZX_MAINTREE_TABLEBITS, LZX_MAINTREE_MAXSYMBOLS);
            if (main_element >= LZX_NUM_CHARS) {
                main_element -= LZX_NUM_CHARS;
                int match_length = main_element & LZX_NUM_PRIMARY_LENGTHS;
                if (LZX_NUM_PRIMARY_LENGTHS == match_length) {
                    int length_footer = bitsbuf.readHuffSymTbl(length_table, length_len, LZX_LENGTH_TABLEBITS, LZX_LENGTH_MAXSYMBOLS);
                    match_length += length_footer;
                }
                match_length += LZX_MIN_MATCH;

                int match_offset = (main_element >>> 3);
                if (match_offset > 2) {
                    int extra = EXTRA_BITS[match_offset];
                    match_offset = (int) (POSITION_BASE[match_offset] - 2);
                    // E.g. slot 20 has base 1024 and 9 extra bits: 6 verbatim bits v and an
                    // aligned symbol a give offset 1022 + 8v + a.
                    if (extra > 3) {
                        extra -= 3;
                        int verbatim_bits = bitsbuf.readBits(extra);
                        match_offset += verbatim_bits << 3;
                        int aligned_bits = bitsbuf.readHuffSymTbl(aligned_table, aligned_len, LZX_ALIGNED_TABLEBITS, LZX_ALIGNED_MAXSYMBOLS);
                        match_offset += aligned_bits;
                    } else if (3 == extra) {
                        int aligned_bits = bitsbuf.readHuffSymTbl(aligned_table, aligned_len, LZX_ALIGNED_TABLEBITS, LZX_ALIGNED_MAXSYMBOLS);
                        match_offset += aligned_bits;
                    } else if (extra > 0) {
                        int verbatim_bits = bitsbuf.readBits(extra);
                        match_offset += verbatim_bits;
                    } else {
                        match_offset = 1;
                    }//if

                    r2 = r1;
                    r1 = r0;
                    r0 = match_offset;

                } else if (0 == match_offset) {
                    match_offset = (int) r0;
                } else if (1 == match_offset) {
                    match_offset = (int) r1;
                    r1 = r0;
                    r0 = match_offset;
                } else {// 2 == match_offset
                    match_offset = (int) r2;
                    r2 = r0;
                    r0 = match_offset;
                }

                int dest = i;
                int src = i - match_offset;
                i += match_length - 1;              
                if (i > len || i >= window.length) break;
                //src ptrs before window start? then read from previous block
                if (src < 0) {
                    if (preContent == null || src + preContent.length < 0) break;
                    if (match_length + src <= 0) {
                        //read all from previous block
                        src += preContent.length;
                        while ((match_length--) > 0) window[dest++] = preContent[src++];  // usual operation, but src ptr is in previous block
                        continue;
                    }
                    // overlap: read the before-window part first
                    match_length += src;                 //-src个字节来自前一块
                    src += preContent.length;
                    while (src < preContent.length) window[dest++] = preContent[src++];  //copy all from before-window part
                    src = 0;
                }
                //match within current window
                while ((match_length--) > 0) window[dest++] = window[src++];
            } else {
                window[i] = (byte) main_element;
            }
        }
        content_len = len;
        R0 = r0;
        R1 = r1;
        R2 = r2;
    }

    /**
     * run I86 instruction filters on the decoded block
     */
    public void intelE8Decoding() {
        // Rewrites operands only when intel_started is 1 and the block exceeds 6 bytes, scanning
        // for 0xE8 before index block_length - 10; either way block_remaining drops by
        // block_length.
        if (block_length > 6 && intel_started == 1) {
            // index is the position each operand is measured against; it starts at
            // block_remaining's value before the subtraction and advances one per byte scanned.
            long index = block_remaining;
            block_remaining -= block_length;
            int pos = 0;
            long absoff;
            while (pos < block_length - 10) {
                if ((window[pos++] & 0xff) != 0xE8) {
                    index++;
                    continue;
                }
                // The four operand bytes are little-endian; reversing them for BigInteger, which
                // reads big-endian two's complement, yields the signed 32-bit value.
                byte[] bytes = new byte[4];
                bytes[0] = window[pos + 3];
                bytes[1] = window[pos + 2];
                bytes[2] = window[pos + 1];
                bytes[3] = window[pos + 0];

                absoff = new BigInteger(bytes).longValue();
                // Only operands in [-index, intel_filesize) change: non-negative ones become
                // absoff - index, negative ones absoff + intel_filesize; index 100 with operand
                // 250 gives 150.
                if (absoff >= -index && absoff < intel_filesize) {
                    long target;
                    if (absoff >= 0) target = absoff - index;
                    else target = absoff + intel_filesize;

                    // Written back little-endian, keeping only the low 32 bits of target.
                    window[pos + 0] = (byte) (target);
                    window[pos + 1] = (byte) (target >>> 8);
                    window[pos + 2] = (byte) (target >>> 16);
                    window[pos + 3] = (byte) (target >>> 24);
                }
                pos += 4;
                // The opcode and its 4 operand bytes are consumed, so index moves 5 in step with
                // pos.
                index += 5;
            }
        }//if
        else block_remaining -= block_length;
    }
}
