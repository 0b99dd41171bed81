/*
 * Reads a dictionary stored in three files opened read-only: a table of contents, a data file, and
 * f_mtoc, whose header and lookup tables this class parses itself. The three handles are static,
 * so every instance shares them, and a new instance closes the handles held before it. The
 * constructor reads four 16-bit counts from the start of f_mtoc and derives from them the offsets
 * of the ranked lists and of four tables of preferred entries. get_rank and the get_*_prefered
 * methods later seek to those offsets. Other reads go through one FileBitReader per block: use
 * picks the current one, and select, read, skip and remain act on it.
 */
package com.zennonor.shored;

import java.io.IOException;
import java.io.RandomAccessFile;

class FileReader
{
    static public RandomAccessFile f_toc;
    static public RandomAccessFile f;
    static public RandomAccessFile f_mtoc;

    /**
     * One reader per block, indexed by Dict.Block ordinal. Slots the constructor never fills stay
     * null, and selecting such a block leaves no reader set.
     */
    private FileBitReader[] readers = new FileBitReader[Dict.block_name.length];

    /**
     * Entry count of each of the four ranked lists, and the f_mtoc offset of each list's first
     * 2-byte entry.
     */
    private int[] nRanked = new int[4];
    private int[] offRanked = new int[4];

    /**
     * Start offsets in f_mtoc of the four preferred tables: a single-index table and a two-index
     * table for Cyr (33 index values) and for Lat (26 index values).
     */
    private int offChPreferredCyr;
    private int offChPreferredCyr2x;

    private int offChPreferredLat;
    private int offChPreferredLat2x;
    private final int szChPreferred = 50 * 2 /* 50 entries of 2 bytes */;

    /**
     * Reader of the current block. It is null until use is first called, and every method that
     * goes through _check_select throws until then.
     */
    private FileBitReader reader = null;

    private Dict.Block block = Dict.Block.blockWORD;

    FileReader(String tocPath, String dataPath, String mtocPath) throws Exception
    {
        // Keeps the previous handles, because the static fields are overwritten just below.
        RandomAccessFile[] prev = { f_toc, f, f_mtoc };
        f_toc = new RandomAccessFile(tocPath, "r");
        f = new RandomAccessFile(dataPath, "r");
        f_mtoc = new RandomAccessFile(mtocPath, "r");
        // the files replaced are closed, also those of a reader that failed
        for (RandomAccessFile r : prev)
            if (r != null)
                r.close();

        int n_rankdBlk = 4;
        offChPreferredCyr = 0;
        int mtoffset = 0;
        // The header is four 16-bit big-endian counts, 8 bytes in all. The lists follow it back to
        // back, and list i starts at 8 plus the sizes of the lists before it. For counts 10, 20,
        // 0, 5 the lists start at 8, 28, 68 and 68 and take 70 bytes.
        for (int i = 0; i < n_rankdBlk; i++)
        {
            nRanked[i] = 0;
            for (byte n = 0; n < 2; n ++)
            {
                int bt = f_mtoc.read();
                if (bt == -1)
                    throw new Exception("underrun");
                // High byte first: the bytes 0x01, 0x02 give 258.
                nRanked[i] |= bt << (1-n) * 8;
            }
            offRanked[i] = mtoffset + 8;
            mtoffset += nRanked[i] * 2;
        }
        // Adds the 8-byte header, so mtoffset now marks the end of the last list: 78 in the
        // example above.
        mtoffset += 8;

        offChPreferredCyr = offChPreferredCyr + mtoffset;
        // The single-index table has 33 rows, and the two-index table follows it with 33 * 33
        // rows.
        offChPreferredCyr2x = offChPreferredCyr + szChPreferred * 33;

        // The Lat tables come after both Cyr tables. Those take 1122 rows of 100 bytes, 112200
        // bytes past offChPreferredCyr. The Lat single-index table has 26 rows before the Lat
        // two-index table starts.
        offChPreferredLat = offChPreferredCyr + szChPreferred * (33 + 33 * 33);
        offChPreferredLat2x = offChPreferredLat + szChPreferred * 26;

        // Each block gets its own FileBitReader, built from the block's ordinal and a per-block
        // number. Blocks not listed here keep a null slot.
        readers[Dict.Block.blockMISSRUS.ordinal()] = new FileBitReader(Dict.Block.blockMISSRUS.ordinal(), 6);
        readers[Dict.Block.blockMISSENG.ordinal()] = new FileBitReader(Dict.Block.blockMISSENG.ordinal(), 5);
        readers[Dict.Block.blockSENT.ordinal()] = new FileBitReader(Dict.Block.blockSENT.ordinal(), 1);
        readers[Dict.Block.blockTRANS.ordinal()] = new FileBitReader(Dict.Block.blockTRANS.ordinal(), 1);

        readers[Dict.Block.blockCMPNSING.ordinal()] = new FileBitReader(Dict.Block.blockCMPNSING.ordinal(), 6);
        readers[Dict.Block.blockCMPNPLUR.ordinal()] = new FileBitReader(Dict.Block.blockCMPNPLUR.ordinal(), 6);
        readers[Dict.Block.blockCMPACMP.ordinal()] = new FileBitReader(Dict.Block.blockCMPACMP.ordinal(), 6);
        readers[Dict.Block.blockCMPASHORT.ordinal()] = new FileBitReader(Dict.Block.blockCMPASHORT.ordinal(), 6);
        readers[Dict.Block.blockCMPAMASC.ordinal()] = new FileBitReader(Dict.Block.blockCMPAMASC.ordinal(), 6);
        readers[Dict.Block.blockCMPAFEMI.ordinal()] = new FileBitReader(Dict.Block.blockCMPAFEMI.ordinal(), 6);
        readers[Dict.Block.blockCMPANEUT.ordinal()] = new FileBitReader(Dict.Block.blockCMPANEUT.ordinal(), 6);
        readers[Dict.Block.blockCMPAPLUR.ordinal()] = new FileBitReader(Dict.Block.blockCMPAPLUR.ordinal(), 6);
        readers[Dict.Block.blockCMPVPRES.ordinal()] = new FileBitReader(Dict.Block.blockCMPVPRES.ordinal(), 6);
        readers[Dict.Block.blockCMPVPAST.ordinal()] = new FileBitReader(Dict.Block.blockCMPVPAST.ordinal(), 6);

        readers[Dict.Block.blockCMPNSINGACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPNSINGACC.ordinal(), 4);
        readers[Dict.Block.blockCMPNPLURACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPNPLURACC.ordinal(), 4);
        readers[Dict.Block.blockCMPACMPACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPACMPACC.ordinal(), 4);
        readers[Dict.Block.blockCMPASHORTACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPASHORTACC.ordinal(), 4);
        readers[Dict.Block.blockCMPAMASCACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPAMASCACC.ordinal(), 4);
        readers[Dict.Block.blockCMPAFEMIACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPAFEMIACC.ordinal(), 4);
        readers[Dict.Block.blockCMPANEUTACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPANEUTACC.ordinal(), 4);
        readers[Dict.Block.blockCMPAPLURACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPAPLURACC.ordinal(), 4);
        readers[Dict.Block.blockCMPVPRESACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPVPRESACC.ordinal(), 4);
        readers[Dict.Block.blockCMPVPASTACC.ordinal()] = new FileBitReader(Dict.Block.blockCMPVPASTACC.ordinal(), 4);

        readers[Dict.Block.blockWORD.ordinal()] = new FileBitReader(Dict.Block.blockWORD.ordinal(), 1);
    }

    /**
     * Makes blk the current block and returns the previous one, so a caller can restore it with a
     * second call.
     */
    Dict.Block use(Dict.Block blk) throws Exception
    {
        Dict.Block prevBlock = block;
        block = blk;
        if (blk.ordinal() >= readers.length)
            throw new Exception(String.format("block ovf %d", blk));
        reader = readers[blk.ordinal()];
        return prevBlock;
    }

    /**
     * Returns the entry count of the current block. When no block reader is selected, it prints
     * the stack trace and returns -1.
     */
    int get_n_entries()
    {
        try
        {
            _check_select();
        } catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return reader.get_n_entries();
    }

    /**
     * Counts blk's entries without changing the selection: it switches to blk, reads the count,
     * then switches back, also on failure. Returns -1 when blk can't be selected or has no reader.
     */
    int get_n_entries(Dict.Block blk)
    {
        Dict.Block prevBlock;
        try
        {
            prevBlock = use(blk);
        } catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        try
        {
            _check_select();
        } catch (Exception e)
        {
            e.printStackTrace();
            try { use(prevBlock); } catch (Exception e2) {}
            return -1;
        }
        int rv = reader.get_n_entries();
        try
        {
            use(prevBlock);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return rv;
    }

    /**
     * Reads blk's value through its own reader and leaves the current selection untouched.
     */
    byte get_lg(Dict.Block blk) throws Exception
    {
        if (blk.ordinal() >= readers.length)
            throw new Exception(String.format("rank ovf %d", blk));
        return readers[blk.ordinal()].get_lg();
    }

    /**
     * select, read, skip and remain act on the reader picked by the last use call, and throw when
     * none is set.
     */
    int select(int idx) throws Exception
    {
        _check_select();
        return reader.select(idx);
    }

    int read(int n_bits) throws Exception
    {
        _check_select();
        return reader.read((byte) n_bits);
    }

    void skip(int n_bits) throws Exception
    {
        _check_select();
        reader.skip((byte) n_bits);
    }

    int remain() throws Exception
    {
        _check_select();
        return reader.remain();
    }

//----------------------------------------------------------------

    private void _check_select() throws Exception
    {
        // Guards every call that goes through the current reader.
        if (reader == null)
            throw new Exception("no reader set");
    }

//----------------------------------------------------------------

    int[] get_cyr_prefered(final byte c1, final byte c2 /* -1 */) throws IOException
    {
        // c1 takes 0 to 32. c2 is -1 for the single-index table, or 0 to 32 for the two-index one.
        // Out-of-range input returns null.
        if (c1 < 0 || c1 > 32)
            return null;
        if (c2 != -1 && (c2 < 0 || c2 > 32))
            return null;

        final int szPref = 50;

        // Row offsets: c1 = 2 alone gives offChPreferredCyr + 200, and c1 = 2, c2 = 5 gives
        // offChPreferredCyr2x + (2 * 33 + 5) * 100 = offChPreferredCyr2x + 7100.
        int offCst;
        if (c2 == -1)
            offCst = offChPreferredCyr + c1 * szChPreferred;
        else
            offCst = offChPreferredCyr2x + (c1 * 33 + c2) * szChPreferred;

        f_mtoc.seek(offCst);
        int[] rv = new int[szPref];
        int lgPref = 0;
        // Reads all 50 big-endian 16-bit entries of the row. A file that ends inside the row
        // returns null.
        for (int i = 0; i < szPref; i++)
        {
            rv[i] = 0;
            for (byte n = 0; n < 2; n ++)
            {
                int bt = f_mtoc.read();
                if (bt == -1)
                    return null;
                rv[i] |= bt << (1-n) * 8;
            }
            // 0xffff marks an empty slot. Only the count of the other entries is kept, and the
            // first that many are returned, so the table must hold its filled entries before the
            // 0xffff ones.
            if (rv[i] != 0xffff)
                lgPref++;
        }

        int[] rv2 = new int[lgPref];
        for (int i = 0; i < lgPref; i++)
            rv2[i] = rv[i];
        return rv2;
    }

    /**
     * Works like get_cyr_prefered on the Lat tables, where c1 and c2 take 0 to 25. For example, c1
     * = 3, c2 = 4 reads the row at offChPreferredLat2x + (3 * 26 + 4) * 100 = offChPreferredLat2x
     * + 8200.
     */
    int[] get_lat_prefered(final byte c1, final byte c2 /* -1 */) throws IOException
    {
        if (c1 < 0 || c1 >= 26)
            return null;
        if (c2 != -1 && (c2 < 0 || c2 >= 26))
            return null;

        final int szPref = 50;

        int offCst;
        if (c2 == -1)
            offCst = offChPreferredLat + c1 * szChPreferred;
        else
            offCst = offChPreferredLat2x + (c1 * 26 + c2) * szChPreferred;

        f_mtoc.seek(offCst);
        int[] rv = new int[szPref];
        int lgPref = 0;
        for (int i = 0; i < szPref; i++)
        {
            rv[i] = 0;
            for (byte n = 0; n < 2; n++)
            {
                int bt = f_mtoc.read();
                if (bt == -1)
                    return null;
                rv[i] |= bt << (1 - n) * 8;
            }
            if (rv[i] != 0xffff)
                lgPref++;
        }

        int[] rv2 = new int[lgPref];
        for (int i = 0; i < lgPref; i++)
            rv2[i] = rv[i];
        return rv2;
    }

    /**
     * rank must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
     */
    int get_n_rank(int rank)
    {
        return nRanked[rank];
    }

    /**
     * Returns entry n of ranked list rank as a 16-bit big-endian value, or -1 when n is outside
     * the list or the file ends early. With offRanked[1] = 28, n = 3 reads the two bytes at offset
     * 34.
     */
    int get_rank(int rank, int n) throws IOException
    {
        if (n < 0 || n >= get_n_rank(rank))
            return -1;
        f_mtoc.seek(offRanked[rank] + n * 2);
        int n32 = 0;
        for (byte i = 0; i < 2; i++)
        {
            int bt = f_mtoc.read();
            if (bt == -1)
                return -1;
            n32 |= (bt & 0xff) << (1-i) * 8;
        }
        return n32;
    }
}
