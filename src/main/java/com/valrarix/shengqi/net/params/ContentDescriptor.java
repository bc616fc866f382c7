package com.valrarix.shengqi.net.params;

/**
 * Marks a part of a request body; ContentBody adds the file name and the writing.
 */
public interface ContentDescriptor {
}
