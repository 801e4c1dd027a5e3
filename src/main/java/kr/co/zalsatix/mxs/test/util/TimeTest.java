/*
 * Prints the current time and the time 1,000,000 milliseconds, about 16.7 minutes, later.
 */
package kr.co.zalsatix.mxs.test.util;

import java.util.Date;

public class TimeTest {
	public static void main(String [] argv){
		long ct = System.currentTimeMillis();
		System.out.println("current time ="+new Date(ct));
		
		System.out.println("future time ="+new Date(ct+1000000));
		
	}
}
