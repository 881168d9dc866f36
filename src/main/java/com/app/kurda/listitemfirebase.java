/*
 * Holder for one database child: namef holds its key and idf holds its string value, the link.
 */
package com.app.kurda;

public class listitemfirebase {
    public String namef;
    public String idf;

    listitemfirebase(String n, String i)
    {
        this.namef=n;
        this.idf=i;
    }

}
