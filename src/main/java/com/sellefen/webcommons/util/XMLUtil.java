package com.sellefen.webcommons.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * XML helpers.
 */
public final class XMLUtil {

	private XMLUtil() {
	}

	/**
	 * Writes a DOM tree out as a stream source that any parser reads.
	 * 
	 * @param source the DOM tree
	 * @return the same document as a stream
	 * @throws TransformerException if the tree can't be written
	 */
	public static StreamSource toStreamSource(DOMSource source) throws TransformerException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(source, new StreamResult(out));
		return new StreamSource(new ByteArrayInputStream(out.toByteArray()));
	}
}
