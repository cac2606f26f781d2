package com.vellelor.iReader.res;

public final class R {
	public static com.vellelor.iReader15.R.array array = null;
	public static com.vellelor.iReader15.R.attr attr = null;
	public static com.vellelor.iReader15.R.drawable drawable = null;
	public static com.vellelor.iReader15.R.id id = null;
	public static com.vellelor.iReader15.R.layout layout = null;
	public static com.vellelor.iReader15.R.string string = null;
	public static com.vellelor.iReader15.R.styleable styleable = null;
	public static com.vellelor.iReader15.R.xml xml = null;
	public static com.vellelor.iReader15.R.style style = null;
}
