/*
 * Gson data holder for a subscription record that maps the JSON keys "productid" and "regDate" to
 * String fields. @Expose keeps both fields when Gson is set to include only exposed fields.
 */
package com.obnoro.app.musica.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubcriptionInfo {

    @SerializedName("productid")
    @Expose
    private String productid;
    @SerializedName("regDate")
    @Expose
    private String regDate;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

}
