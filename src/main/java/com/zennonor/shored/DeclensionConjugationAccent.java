/*
 * Loads one accent table: after switching the FileReader to the block at offs, it reads as many
 * 4-bit codes as that block kind has records, decodes each and restores the previous block.
 * Decoding: 8 becomes accUNKN, any other code with bit 3 set gives minus its low three bits (13
 * gives -5), and 0 to 7 stay as read.
 */
package com.zennonor.shored;

class DeclensionConjugationAccent {

    static final byte accUNKN = 64;
    private byte[] _t_acc;
    private int _n_acc;
    private boolean _fl_acc_move = false;

    DeclensionConjugationAccent(FileReader p, Dict.Block block, int offs) throws Exception {
        int n_closing_rec;
        Dict.Block prevBlock = p.use(block);
        p.select(offs);
        switch (block) {
            case blockCMPVPRESACC: n_closing_rec = 9; break;
            case blockCMPVPASTACC: n_closing_rec = 4; break;
            case blockCMPANEUTACC:
            case blockCMPAMASCACC:
            case blockCMPAFEMIACC:
            case blockCMPAPLURACC:
            case blockCMPNSINGACC:
            case blockCMPNPLURACC: n_closing_rec = 6; break;
            case blockCMPACMPACC: n_closing_rec = 2; break;
            case blockCMPASHORTACC: n_closing_rec = 4; break;
            default:
                String str = String.format("bad block number");
                throw new Exception(str);
        }

        _n_acc = n_closing_rec;
        _t_acc = new byte[_n_acc];

        for (int i = 0; i < _n_acc; i++) {
            byte c = (byte) p.read(4);
            // Code 8 would otherwise decode to -0, which is 0, so it is kept for the unknown
            // marker.
            if (c == 8)
                _t_acc[i] = accUNKN;
            else
                if ((c & 8) != 0) _t_acc[i] = (byte) -(c & 7); // bit-3 is sign, mod 8
                else _t_acc[i] = c;
        }
        if (p.remain() != 0) {
            String str = String.format("remain %d byte/s", p.remain());
            throw new Exception(str);
        }
        p.use(prevBlock);

        // Index 0 is skipped; any later nonzero entry, accUNKN included, marks the accent as
        // moving.
        for (int i = 1; i < _n_acc; i++) {
            if (_t_acc[i] != 0) {
                _fl_acc_move = true;
                break;
            }
        }
    }

    boolean get_fl_acc_move() {
        return _fl_acc_move;
    }

    boolean get_fl_acc_move_3_8() {
        // Reads indices 3 to 7, so it needs at least 8 entries; only the 9-record present block
        // has that many.
        for (int i = 3; i < 8; i++)
            if (_t_acc[i] != 0)
                return true;
        return false;
    }

    boolean get_fl_acc_move_1_2() {
        // Reads index 2, so a table from the 2-record block makes it throw.
        if (_t_acc[1] != _t_acc[2]) return true;
        return false;
    }

    byte get(int idx) {
        if (idx < _n_acc) return _t_acc[idx];
        else return accUNKN;
    }

}
