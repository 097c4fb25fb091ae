/*
 * Holds string constants used as parameter keys and as type, status and selector result values.
 * Because this is an interface, any class implementing it can use the constants without
 * qualification. Every value is compared as a plain string, so code matching against these values
 * should use the constant rather than retype it.
 */
package app.constants;

public interface ParamKeys {
	public static final String KEY_PRICE = "Key_PRICE";
	public static final String KEY_NAME = "Key_Name";
	public static final String KEY_VALIDITY = "Key_Validity";
	public static final String KEY_TYPE = "Key_Type";
	public static final String KEY_CODE_TYPE = "Key_Code_Type";
	public static final String TYPE_ALL = "Type_All";
	public static final String TYPE_SPECIAL = "Type_Specal";
	public static final String TYPE_STATUS = "Type_Status";
	public static final String TYPE_VALID_USED = "Type_Valid_Used";
	public static final String TYPE_VALID_OLDED = "Type_Valid_Olded";
	public static final String TYPE_VALID_UNUSED = "Type_Valid_UnUsed";
	public static final String TYPE_VALID_OTHERS = "Type_Valid_Others";
	public static final String KEY_COURSE_XUEBA = "Key_Course_XueBa";
	/**
	 * The value ends with a space, and that space is part of the key.
	 */
	public static final String KEY_COURSE_UNSUPPORT = "Key_Course_UnSupport ";
	public static final String STATUS_ALL = "Status_All";
	public static final String KEY_COURSE_TYPE = "Key_Course_Type";
	/**
	 * Holds the same string as KEY_COURSE_TYPE, so either constant reads or writes the same key.
	 */
	public static final String KEY_COURSE_TYPE_ALT= "Key_Course_Type";
	public static final String KEY_COURSE_SPECIAL = "Key_Course_Specal";
	public static final String PRODUCT_ID = "Product_Id";
	public static final String KEY_YHQ_ID = "Key_YHQ_ID"; // 优惠券ID
	public static final String KEY_YHQ_DISCOUNT = "Key_YHQ_DISCOUNT"; // 优惠券金额
	public static final String KEY_YHQ_STR = "Key_YHQ_Str"; // 优惠券内容
	public static final String KEY_YHQ_DAOQ = "Key_YHQ_DAOQ"; // 优惠券过期

	public static final String KEY_INDEX = "Key_Index";
	/**
	 * Selector result tags. Like the other values, they must match exactly in spelling and case.
	 */
	public static final String TYPE_SELECTOR_RLT_NONE = "Type_Selector_Rlt_NONE";
	public static final String TYPE_SELECTOR_RLT_ITEM = "Type_Selector_Rlt_Item";
}
