/*
 * Bundles a status, a message and a payload whose nested data type declares no members; no getter
 * reads any field back.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;

public class ProductList implements Serializable {
    String status;
    String message;
    data data;

    public ProductList(String status, String message, ProductList.data data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public class data {
    }
}
