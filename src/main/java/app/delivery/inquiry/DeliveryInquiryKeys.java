/*
 * Holds the string keys shared by the delivery-inquiry presenter and UI. The presenter switches on
 * the two page keys to choose between loading the first page of results and loading the next one.
 */
package app.delivery.inquiry;

public interface DeliveryInquiryKeys {
    String MDI_PAGE_KEY = "DA_MDI";
    String MDI_MORE_PAGE_KEY = "DA_MDI_More";

    // Enum
    String ENUM_COURSE_NAME_KEY = "Enum_CourseName";
    String ENUM_PACKAGE_NAME_KEY = "Enum_PackageName";
    String ENUM_DELIVERY_NAME_KEY = "Enum_delivery_name";
    String ENUM_DELIVERY_ADDRESS_KEY = "Enum_delivery_address";
    String ENUM_DELIVERY_PHONE_KEY = "Enum_delivery_phone";
    String ENUM_DELIVERY_NO_KEY = "Enum_delivery_no";
    String ENUM_DELIVERY_NO_COMPANY_KEY = "Enum_delivery_no_company";
    String ENUM_ORDER_DATE_KEY = "Enum_order_date";
    String ENUM_ORDER_STATUS_KEY = "Enum_order_status";
}
