/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.tortetro.mmpublications.bean.home.radio;

public class StarpaperDataBean
{
}
