/*
 * Holds a three-level tree: a list of named Data groups, each with a list of Products, each
 * product with a list of ProductAttr entries carrying DispSeq, AttrDesc and AttrContent. Only the
 * top level has a constructor; the nested levels have neither constructor nor setters, so their
 * fields stay null unless filled reflectively.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class Fetch_Products_Model implements Serializable {


    private String status;
    private String message;
    ArrayList<Data>data;


    public Fetch_Products_Model(String status, String message, ArrayList<Data> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public class Data implements Serializable {

        private String name;
        ArrayList<Products>products;

        public String getName() {
            return name;
        }

        public ArrayList<Products> getProducts() {
            return products;
        }

        public class Products implements Serializable {

            /**
             * The field shares its name with the nested ProductAttr class; Java resolves the type
             * argument to the class, and getProductAttrs returns this field.
             */
            ArrayList<ProductAttr> ProductAttr;
            private String ProductType;
            private String ProductName;

            public String getProductType() {
                return ProductType;
            }

            public String getProductName() {
                return ProductName;
            }

            public ArrayList<Fetch_Products_Model.Data.Products.ProductAttr> getProductAttrs() {
                return ProductAttr;
            }

            public class ProductAttr implements Serializable {

                /**
                 * DispSeq is a String, so ordering entries by it compares text: "10" comes before
                 * "9".
                 */
                private String DispSeq;
                private String AttrDesc;
                private String AttrContent;

                public String getAttrContent() {
                    return AttrContent;
                }

                public String getAttrDesc() {
                    return AttrDesc;
                }

                public String getDispSeq() {
                    return DispSeq;
                }
            }
        }

    }

}
