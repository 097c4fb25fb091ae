/*
 * Holds the app's resource identifiers as public static final int constants, one nested holder
 * class per resource kind: colors, dimensions, drawables, layouts and strings. Being compile-time
 * constants, they are inlined wherever they are referenced.
 */
package app.ids;

public final class ResourceIds
{
	/**
	 * Color identifiers; each is a plain int, so a resource lookup is needed to turn one into an
	 * actual color value.
	 */
	public static final class ColorRes
	{

		public static final int activity_bg = 0x7f06006e;
		public static final int default_bg = 0x7f0600a2;
		public static final int default_pressed_bg = 0x7f0600a3;
		public static final int listview_divider_bg = 0x7f0600a4;
		public static final int white = 0x7f060183;
	}

	public static final class DimenRes
	{

		public static final int y20 = 0x7f0700b8;
		public static final int y40 = 0x7f0700b9;
	}

	public static final class DrawableRes
	{

		public static final int book = 0x7f080001;
		public static final int bookcase_img_default = 0x7f080002;
		public static final int bookcase_img_default2 = 0x7f080003;
		public static final int bookcase_img_default_iclx = 0x7f080004;
		public static final int dialog_icon = 0x7f080419;
		public static final int dialog_icon1 = 0x7f08041a;
		public static final int dialog_icon2 = 0x7f08041b;
		public static final int img = 0x7f080420;
		public static final int img2 = 0x7f080421;
		public static final int rank_bg = 0x7f080685;
	}

	public static final class LayoutRes
	{

		public static final int steplist_fragment_layout = 0x7f0b00a1;
	}

	/**
	 * String identifiers; like the other groups, only the id is held here, and the text must be
	 * looked up from resources.
	 */
	public static final class StringRes
	{

		public static final int bug_app_name = 0x7f0f002d;
		public static final int bug_items = 0x7f0f002e;
		public static final int contact_failed = 0x7f0f002f;
		public static final int contact_succeed = 0x7f0f0030;
	}
}
