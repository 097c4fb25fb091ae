/*
 * Carries the two String inputs of a scan-course-book request, book_code and customer_id, as a
 * Request subclass; both start null and are stored exactly as given, with no check for empty or
 * blank text.
 */
package com.tortetro.mmpublications.bean.activity.scancoursebook;

import com.tortetro.mmpublications.bean.Request;

public class Ask4scancoursebookBean extends Request {

    private String book_code;
    private String customer_id;

    public String getBook_code() {
        return book_code;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setBook_code(String book_code) {
        this.book_code = book_code;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

}
