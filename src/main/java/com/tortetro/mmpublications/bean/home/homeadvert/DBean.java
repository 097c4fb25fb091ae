/*
 * Pair of integer version numbers, shaped like the JSON sample below.
 */
package com.tortetro.mmpublications.bean.home.homeadvert;

public class DBean {
	/*"d":{
    "oldversion":1,
    "newversion":1
  }*/
	public int oldversion = -1;
	public int newversion = -1;
}
