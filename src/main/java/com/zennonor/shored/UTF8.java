/*
 * Builds Unicode text from the dictionary's compact letter codes by appending into one
 * StringBuilder. add_code_lat and add_code_cyr map each code to a Latin or Cyrillic letter, a
 * two-letter pair or a mark. Both use the one-shot _fl_maj flag, which makes the next letter a
 * capital. The static from_* helpers wrap a single conversion and return an empty string on a bad
 * code. The remaining methods let callers append raw text and inspect the last character while
 * composing output.
 */
package com.zennonor.shored;

class UTF8
{
	private boolean _fl_maj;

	private StringBuilder _sb;

	UTF8()
	{
		_sb = new StringBuilder();
		_fl_maj = false;
	}
	
	static String from_code_lat_to_utf8(byte[] code)
	{
		UTF8 u = new UTF8();
		try 
		{
			u.add_code_lat(code);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return new String();
		}
		return u.get();
	}

	static String from_code_cyr_to_utf8(byte[] code)
	{
		UTF8 u = new UTF8();
		try 
		{
			u.add_code_cyr(code, false, true);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return new String();
		}
		return u.get();
	}

	/**
	 * Canonical mode drops accents, dashes and capitals, so escaped-capital, letter and accent
	 * codes yield only lowercase letters.
	 */
	static String from_code_cyr_to_utf8_canonical(byte[] code)
	{
		UTF8 u = new UTF8();
		try 
		{
			u.add_code_cyr(code, true, true);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return new String();
		}
		return u.get();
	}

	String get()
	{
		int cnt = 0;
		int remove_id = -1;
		for(int i=0;i<_sb.length();++i)
		{
			char c = Character.toLowerCase(_sb.charAt(i));
			if(c == ' ')
			{
				if(cnt == 1 && remove_id != -1)
					--i;
				cnt = 0;
				remove_id = -1;
			}
			else
			if(c == 0x0430 || c == 0x0435 || c == 0x0438 || c == 0x043e || c == 0x0443 
				|| c == 0x044b || c == 0x044d || c == 0x044e || c == 0x044f)
				++cnt;
			else
			if(c == 0x0301)
				remove_id = i;
		}
		return _sb.toString();
	}

	/**
	 * Each byte is appended as one character code, bypassing the letter tables.
	 */
	void add_string(byte[] text)
	{
		for(byte c : text)
			_push((short)c);
	}

	void add_char(char c)
	{
		_push(c);
	}

	void add_string(String text)
	{
		_sb.append(text);
	}

	/**
	 * Only the next letter added by add_code_cyr or add_code_lat is capitalised; add_char and
	 * add_string leave the flag set.
	 */
	void next_is_maj()
	{
		_fl_maj = true;
	}

	void remove_previous_if_space()
	{
		if(_sb.length() > 0 && _sb.charAt(_sb.length()-1) == ' ')
			_sb.deleteCharAt(_sb.length()-1);
	}
	/**
	 * True when the text so far ends in '.', '?' or '!', e.g. after "Да." it returns true; an
	 * empty builder gives false.
	 */
	boolean if_previous_eol()
	{
		if(_sb.length() == 0)
			return false;
		char c = _sb.charAt(_sb.length()-1);
		return (c == '.' || c == '?' || c == '!');
	}

	boolean if_previous_digit()
	{
		if(_sb.length() == 0)
			return false;
		char c = _sb.charAt(_sb.length()-1);
		return (c >= '0' && c <= '9');
	}

	void add_code_cyr(byte[] code, boolean fl_canonical, boolean fl_accent) throws Exception
	{
		if(code == null || code.length == 0)
			return;
		for(byte _t : code)
		{
			int t = _t;
			// Codes above 63 throw, and the static helpers turn that into an empty string.
			if(t > 63)
				throw new Exception(String.format("cyr code ovf: %02x",(byte)t));
			switch(t)
			{
				// Codes 0x24..0x2f push a fixed letter or two-letter pair. Only ё honours the
				// capital flag, but all of them clear it.
				case Dict.cyr_io_code: _push(_fl_maj ? Dict.cyr_IO : Dict.cyr_io); _fl_maj = false; break;
				case Dict.cyr_st: _push(0x0441); _push(0x0442); _fl_maj = false; break;
				case Dict.cyr_al: _push(0x0430); _push(0x043b); _fl_maj = false; break;
				case Dict.cyr_va: _push(0x0432); _push(0x0430); _fl_maj = false; break;
				case Dict.cyr_ra: _push(0x0440); _push(0x0430); _fl_maj = false; break;
				case Dict.cyr_ro: _push(0x0440); _push(0x043e); _fl_maj = false; break;
				case Dict.cyr_ov: _push(0x043e); _push(0x0432); _fl_maj = false; break;
				case Dict.cyr_en: _push(0x0435); _push(0x043d); _fl_maj = false; break;
				case Dict.cyr_po: _push(0x043f); _push(0x043e); _fl_maj = false; break;
				case Dict.cyr_ni: _push(0x043d); _push(0x0438); _fl_maj = false; break;
				case Dict.cyr_re: _push(0x0440); _push(0x0435); _fl_maj = false; break;
				case Dict.cyr_er: _push(0x0435); _push(0x0440); _fl_maj = false; break;
				// The accent is the combining acute U+0301, which marks the letter just before it;
				// it is dropped in canonical mode or when fl_accent is false.
				case Dict.char_accent: if(!fl_canonical && fl_accent) {_push('\u0301');} break;
				case Dict.char_esc_maj: if(!fl_canonical) _fl_maj = true; break;
				case Dict.char_dash: if(!fl_canonical) {_push('-');} break;
				// Other codes are letters counted from 4: code 4 gives а (0x0430), or А (0x0410)
				// when capitalised, and code 5 gives б. Canonical mode clears the flag first, so
				// letters always come out lowercase.
				default: if(fl_canonical) {_fl_maj = false;} _push((_fl_maj ? 0x0410 : 0x0430) + t - 4);  _fl_maj = false; break;
			}
		}
	}

	void add_code_lat(byte[] code) throws Exception
	{
		if(code == null || code.length == 0)
			return;
		for(byte _t : code)
		{
			int t = _t;
			if(t > 31)
				throw new Exception(String.format("lat code ovf: %02x",(byte)t));
			switch(t)
			{
				// Unlike the Cyrillic decoder, apostrophe, dash and space here also clear the
				// capital flag.
				case 0x01: _fl_maj = false; _push('\''); break;
				case 0x02: _fl_maj = true; break;
				case 0x03: _fl_maj = false; _push('-'); break;
				case 0x1e: _fl_maj = false; _push(' '); break;
				// Code 4 gives 'a' and each higher code the next letter; e.g. code 7 gives 'd', or
				// 'D' right after code 2.
				default: _push(_fl_maj ? 'A' + (t - 4) : 'a' + (t - 4));  _fl_maj = false; break;
			}
		}
	}

	void _push(char c)
	{
		_sb.append(c);
	}

	void _push(short c)
	{
		_sb.append((char)c);
	}

	void _push(int c)
	{
		_sb.append((char)c);
	}
	
	public int length()
	{
		return _sb.length();
	}
}
