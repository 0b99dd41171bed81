/*
 * Decodes one translation record from the dictionary's TRANS block at a given offset. The record
 * opens with a run of codes read by read(5) and ended by a zero, except when the first code is 30,
 * in which case a WORD-width reference follows instead. The rest of the record is a list of
 * WORD-width entries. On success the reader's previous block is restored, so the caller's block
 * selection is kept.
 */
package com.zennonor.shored;

class Translation
{
	private byte[] _code;
	private int _ref;
	private boolean _fl_ref;
	private int[] _t_trans;
	
	byte[] get_code()
	{
		if(_code != null)
			return _code;
		return null;
	}
	
	boolean get_fl_ref()
	{
		return _fl_ref;
	}

	int get_ref()
	{
		return _ref;
	}

	Translation(FileReader r, int offset) throws Exception
	{
		_code = null;
		_t_trans = null;
		Dict.Block b = r.use(Dict.Block.blockTRANS);
		r.select(offset);
		byte code_lat = (byte)r.read(5);
		_fl_ref = (code_lat == 30);
		if(!_fl_ref)
		{
			byte[] t_code = new byte[128];
			t_code[0] = code_lat;
			// read codes until the terminating zero
			int i = 1;
			while((t_code[i] = (byte)r.read(5)) != 0)
				++i;
			// _code keeps only the i codes before the terminating zero, not the zero itself.
			_code = new byte[i];
			System.arraycopy(t_code, 0, _code, 0, _code.length);
		}
		else
			_ref = r.read(r.get_lg(Dict.Block.blockWORD));
		// Whatever remains is split into WORD-width entries, and a leftover that is not a full
		// entry triggers the exception below; e.g. remain 40 with width 16 gives 2 entries and
		// leaves 8.
		_t_trans = new int[r.remain() / r.get_lg(Dict.Block.blockWORD)];
		for(int i=0;i<_t_trans.length;++i)
			_t_trans[i] = r.read(r.get_lg(Dict.Block.blockWORD));
		if(r.remain() != 0)
			throw new Exception(String.format("still remain %d",r.remain()));
		r.use(b);
	}

	public int[] get_trans()
	{
		return _t_trans;
	}
	
	 private static byte[] adjective_of = {4,7,13,8,6,23,12,25,8,30,18,25};
}
