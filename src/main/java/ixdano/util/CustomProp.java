/*
 * Wraps a Properties object supplied by the caller so values can be loaded from a reader and then
 * read or set by key; the wrapper keeps no state beyond that object.
 */
package ixdano.util;

import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * <p>Properties를 감싸 쿠키 값을 키로 읽고 쓴다.</p>
 */
public class CustomProp {
	
	private Properties prop;
	
	public CustomProp(Properties prop)
	{
		this.prop = prop;
	}
	
	public void load(Reader reader) throws IOException
	{
		prop.load(reader);
	}
	
	public String get(String key)
	{
		// Null when the key is absent.
		return prop.getProperty(key);
	}
	
	public void set(String key, String value)
	{
		prop.setProperty(key, value);
	}
}
