/*
 * Abstract callback that receives a running byte count and the maximum it counts toward.
 */
package com.valrarix.shengqi.net.params;

public abstract class WriteByteListener {
	// 已完成数
	public abstract void onWritten(long count, long max);

}
