/*
 * Reads orderId from the server's data text; a missing key or malformed text makes the constructor
 * throw JSONException.
 */
package com.dc.sdk.verify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An order from the DC server, made from the text of its "data" object.
 */
public class DCOrder {
    private String orderID;

    public DCOrder(String data) throws JSONException {
        orderID = new JSONObject(data).getString("orderId");
    }

    public String getOrderID() {
        return orderID;
    }
}
