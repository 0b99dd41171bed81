/*
 * Loads the suffix table for one block from the FileReader: it switches the reader to that block
 * at offs, reads a record count fixed by the block kind and switches back to the previous block at
 * the end. Data left over after the last record raises an exception, so the count table and the
 * stored layout must agree.
 */
package com.zennonor.shored;

class DeclensionConjugation {

    private int _n_sfx;
    private byte[][] _t_sfx;

    DeclensionConjugation(FileReader p, Dict.Block block, int offs) throws Exception {

        int n_closing_rec;
        int remain;
        int idx;
        byte[] sfx;

        Dict.Block prevBlock = p.use(block);
        p.select(offs);

        switch (block) {
            case blockCMPVPRES:
                n_closing_rec = 9;
                break;
            case blockCMPVPAST:
                n_closing_rec = 4;
                break;
            case blockCMPANEUT:
            case blockCMPAMASC:
            case blockCMPAFEMI:
            case blockCMPAPLUR:
            case blockCMPNSING:
            case blockCMPNPLUR:
                n_closing_rec = 6;
                break;
            case blockCMPACMP:
                n_closing_rec = 2;
                break;
            case blockCMPASHORT:
                n_closing_rec = 4;
                break;
            default:
                String str = String.format("bad block number");
                throw new Exception(str);
        }

        _n_sfx = n_closing_rec;
        _t_sfx = new byte[_n_sfx][];
        // Each record is a run of 6-bit codes ended by code 0 or by the block running out; for
        // codes 5, 12, 0 the record is {5, 12}, and the 0 is not stored.
        for (int i = 0; i < _n_sfx; i++) {
            remain = p.remain();
            sfx = new byte[remain];
            idx = 0;
            while (p.remain() != 0) {
                byte c = (byte) p.read(6);
                if (c == 0) break;
                sfx[idx] = c;
                idx++;
            }
            // a suffix made of the single code 3 is stored as empty
            if ((remain > 0) && (sfx[0] == 3) && (idx == 1)) idx = 0;
            if (remain > 0) {
                byte s = sfx[0];
            }
            _t_sfx[i] = new byte[idx];
            System.arraycopy(sfx, 0, _t_sfx[i], 0, idx);
        }
        if (p.remain() != 0) {
            String str = String.format("remain %d byte/s", p.remain());
            throw new Exception(str);
        }
        p.use(prevBlock);
    }

    /**
     * An index at or past the record count gives null; a negative index throws.
     */
    byte[] get(int idx) {
        if (idx < _n_sfx)
            return _t_sfx[idx];
        else
            return null;
    }

}
