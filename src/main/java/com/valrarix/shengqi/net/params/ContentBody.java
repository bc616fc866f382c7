/*
 * Declares a content part that has a filename and writes its bytes to a stream, taking a listener
 * for written byte counts.
 */
package com.valrarix.shengqi.net.params;

import java.io.IOException;
import java.io.OutputStream;

public interface ContentBody extends ContentDescriptor {

	String getFilename();

	void writeTo(OutputStream out, WriteByteListener listener) throws IOException;

}
