/*
 * Decodes one reset-table frame per call into a new byte array, driving the shared LZX state
 * through its block headers. After a reset the Intel E8 header is read once; then, whenever the
 * current LZX block is used up, its 3-bit type, 24-bit length and trees or R0-R2 are read, and as
 * much of the block as fits in the frame is decoded. A block that runs past the frame end carries
 * on in the next call through block_remaining, so frames must be fed in order from a reset point.
 */
package vellelor.book.chm;

import vellelor.utility.BytesConvert;

/**
 * 解码复位表中的一块（一个32K的LZX帧）。
 * 一个LZX块可以跨越多个帧，一个帧也可以包含多个块；块的状态保存在LZX中。
 */
public class LZXBlock {
    public byte[] content;                                      // 最近解码的一块，每块一个新数组
    /**
     * -1 means no frame decoded since init or reset; it is set only when a frame decodes fully.
     */
    private int blockNo = -1;
    private final LZX lzx = new LZX();

    public boolean init(int windowSize) {
        blockNo = -1;
        content = null;
        return lzx.init(windowSize);
    }

    /**
     * 在复位点blockNo处重新开始解码
     */
    public void reset(int blockNo) {
        lzx.reset();
        this.blockNo = -1;
    }

    public int getBlockNo() {
        return blockNo;
    }

    public byte[] getContent() {
        return content;
    }

    /**
     * 解码第blockNo块，src为其压缩数据，blockSize为解压后的长度。
     * 最后一块不足blockSize时，块类型0表示数据结束。
     */
    public boolean decompress(int blockNo, byte[] src, int blockSize) {
        // A new reader per frame starts at src's first byte, so src must begin at this frame's
        // compressed offset.
        BitsBuf bits = new BitsBuf(src);
        lzx.bitsbuf = bits;
        lzx.content_len = 0;
        try {
            if (lzx.header_read == 0) {
                // 复位后的Intel E8头
                if (bits.readBits(1) != 0) {
                    // The 32-bit size is read as two 16-bit halves joined high then low, e.g.
                    // 0x0001 and 0x2345 give 0x12345.
                    lzx.intel_filesize = (long) bits.readBits(16) << 16 | bits.readBits(16);
                }
                lzx.header_read = 1;
            }
            while (lzx.content_len < blockSize) {
                if (lzx.block_remaining == 0) {
                    // Checked before the next header, so the pad is skipped only once the previous
                    // uncompressed block has been fully copied.
                    if (lzx.block_type == LZX.LZX_BLOCKTYPE_UNCOMPRESSED && (lzx.block_length & 1) != 0) {
                        bits.index++;                           // 奇数长度的未压缩块后有一个填充字节
                    }
                    lzx.block_type = bits.readBits(3);
                    // Type 0 stops decoding early, leaving content_len short of blockSize; the
                    // tail of content stays zero.
                    if (lzx.block_type == LZX.LZX_BLOCKTYPE_INVALID) {
                        break;
                    }
                    // 16 high bits then 8 low, e.g. 0x0001 and 0x00 give a length of 256.
                    lzx.block_length = bits.readBits(16) << 8 | bits.readBits(8);
                    lzx.block_remaining = lzx.block_length;
                    if (!readBlockHeader(bits, src)) {
                        Logger.getInstance().set(1, "LZXBlock", "decompress", "bad block header in block " + blockNo);
                        return false;
                    }
                }
                int start = lzx.content_len;
                // Stops at the frame end or the block end, whichever is first: content_len 30000,
                // 5000 left and frame 32768 give 32768, and the other 2232 bytes wait for the next
                // frame.
                int len = (int) Math.min(blockSize, start + lzx.block_remaining);
                if (lzx.block_type == LZX.LZX_BLOCKTYPE_VERBATIM) {
                    lzx.decompressVerbatim(len, content);
                } else if (lzx.block_type == LZX.LZX_BLOCKTYPE_ALIGNED) {
                    lzx.decompressAlignedBlk(len, content);
                } else {
                    // Copies raw bytes from the current byte position, which readBlockHeader left
                    // byte-aligned.
                    System.arraycopy(src, bits.index, lzx.window, start, len - start);
                    bits.index += len - start;
                    lzx.content_len = len;
                }
                lzx.block_remaining -= len - start;
            }
        } catch (RuntimeException e) {
            Logger.getInstance().set(1, "LZXBlock", "decompress", "bad data in block " + blockNo + ": " + e);
            return false;
        }
        // A fresh array each time, so a caller still holding the previous frame's content keeps
        // its bytes.
        content = new byte[blockSize];
        System.arraycopy(lzx.window, 0, content, 0, lzx.content_len);
        // Recorded only on success, so a failed frame leaves getBlockNo unchanged.
        this.blockNo = blockNo;
        return true;
    }

    /**
     * 读块类型和长度之后的部分：各哈夫曼树，或未压缩块的R0-R2
     */
    private boolean readBlockHeader(BitsBuf bits, byte[] src) {
        switch (lzx.block_type) {
            // Aligned blocks first read 3-bit lengths for the aligned-offset tree, then continue
            // as verbatim.
            case LZX.LZX_BLOCKTYPE_ALIGNED:
                for (int i = 0; i < LZX.LZX_ALIGNED_NUM_ELEMENTS; i++) {
                    lzx.aligned_len[i] = (short) bits.readBits(3);
                }
                if (!lzx.makeDecodeTable(LZX.LZX_ALIGNED_MAXSYMBOLS, LZX.LZX_ALIGNED_TABLEBITS, lzx.aligned_len, lzx.aligned_table)) {
                    return false;
                }
                // 其余与verbatim块相同
            case LZX.LZX_BLOCKTYPE_VERBATIM:
                // Main-tree lengths come in two runs, the literals then the remaining symbols up
                // to main_elements, followed by the length tree; any table that cannot be built
                // fails the header.
                lzx.readLength(lzx.maintree_len, 0, LZX.LZX_NUM_CHARS);
                lzx.readLength(lzx.maintree_len, LZX.LZX_NUM_CHARS, lzx.main_elements);
                if (!lzx.makeDecodeTable(LZX.LZX_MAINTREE_MAXSYMBOLS, LZX.LZX_MAINTREE_TABLEBITS, lzx.maintree_len, lzx.maintree_table)) {
                    return false;
                }
                lzx.readLength(lzx.length_len, 0, LZX.LZX_NUM_SECONDARY_LENGTHS);
                return lzx.makeDecodeTable(LZX.LZX_LENGTH_MAXSYMBOLS, LZX.LZX_LENGTH_TABLEBITS, lzx.length_len, lzx.length_table);
            case LZX.LZX_BLOCKTYPE_UNCOMPRESSED:
                // 先对齐到16位（跳过1-16位），再读R0-R2
                if (bits.bitsleft == 0) {
                    bits.index += 2;
                }
                bits.bitsleft = 0;
                bits.bitsbuf = 0;
                // R0-R2 are little-endian unsigned 32-bit values, masked so they stay non-negative
                // as longs.
                lzx.R0 = BytesConvert.toInt32(src, bits.index) & 0xffffffffL;
                lzx.R1 = BytesConvert.toInt32(src, bits.index + 4) & 0xffffffffL;
                lzx.R2 = BytesConvert.toInt32(src, bits.index + 8) & 0xffffffffL;
                bits.index += 12;
                return true;
            default:
                return false;
        }
    }
}
